/*
 * Editing screen for one styled text caption, which is handed back to the caller as a PNG image.
 * Typing in edt_text is mirrored into the text_input preview. The bottom tool buttons go through
 * onClick, which sets currentAction and opens the colour panel, the font grid or the text card;
 * later colour picks and alpha changes are applied by applyColor according to that action. Seekbar
 * listeners set up in onCreate change padding, spacing, size, shadow offset and border width
 * directly on the preview, sharing textcolor, shadowSize, shadowx, shadowy and borderWidth. Done
 * renders the preview into a bitmap and finishes with it, while back closes open panels one at a
 * time before asking to leave.
 */
package com.sysaza.birthdaystorymaker.Activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.BaseActivity;
import com.ColorAdapter;
import com.FontAdapter;
import com.TextStyleRepository;
import com.sysaza.birthdaystorymaker.R;
import com.sysaza.birthdaystorymaker.View.CustomTextView;
import com.sysaza.birthdaystorymaker.View.DottedSeekbar;

import java.io.ByteArrayOutputStream;

public class ActivityTextEditor extends BaseActivity implements TextWatcher, View.OnClickListener, FontAdapter.OnFontClickListener, ColorAdapter.OnColorClickListener {
    AutoCompleteTextView edt_text;
    ImageView imgDown,
            imgdone,
            img_back;
    RecyclerView RvColorlist,
            RvFontList;
    /**
     * The base colour that alpha, shadow and border are built from, opaque black at first.
     */
    public int textcolor = Color.BLACK;
    /**
     * Selected tool, one of "T_color", "T_bgcolor", "T_shadowcolor" or "T_bcolor", set by onClick
     * and read by applyColor; while it is still empty, colour picks change nothing on the preview.
     */
    public String currentAction = "";
    /**
     * Border width reused by colour picks in border mode; the border seekbar replaces it with its
     * progress divided by ten.
     */
    float borderWidth = 1.5f;
    CustomTextView text_input;
    /**
     * Placeholder shown in the preview until the first change in edt_text.
     */
    String defaultText = "Enter text here";
    LinearLayout
            AddText_layout,
            Ll_border,
            text_background_layout,
            text_color_layout,
            text_shadow_layout;
    CardView Cvtext;
    SeekBar borderSeekbar, seekBarColorPicker, seekbartextpadding, seekbartextsize, seekbartextspace;
    DottedSeekbar seekBarshadowcolor;
    /**
     * Gradient stops for the transparency seekbar track: the selected colour, then white. Index 0
     * is replaced on every colour pick.
     */
    private int[] mColors = { Color.BLACK, Color.WHITE };
    /**
     * Shadow parameters reused by every colour pick in shadow mode; the shadow seekbar rewrites
     * the two offsets.
     */
    int shadowSize = 6;
    int shadowx = 0;
    int shadowy = 0;
    LinearLayout textColorPanel;
    LinearLayout textstyle_layout;
    public void afterTextChanged(Editable s) {
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Copies the whole current input into the preview on each change, which replaces the
     * placeholder as soon as typing starts.
     */
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        this.text_input.setText(String.valueOf(charSequence));
    }


    @Override
    public void onFontClick(int position) {
        // The position indexes the same name array that onCreate hands to FontAdapter, so the
        // tapped grid cell and the loaded asset match; the file is read from the assets fonts
        // folder.
        Typeface typeface = Typeface.createFromAsset(this.getAssets(), "fonts/" + TextStyleRepository.getInstance().getFontNames(this)[position]);
        this.text_input.setTypeface(typeface);
    }

    @Override
    public void onColorClick(int position) {
        // Stored as the base colour so that later alpha changes keep this hue.
        this.textcolor = TextStyleRepository.colors[position];
        this.mColors[0] = TextStyleRepository.colors[position];
        // Resets transparency to fully opaque; if the bar was elsewhere, this fires its listener,
        // which applies alpha 255 before the explicit applyColor below.
        this.seekBarColorPicker.setProgress(0);
        applyColor(this.mColors[0]);
        // Repaints the picker track from the new colour to white: layer 0 of its progress drawable
        // is taken as the gradient and handed the updated mColors.
        LayerDrawable layerDrawable = (LayerDrawable) this.seekBarColorPicker.getProgressDrawable();
        GradientDrawable gradientDrawable = (GradientDrawable) layerDrawable.getDrawable(0);
        gradientDrawable.setColors(this.mColors);
        this.seekBarColorPicker.setProgressDrawable(layerDrawable);
    }

    /**
     * Sends a colour to the part of the preview chosen by currentAction; an action with no branch
     * is ignored.
     */
    private void applyColor(int color) {
        if(this.currentAction.equals("T_color")) {
            this.text_input.invalidate();
            // Drops any shader on the text paint so that the plain colour shows.
            this.text_input.getPaint().setShader(null);
            this.text_input.setTextColor(color);

        } else if(this.currentAction.equals("T_bgcolor")) {
            this.text_input.setBackgroundColor(color);

        }else if(this.currentAction.equals("T_shadowcolor")) {
            // The text is set again and the shadowLayers list is cleared before setShadow runs
            // with the stored size and offsets and the new colour.
            this.text_input.setText(this.text_input.getText().toString());
            this.text_input.shadowLayers.clear();
            this.text_input.setShadow(this.shadowSize, this.shadowx, this.shadowy, color);

        }else if(this.currentAction.equals("T_bcolor")) {
            // Keeps the current borderWidth and changes only the colour.
            this.text_input.setText(this.text_input.getText().toString());
            this.text_input.setBorder(this.borderWidth, color);
        }

    }
    /**
     * Keeps the red, green and blue of textcolor and replaces only the alpha, where 0 is
     * transparent and 255 is opaque.
     */
    public final void applyAlpha(int alpha) {
        int color = Color.argb(alpha, Color.red(this.textcolor), Color.green(this.textcolor), Color.blue(this.textcolor));
        applyColor(color);
    }

    /**
     * The view is made visible before animating in. The down arrow appears only after the
     * animation ends.
     */
    public void slideUp(View v) {
        v.setVisibility(View.VISIBLE);
        Animation bottomUp = AnimationUtils.loadAnimation(this,
                R.anim.bottom_up);
        v.startAnimation(bottomUp);
        bottomUp.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

             imgDown.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * imgDown hides at once, but the view stays VISIBLE until the animation ends and only then
     * becomes GONE, so visibility checks made in between still see it as open.
     */
    public void slideDown(final View v) {
        imgDown.setVisibility(View.GONE);

        Animation bottomDown = AnimationUtils.loadAnimation(this,
                R.anim.bottom_down);

        v.startAnimation(bottomDown);
        bottomDown.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {

                v.setVisibility(View.GONE);


            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

    }

    @Override
    public void onBackPressed() {

        imgDown.setVisibility(View.GONE);



        try {
            // The keyboard is closed first; any failure here is logged, and the panel closing
            // below still runs.
            InputMethodManager imm = (InputMethodManager)
                    getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(edt_text.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only one panel closes per press, checked in this order: colour panel, text card, font
        // list. The leave prompt appears only when none of them is visible.
        if (textColorPanel.getVisibility()==View.VISIBLE){
            slideDown(textColorPanel);

        }
        else
        if (Cvtext.getVisibility()==View.VISIBLE){
            slideDown(Cvtext);

        }
        else
        if (RvFontList.getVisibility()==View.VISIBLE){
            slideDown(RvFontList);

        }

        else {
            // YES finishes without setting a result; NO only closes the dialog.
            AlertDialog.Builder builder = new AlertDialog.Builder(ActivityTextEditor.this);
            builder.setMessage("Leave this page ?");
            builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                    finish();
                }
            });
            builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });

            builder.show();
        }


    }

    @Override
    public void onClick(View v) {
        // Every tap first hides all four tool seekbars; the case below shows again only the ones
        // its tool uses.
        this.seekBarColorPicker.setVisibility(View.GONE);
        this.seekBarshadowcolor.setVisibility(View.GONE);
        this.borderSeekbar.setVisibility(View.GONE);
        this.seekbartextpadding.setVisibility(View.GONE);

        // For the four colour tools, an open panel is hidden at once with no animation, so the
        // case below finds it GONE and slides it up again with the new seekbars. Any other button
        // slides the panel away.
        if (v.getId()==R.id.llTextColor ||v.getId()==R.id.llTextbackground||v.getId()==R.id.llTextshadow||v.getId()==R.id.llborder) {

        if (textColorPanel.getVisibility()==View.VISIBLE) {


            textColorPanel.setVisibility(View.GONE);

        }

        }else {
            if (textColorPanel.getVisibility()==View.VISIBLE){
                slideDown(textColorPanel);
            }
        }
        // Font list and text card are closed for every button. Because slideDown leaves them
        // VISIBLE until its animation ends, the style and add-text cases below still see them open
        // and call slideDown again, so tapping those buttons while open closes them.
        if (RvFontList.getVisibility()==View.VISIBLE){
            slideDown(RvFontList);

        }

        if (Cvtext.getVisibility()==View.VISIBLE){
            slideDown(Cvtext);

        }



        switch (v.getId()) {
            case R.id.imgdone:
                // Empty text produces no image; the panels closed above stay closed.
                if (text_input.getText().toString().equals("")){
                    return;
                }
                // The cursor is hidden so that it is not drawn into the image.
                text_input.setCursorVisible(false);

                // The bitmap matches the preview's current size; ARGB_8888 keeps alpha, so
                // transparent areas stay transparent in the PNG, and PNG ignores the quality value
                // of 100.
                Bitmap bitmap = Bitmap.createBitmap(text_input.getWidth(), text_input.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                text_input.draw(canvas);

                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                byte[] byteArray = stream.toByteArray();

                Intent data = new Intent();
                // The caller reads the PNG bytes from the "overlay" extra together with RESULT_OK.
                data.putExtra("overlay", byteArray);
                setResult(RESULT_OK, data);

                finish();
                return;
            case R.id.imgdown:
                // The down arrow acts like back, closing one open panel or asking to leave.
                onBackPressed();
                return;
            case R.id.llAddText:
                // Shows the preview, then toggles the text input card.
                this.text_input.setVisibility(View.VISIBLE);

                edt_text.setFocusable(true);
                if (Cvtext.getVisibility()!=View.VISIBLE){
                    slideUp(Cvtext);
                }else
                slideDown(Cvtext);

                return;
            case R.id.llTextColor:
                // Text colour shows only the alpha picker; background shows the padding bar and
                // the picker; shadow shows only the offset bar; border shows only the width bar.
                this.seekBarColorPicker.setVisibility(View.VISIBLE);

                if (textColorPanel.getVisibility()!=View.VISIBLE){
                    slideUp(textColorPanel);
                }else
                    slideDown(textColorPanel);


                // Stored after the panel toggle; applyColor reads it on the next colour pick or
                // alpha change.
                this.currentAction = "T_color";
                return;
            case R.id.llTextbackground:
                this.seekbartextpadding.setVisibility(View.VISIBLE);
                this.seekBarColorPicker.setVisibility(View.VISIBLE);

                if (textColorPanel.getVisibility()!=View.VISIBLE){
                    slideUp(textColorPanel);
                }else
                    slideDown(textColorPanel);
                this.currentAction = "T_bgcolor";
                return;
            case R.id.llTextshadow:
                this.seekBarshadowcolor.setVisibility(View.VISIBLE);

                if (textColorPanel.getVisibility()!=View.VISIBLE){
                    slideUp(textColorPanel);
                }else
                    slideDown(textColorPanel);
                this.currentAction = "T_shadowcolor";
                return;
            case R.id.llTextstyle:
                // Toggling the font grid leaves currentAction as it was, so colour picks keep
                // going to the last colour tool.
                if (RvFontList.getVisibility()!=View.VISIBLE){
                    slideUp(RvFontList);
                }else
                    slideDown(RvFontList);

                return;
            case R.id.llborder:
                borderSeekbar.setVisibility(View.VISIBLE);

                if (textColorPanel.getVisibility()!=View.VISIBLE){
                    slideUp(textColorPanel);
                }else
                    slideDown(textColorPanel);

                this.currentAction = "T_bcolor";
                return;
            default:
                return;
        }
    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.addtext_activity);
        try{
            defaultText = "Enter text here";


        }catch(Exception e){
            e.printStackTrace();
        }
        text_input = findViewById(R.id.tvText);
        imgDown = findViewById(R.id.imgdown);
        text_color_layout = findViewById(R.id.llTextColor);
        textstyle_layout = findViewById(R.id.llTextstyle);
        text_shadow_layout = findViewById(R.id.llTextshadow);
        text_background_layout = findViewById(R.id.llTextbackground);
        imgdone = findViewById(R.id.imgdone);

        img_back = findViewById(R.id.Imgback);
        img_back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        AddText_layout = findViewById(R.id.llAddText);
        Ll_border = findViewById(R.id.llborder);
        seekBarshadowcolor = findViewById(R.id.seekBarshadowcolor);
        seekbartextpadding = findViewById(R.id.seekbartextpadding);
        seekbartextspace = findViewById(R.id.seekbartextspace);
        seekbartextsize = findViewById(R.id.seekbartextsize);
        seekBarshadowcolor = findViewById(R.id.seekBarshadowcolor);
        borderSeekbar = findViewById(R.id.borderSeekbar);
        seekBarColorPicker = findViewById(R.id.seekBarColorPicker);
        RvFontList = findViewById(R.id.RvFontlist);
        edt_text = findViewById(R.id.edttext);
        RvColorlist = findViewById(R.id.Rvcolorlist);
        textColorPanel = findViewById(R.id.Llcolor);
        Cvtext = findViewById(R.id.Cardtext);
        // Placeholder shown until the edit field changes.
        text_input.setText(this.defaultText);
        // The default face is entry 13 of the font name array.
        Typeface typeface = Typeface.createFromAsset(this.getAssets(), "fonts/" + TextStyleRepository.getInstance().getFontNames(this)[13]);
        this.text_input.setTypeface(typeface);
        imgDown.setOnClickListener(this);
        text_color_layout.setOnClickListener(this);
        textstyle_layout.setOnClickListener(this);
        text_shadow_layout.setOnClickListener(this);
        text_background_layout.setOnClickListener(this);
        imgdone.setOnClickListener(this);
        AddText_layout.setOnClickListener(this);
        Ll_border.setOnClickListener(this);

        text_input.setDrawingCacheEnabled(true);
        // Tapping the preview acts like the add-text button and toggles the text input card.
        text_input.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddText_layout.performClick();
            }
        });


        // Dot marks at 9, 19 and 29 on the shadow bar, next to the zero-offset values 10, 20 and
        // 30 handled by its listener.
        this.seekBarshadowcolor.setDots(new int[]{9, 19, 29});
        this.seekBarshadowcolor.setDotsDrawable(R.drawable.seekbar_line);
        this.seekbartextpadding.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onProgressChanged(SeekBar seekBar, int progress, boolean isChanged) {
                // Progress is used as the same padding on all four sides.
                text_input.setPadding(progress, progress, progress, progress);
            }
        });
        this.seekbartextspace.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onProgressChanged(SeekBar seekBar, int progress, boolean isChanged) {
                text_input.setLetterSpacing(progress);
            }
        });
        this.seekbartextsize.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onProgressChanged(SeekBar seekBar, int progress, boolean isChanged) {
                text_input.setTextSize(progress);
            }
        });
        this.seekBarshadowcolor.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // Each segment between the dots maps the progress to a different shadow offset direction
            public void onProgressChanged(SeekBar seekBar, int progress, boolean isChanged) {
                // Worked values: progress 4 gives x = y = -6; 15 gives x = -5, y = 5; 25 gives x =
                // 5, y = -5; 35 gives x = 5, y = 5; 10, 20 and 30 give no offset. Each branch
                // clears the list and redraws with textcolor and shadowSize.
                if (progress >= 10) {

                    if (progress==10||progress==20||progress==30) {
                        ActivityTextEditor.this.shadowx = 0;
                        ActivityTextEditor.this.shadowy = 0;
                        ActivityTextEditor.this.text_input.setText(ActivityTextEditor.this.text_input.getText().toString());
                        ActivityTextEditor.this.text_input.shadowLayers.clear();
                        ActivityTextEditor.this.text_input.setShadow(ActivityTextEditor.this.shadowSize, ActivityTextEditor.this.shadowx, ActivityTextEditor.this.shadowy, ActivityTextEditor.this.textcolor);
                    } else if (progress<20&&progress>10){
                        ActivityTextEditor.this.shadowx = (10 - progress);
                        ActivityTextEditor.this.shadowy = (progress-10);
                        ActivityTextEditor.this.text_input.setText(ActivityTextEditor.this.text_input.getText().toString());
                        ActivityTextEditor.this.text_input.shadowLayers.clear();
                        ActivityTextEditor.this.text_input.setShadow(ActivityTextEditor.this.shadowSize, ActivityTextEditor.this.shadowx, ActivityTextEditor.this.shadowy, ActivityTextEditor.this.textcolor);
                    } else
                        if (progress<30&&progress>20) {
                            ActivityTextEditor.this.shadowx = (progress - 20);
                            ActivityTextEditor.this.shadowy = (20-progress);
                            ActivityTextEditor.this.text_input.setText(ActivityTextEditor.this.text_input.getText().toString());
                            ActivityTextEditor.this.text_input.shadowLayers.clear();
                            ActivityTextEditor.this.text_input.setShadow(ActivityTextEditor.this.shadowSize, ActivityTextEditor.this.shadowx, ActivityTextEditor.this.shadowy, ActivityTextEditor.this.textcolor);
                        }else {
                            ActivityTextEditor.this.shadowx = (progress-30);
                            ActivityTextEditor.this.shadowy = ( progress-30);
                            ActivityTextEditor.this.text_input.setText(ActivityTextEditor.this.text_input.getText().toString());
                            ActivityTextEditor.this.text_input.shadowLayers.clear();
                            ActivityTextEditor.this.text_input.setShadow(ActivityTextEditor.this.shadowSize, ActivityTextEditor.this.shadowx, ActivityTextEditor.this.shadowy, ActivityTextEditor.this.textcolor);
                        }} else {
                    ActivityTextEditor.this.shadowx = (progress - 10);
                    ActivityTextEditor.this.shadowy = ( progress-10);
                    ActivityTextEditor.this.text_input.setText(ActivityTextEditor.this.text_input.getText().toString());
                    ActivityTextEditor.this.text_input.shadowLayers.clear();
                    ActivityTextEditor.this.text_input.setShadow(ActivityTextEditor.this.shadowSize, ActivityTextEditor.this.shadowx, ActivityTextEditor.this.shadowy, ActivityTextEditor.this.textcolor);
                }
            }
        });

        this.borderSeekbar.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onProgressChanged(SeekBar seekBar, int progress, boolean isChanged) {
                // Progress 15 gives width 1.5; progress 0 goes to the branch that sets width 0.0.
                ActivityTextEditor.this.borderWidth = ((float) progress) / 10.0f;
                if (ActivityTextEditor.this.borderWidth > 0.0f) {
                    ActivityTextEditor.this.text_input.setText(ActivityTextEditor.this.text_input.getText().toString());
                    ActivityTextEditor.this.text_input.setBorder(ActivityTextEditor.this.borderWidth, ActivityTextEditor.this.textcolor);
                } else {
                    ActivityTextEditor.this.text_input.setText(ActivityTextEditor.this.text_input.getText().toString());
                    ActivityTextEditor.this.text_input.setBorder(0.0f, ActivityTextEditor.this.textcolor);
                }
            }
        });
        this.seekBarColorPicker.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onProgressChanged(SeekBar seekBar, int progress, boolean isChanged) {
                // Progress runs from opaque at 0 to transparent at 100. For example, 40 gives 40 /
                // 100 * 255 = 102, so alpha is 255 - 102 = 153.
                if (progress == 100) {
                    ActivityTextEditor.this.applyAlpha(0);
                } else if (progress == 0) {
                    ActivityTextEditor.this.applyAlpha(255);
                } else {
                    ActivityTextEditor.this.applyAlpha(255 - ((int) ((((float) progress) / 100.0f) * 255.0f)));
                }
            }
        });

        // Fonts appear in a four-column grid, each cell previewing "Abc" in its face; taps come
        // back to onFontClick.
        RvFontList.setLayoutManager(new GridLayoutManager(this, 4));
        this.RvFontList.setHasFixedSize(true);
        this.RvFontList.setAdapter(new FontAdapter(this, TextStyleRepository.getInstance().getFontNames(this), "Abc"));
        // Colours appear in a horizontal row; taps come back to onColorClick with an index into
        // TextStyleRepository.colors.
        this.RvColorlist.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        this.RvColorlist.setHasFixedSize(true);
        this.RvColorlist.setAdapter(new ColorAdapter(this, TextStyleRepository.colors));
        // Cleared before the watcher is attached, so this does not overwrite the placeholder in
        // the preview.
        this.edt_text.setText("");
        this.edt_text.addTextChangedListener(this);



    }


}
