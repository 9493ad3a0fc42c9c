/*
 * Hosts a single-photo story editor. onCreate places a SingleFragment for the template index from
 * the launching intent into the container, loads the same template image with Glide and, once it
 * is measured, sizes frameView and the container to it; it also requests an interstitial and a
 * native ad. Tool clicks go through onClick, which can pick a gallery photo into the fragment's
 * singleImage, swap templates from a thumbnail strip, or add overlays as StickerView children of
 * frameView, tracked in overlays with one currentOverlay in edit. Overlays come from the text
 * editor's returned bitmap or from the sticker list. Saving copies frameView into
 * MainActivity.bitmap, writes it through saveImage, then opens ActivityShareImage, either at once
 * or after the interstitial closes.
 */
package com.sysaza.birthdaystorymaker.Activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.AdEventListener;
import com.AdMediaOptions;
import com.AdRequestParams;
import com.BaseActivity;
import com.ImagePicker;
import com.ImageSource;
import com.InterstitialAd;
import com.NativeAdLoader;
import com.NativeAdSettings;
import com.RecyclerTouchListener;
import com.SingleFragment;
import com.SingleThumbAdapter;
import com.StickerAdapter;
import com.StickerView;
import com.TouchEffectListener;
import com.UnifiedAd;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.sysaza.birthdaystorymaker.R;

import io.reactivex.functions.Consumer;

import it.sephiroth.android.library.widget.HListView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

/**
 * The overlay list, currentOverlay and frameFragment are shared by the click handlers, the overlay
 * listeners and the activity-result callback, so every overlay change has to update both the list
 * and frameView's children.
 */
public class ActivitySingleStoryEditor extends BaseActivity implements View.OnClickListener {
    private String savedImagePath;
    public Uri selectedImageUri;
    /**
     * Byte length of the JPEG from the last saveImage call, taken from an in-memory compression
     * made before the file is written.
     */
    private int savedImageSize;
    InterstitialAd interstitialAd;
    /**
     * Set to 0 just before the interstitial is shown; onAdClosed opens the share screen only while
     * it is 0.
     */
    int adLoadCount;
    /**
     * Result of the last saveImage call: set true at its start and false when writing throws; the
     * save dialog returns early on false.
     */
    private boolean imageSaved;
    ImageView plusButton, pickerButton, doneButton, frameImageView;
    /**
     * borderWidth and cornerRadius mirror the two seek bars' progress; templatePosition is the
     * intent's "position" extra, 0 when absent.
     */
    int borderWidth = 0, cornerRadius = 0, templatePosition = 0;
    /**
     * These hold the template size measured by the pre-draw listener, which then copies it onto
     * frameView and the container.
     */
    final int heightHolder[] = new int[1];
    final int widthHolder[] = new int[1];
    LinearLayout textEditorLayout, emojiLayout, backgroundLayout, frameOptionLayout;
    Activity activity;
    CardView frameView, previewCard;
    FrameLayout container;
    SeekBar borderSeekBar, cornerSeekBar;
    RecyclerView thumbnailsView;
    HListView stickerListView;
    /**
     * Template drawables indexed by the intent's "position" extra; that index must lie in 0..33
     * for its 34 entries, or get throws.
     */
    public static ArrayList<Integer> singleStoryImages = new ArrayList<>(Arrays.asList(R.drawable.single_1, R.drawable.single_2, R.drawable.single_3, R.drawable.single_4, R.drawable.single_5, R.drawable.single_6, R.drawable.single_7, R.drawable.single_8, R.drawable.single_9, R.drawable.single_10, R.drawable.single_11, R.drawable.single_12, R.drawable.single_13, R.drawable.single_14, R.drawable.single_15, R.drawable.single_16, R.drawable.single_17, R.drawable.single_18, R.drawable.single_19, R.drawable.single_20, R.drawable.single_21, R.drawable.single_22, R.drawable.single_23, R.drawable.single_24, R.drawable.single_25, R.drawable.single_26, R.drawable.single_27, R.drawable.single_28, R.drawable.single_29, R.drawable.single_30, R.drawable.single_31, R.drawable.single_32, R.drawable.single_33, R.drawable.single_34));
    ImageView backButton;
    ProgressBar progressBar;
    /**
     * Overlays in the order tracked here: adding appends, bring-to-front moves an entry to the
     * end, and removal drops it.
     */
    ArrayList<View> overlays = new ArrayList<>();
    /**
     * The native ad currently bound to the placeholder; a replaced ad is destroyed on arrival of
     * the next, and the last one in onDestroy.
     */
    UnifiedAd nativeAd;
    /**
     * The overlay in edit mode; null until the first overlay is added.
     */
    StickerView currentOverlay;
    /**
     * The fragment shown in R.id.container. onCreate and every thumbnail tap replace it, and
     * onClick reads its singleImage for picking and saving.
     */
    SingleFragment frameFragment = new SingleFragment();
    /**
     * Kept so the next opening of the thumbnail strip can remove it before adding a new one.
     */
    RecyclerTouchListener thumbnailsListener;
    /**
     * Hands edit mode to overlayView: the previous overlay, when there is one, leaves edit mode
     * first. A null currentOverlay is allowed; overlayView must not be null, since setInEdit is
     * called on it.
     */
    private void setCurrentOverlay(StickerView overlayView) {
        if (currentOverlay != null) {
            currentOverlay.setInEdit(false);
        }
        currentOverlay = overlayView;
        overlayView.setInEdit(true);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode==RESULT_OK){
            if (requestCode==123){
                byte[] byteArray = data.getByteArrayExtra("overlay");
                Bitmap overlayBitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                final StickerView overlay = new StickerView(this);
                overlay.setBitmap(overlayBitmap);
                // The callbacks keep overlays and frameView in step: removal drops the view from
                // both, selection moves edit mode, and bring-to-front reorders the list.
                overlay.setOperationListener(new StickerView.OperationListener() {
                    @Override
                    public void onRemove() {
                        overlays.remove(overlay);
                        frameView.removeView(overlay);
                    }

                    @Override
                    public void onSelect(StickerView selected) {
                        // Same hand-over as setCurrentOverlay: the old current overlay leaves edit
                        // mode and the selected one enters it.
                        currentOverlay.setInEdit(false);
                        currentOverlay = selected;
                        currentOverlay.setInEdit(true);
                    }

                    @Override
                    public void onBringToFront(StickerView overlay) {
                        // Moves the overlay to the end unless it is already last; with [a, b, c],
                        // bringing a forward gives [b, c, a]. This code changes only the list, not
                        // frameView's child order.
                        int position = overlays.indexOf(overlay);
                        if (!(position == overlays.size() - 1)) {
                            overlays.add(overlays.remove(position));
                        }
                    }
                });
                // Sized to match its parent in both directions, so the overlay spans the whole
                // frame.
                frameView.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

                overlays.add(overlay);
                setCurrentOverlay(overlay);
            }
        }

    }


    @Override
    public void onDestroy() {
        // The held native ad goes with the screen.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editor);
        activity = this;
        // The same index goes to the fragment's arguments and is read again below to choose the
        // Glide image.
        templatePosition = getIntent().getIntExtra("position", 0);
        Bundle bundle_template = new Bundle();
        bundle_template.putInt("position", templatePosition);
        frameFragment = new SingleFragment();
        // commit is scheduled rather than run at once, so the fragment's views are not ready when
        // onCreate returns. frameFragment.singleImage is read later, only from click handlers.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        frameFragment.setArguments(bundle_template);
        ft.replace(R.id.container, frameFragment);
        ft.commit();

        backButton = findViewById(R.id.Imgback);
        backButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                onBackPressed();
            }
        });
        plusButton = findViewById(R.id.imgplus);
        pickerButton = findViewById(R.id.imgPicker);
        textEditorLayout = findViewById(R.id.lltexteditor);
        emojiLayout = findViewById(R.id.llemoji);
        thumbnailsView = findViewById(R.id.Rvthumbnails);
        stickerListView = findViewById(R.id.stickerhlv);
        backgroundLayout = findViewById(R.id.llbackground);
        doneButton = findViewById(R.id.imgdone);
        frameImageView = findViewById(R.id.imgframe);
        progressBar = findViewById(R.id.progress);
        frameOptionLayout = findViewById(R.id.llframe);
        cornerSeekBar = findViewById(R.id.sbcorner);
        container = findViewById(R.id.container);
        frameView = findViewById(R.id.frame);
        borderSeekBar = findViewById(R.id.sbborder);

        plusButton.setOnClickListener(this);
        pickerButton.setOnClickListener(this);
        textEditorLayout.setOnClickListener(this);
        emojiLayout.setOnClickListener(this);
        backgroundLayout.setOnClickListener(this);
        doneButton.setOnClickListener(this);
        frameOptionLayout.setOnClickListener(this);
        pickerButton.setOnTouchListener(new TouchEffectListener());
        // The bar stays visible until Glide reports the resource ready; onException does not hide
        // it.
        progressBar.setVisibility(View.VISIBLE);

        GlideDrawableImageViewTarget viewTarget = new GlideDrawableImageViewTarget(frameImageView);
        // Load the template image, then size the frame and container to it
        Glide.with(ActivitySingleStoryEditor.this)
                .load(singleStoryImages.get(getIntent().getIntExtra("position", 0)))
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .dontAnimate()
                .listener(new RequestListener<Integer, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, Integer model, Target<GlideDrawable> target, boolean isFirstResource) {
                        // Returning false leaves failure handling to Glide's default behaviour for
                        // the target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, Integer model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                frameImageView.getViewTreeObserver()
                                        .addOnPreDrawListener(
                                                new ViewTreeObserver.OnPreDrawListener() {
                                                    @Override
                                                    public boolean onPreDraw() {
                                                        // The listener removes itself first, so the sizing
                                                        // runs once and not on every later draw.
                                                        frameImageView.getViewTreeObserver()
                                                                .removeOnPreDrawListener(
                                                                        this);
                                                        // A template measured at 720 by 1280 pixels makes
                                                        // frameView and the container 720 by 1280. Because
                                                        // the saved bitmap is copied from frameView, it gets
                                                        // that size too.
                                                        heightHolder[0] = frameImageView.getMeasuredHeight();
                                                        widthHolder[0] = frameImageView.getMeasuredWidth();
                                                        // The layout pass requested here runs after this
                                                        // listener returns, so the width and height set just
                                                        // after it still take effect.
                                                        frameView.requestLayout();
                                                        frameView.getLayoutParams().width = widthHolder[0];
                                                        frameView.getLayoutParams().height = heightHolder[0];
                                                        container.requestLayout();
                                                        container.getLayoutParams().width = widthHolder[0];
                                                        container.getLayoutParams().height = heightHolder[0];
                                                        // INVISIBLE rather than GONE, so the view keeps its
                                                        // place in the layout while it is not drawn.
                                                        frameImageView.setVisibility(View.INVISIBLE);
                                                        return true; // true ko return karta hai matlb layout lag gaya hai ab dikha do view ko
                                                    }
                                                });
                                // Asks for a layout pass so that a pre-draw, and with it the
                                // listener above, follows.
                                frameImageView.requestLayout();
                            }
                        }, 500);

                        return false;
                    }
                }).into(viewTarget);

        // Progress is used directly as content padding in pixels on all four sides; a value of 12
        // insets the content 12 px on each side.
        borderSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                borderWidth = progress;
                frameView.setContentPadding(borderWidth, borderWidth, borderWidth, borderWidth);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        cornerSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                cornerRadius = progress;
                // The radius goes to frameView and, when it is non-null, to previewCard.
                frameView.setRadius(cornerRadius);
                if (previewCard != null) {
                    previewCard.setRadius(cornerRadius);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // The interstitial is requested up front so it may be ready by the time of saving; show is
        // called only when isLoaded is true.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_interestial_ads));
        interstitialAd.loadAd(new AdRequestParams.Builder().build());
        interstitialAd.setAdListener(new AdEventListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClosed() {
                // Once the interstitial is closed after saving, continue to the share screen
                if (adLoadCount == 0) {
                    startActivity(new Intent(ActivitySingleStoryEditor.this, ActivityShareImage.class));
                    finish();
                }
            }
        });

        // Loads a native ad into the fl_adplaceholder layout; each loaded ad replaces the one
        // shown before.
        NativeAdLoader.Builder builder = new NativeAdLoader.Builder(this, getResources().getString(R.string.admob_ad_unit_id));
        builder.forUnifiedAd(
                new UnifiedAd.LoadListener() {
                    @Override
                    public void onUnifiedAdLoaded(UnifiedAd unifiedNativeAd) {
                        // The earlier ad is destroyed before the field is overwritten, so only the
                        // current ad is held and onDestroy frees it.
                        if (nativeAd != null) {
                            nativeAd.destroy();
                        }
                        nativeAd = unifiedNativeAd;
                        LinearLayout adPlaceholder = findViewById(R.id.fl_adplaceholder);
                        UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.ad_unified2, null);
                        // Asset views are registered with the ad view before their content is set
                        // and before setNativeAd binds the ad.
                        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                        adView.setBodyView(adView.findViewById(R.id.ad_body));
                        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
                        adView.setPriceView(adView.findViewById(R.id.ad_price));
                        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
                        ((TextView) adView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());
                        ((TextView) adView.getBodyView()).setText(unifiedNativeAd.getBody());
                        ((Button) adView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());
                        // Optional assets: a missing icon is set GONE and gives up its space,
                        // while a missing price or rating is set INVISIBLE and keeps it.
                        if (unifiedNativeAd.getIcon() == null) {
                            adView.getIconView().setVisibility(View.GONE);
                        } else {
                            ((ImageView) adView.getIconView()).setImageDrawable(unifiedNativeAd.getIcon().getDrawable());
                            adView.getIconView().setVisibility(View.VISIBLE);
                        }
                        if (unifiedNativeAd.getPrice() == null) {
                            adView.getPriceView().setVisibility(View.INVISIBLE);
                        } else {
                            adView.getPriceView().setVisibility(View.VISIBLE);
                            ((TextView) adView.getPriceView()).setText(unifiedNativeAd.getPrice());
                        }
                        if (unifiedNativeAd.getStarRating() == null) {
                            adView.getStarRatingView().setVisibility(View.INVISIBLE);
                        } else {
                            ((RatingBar) adView.getStarRatingView()).setRating(unifiedNativeAd.getStarRating().floatValue());
                            adView.getStarRatingView().setVisibility(View.VISIBLE);
                        }
                        // Binding happens after all assets are filled; the placeholder is then
                        // cleared, so it holds one ad view at a time.
                        adView.setNativeAd(unifiedNativeAd);
                        adPlaceholder.removeAllViews();
                        adPlaceholder.addView(adView);
                    }
                });
        // Media options are built with no setting changed and passed on through NativeAdSettings.
        AdMediaOptions videoOptions = new AdMediaOptions.Builder()
                .build();
        NativeAdSettings.Builder adOptionsBuilder = new NativeAdSettings.Builder();
        adOptionsBuilder.mediaOptions = videoOptions;
        builder.withSettings(adOptionsBuilder.build());
        NativeAdLoader adLoader = builder.withAdListener(new AdEventListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // A load failure only shows a toast with the error code; no retry is made here.
                Toast.makeText(ActivitySingleStoryEditor.this, "Failed to load native ad: " + errorCode, Toast.LENGTH_SHORT).show();
            }
        }).build();
        adLoader.load(new AdRequestParams.Builder().build());
    }

    @Override
    public void onClick(View v) {
        thumbnailsView.setVisibility(View.GONE);
        stickerListView.setVisibility(View.GONE);

        switch (v.getId()) {
            case R.id.imgplus:
                // The gallery pick is asynchronous. The consumer runs when a Uri arrives, sets it
                // on the current fragment's image, and hides the plus button.
                ImagePicker.getInstance(ActivitySingleStoryEditor.this).pickImage(ImageSource.GALLERY)
                        .subscribe(new Consumer<Uri>() {
                            @Override
                            public final void accept(Uri uri) {
                                selectedImageUri = uri;
                                // The shown fragment's singleImage must already exist from its
                                // layout when a picked image arrives.
                                frameFragment.singleImage.setImageURI(selectedImageUri);
                                plusButton.setVisibility(View.GONE);
                            }

                        });
                break;
            case R.id.llframe:
                // Each opening builds a new layout manager and adapter; the adapter lists
                // ActivityListOfStory.storyImages, not singleStoryImages.
                thumbnailsView.setVisibility(View.VISIBLE);
                LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                layoutManager.scrollToPosition(0);
                thumbnailsView.setLayoutManager(layoutManager);
                thumbnailsView.setHasFixedSize(true);
                SingleThumbAdapter adapter = new SingleThumbAdapter(this, ActivityListOfStory.storyImages);
                thumbnailsView.setAdapter(adapter);
                // The listener of an earlier opening is swapped out, so one tap replaces the
                // fragment once.
                thumbnailsView.removeOnItemTouchListener(thumbnailsListener);
                thumbnailsView
                        .addOnItemTouchListener(thumbnailsListener = new RecyclerTouchListener(this, thumbnailsView, new RecyclerTouchListener.ItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                // A tap at position n creates a new SingleFragment with only that
                                // position and replaces the one in the container; selectedImageUri
                                // is not passed to it.
                                Bundle bundle = new Bundle();
                                bundle.putInt("position", position);
                                frameFragment = new SingleFragment();
                                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                                frameFragment.setArguments(bundle);
                                ft.replace(R.id.container, frameFragment);
                                ft.commit();
                            }
                        }));

                break;
            case R.id.lltexteditor:
                // The text overlay returns through onActivityResult under request code 123; the
                // editor starts with an empty "text" extra.
                Intent intent = new Intent(activity, ActivityTextEditor.class);
                intent.putExtra("text", "");
                startActivityForResult(intent, 123);
                break;
            case R.id.llemoji:
                stickerListView.setVisibility(View.VISIBLE);
                // Offers 30 sticker drawables; a new adapter and click listener are set on each
                // opening.
                stickerListView.setAdapter(new StickerAdapter(this, new int[]{R.drawable.sticky1, R.drawable.sticky2, R.drawable.sticky3, R.drawable.sticky4, R.drawable.sticky5, R.drawable.sticky6, R.drawable.sticky7, R.drawable.sticky8, R.drawable.sticky9, R.drawable.sticky10, R.drawable.sticky11, R.drawable.sticky12, R.drawable.sticky13, R.drawable.sticky14, R.drawable.sticky15, R.drawable.sticky16, R.drawable.sticky17, R.drawable.sticky18, R.drawable.sticky19, R.drawable.sticky20, R.drawable.sticky21, R.drawable.sticky22, R.drawable.sticky23, R.drawable.sticky24, R.drawable.sticky25, R.drawable.sticky26, R.drawable.sticky27, R.drawable.sticky28, R.drawable.sticky29, R.drawable.sticky30}));
                stickerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The tapped row's image carries a tag that is parsed as an int and used
                        // as the drawable resource; the tag must hold a decimal integer, or
                        // parseInt throws.
                        final int tag = Integer.parseInt(((ImageView) view.findViewById(R.id.image)).getTag().toString());
                        final StickerView overlay = new StickerView(ActivitySingleStoryEditor.this);
                        overlay.setImageResource(tag);
                        // Same callbacks as in onActivityResult, keeping overlays and frameView in
                        // step.
                        overlay.setOperationListener(new StickerView.OperationListener() {
                            @Override
                            public void onRemove() {
                                overlays.remove(overlay);
                                frameView.removeView(overlay);
                            }

                            @Override
                            public void onSelect(StickerView selected) {
                                currentOverlay.setInEdit(false);
                                currentOverlay = selected;
                                currentOverlay.setInEdit(true);
                            }

                            @Override
                            public void onBringToFront(StickerView overlay) {
                                int position = overlays.indexOf(overlay);
                                if (!(position == overlays.size() - 1)) {
                                    overlays.add(overlays.remove(position));
                                }
                            }
                        });
                        // Added at full frame size like the text overlays, then appended and made
                        // current.
                        frameView.addView(overlay, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

                        overlays.add(overlay);
                        setCurrentOverlay(overlay);
                    }
                });
                break;
            case R.id.llbackground:
                // The background and picker items both reuse the plus button's click handler, so
                // all three start the same gallery pick.
                plusButton.performClick();
                break;

            case R.id.imgPicker:
                plusButton.performClick();
                break;
            case R.id.imgdone:

                // Saving needs a photo in the fragment's image; when its drawable is null a toast
                // is shown and nothing is saved.
                if (frameFragment.singleImage.getDrawable() == null) {
                    Toast.makeText(getApplicationContext(), "Please fill frames ", Toast.LENGTH_SHORT).show();


                } else {

                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ActivitySingleStoryEditor.this);
                    alertDialogBuilder.setMessage("Are you sure want to save this image ?");
                    alertDialogBuilder.setPositiveButton("YES",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    // The current overlay leaves edit mode before the capture, so
                                    // it is drawn outside edit mode in the saved image.
                                    if (currentOverlay != null) {
                                        currentOverlay.setInEdit(false);
                                    }

                                    stickerListView.setVisibility(View.GONE);

                                    // Capture the framed story as a bitmap
                                    Bitmap bitmap;
                                        // The drawing cache is on only around the capture, and the
                                        // bitmap made from it is what gets saved.
                                        frameView.setDrawingCacheEnabled(true);
                                        bitmap = Bitmap.createBitmap(frameView.getDrawingCache());
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                            bitmap.setConfig(Bitmap.Config.ARGB_8888);
                                        }
                                        frameView.setDrawingCacheEnabled(false);

                                    // saveImage reads the shared MainActivity.bitmap, so
                                    // it must be assigned before that call.
                                    MainActivity.bitmap=bitmap;

                                    // imageSaved is read right after the call; false ends this
                                    // handler with no ad and no navigation.
                                    saveImage();
                                    if (!imageSaved) {
                                        return;
                                    }
                                        // Reset here so the interstitial's close callback opens
                                        // the share screen.
                                        adLoadCount = 0;


                                        // If the interstitial is ready it is shown and its close
                                        // callback navigates; otherwise the share screen opens at
                                        // once, so a written save always ends there.
                                        if (interstitialAd != null && interstitialAd.isLoaded()) {
                                            interstitialAd.show();
                                        } else {
                                            Intent intent = new Intent(ActivitySingleStoryEditor.this, ActivityShareImage.class);
                                            startActivity(intent);
                                            finish();
                                        }

                                }
                            });
                    alertDialogBuilder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });

                    alertDialogBuilder.show();
                }
                break;
        }
    }

    /**
     * Writes MainActivity.bitmap as a JPEG at quality 100 into a "Birthday Story Maker" folder
     * under external storage. The file is named with the yyyyMMdd_HHmmss pattern plus ".jpeg", so
     * two saves in the same second share a name and the second overwrites the first. The name and
     * File are also stored as static fields of MainActivity, and the file is passed to the media
     * scanner.
     */
    private void saveImage() {
        imageSaved = true;
        Log.v("TAG","saveImage is called");
        File directory = Environment.getExternalStorageDirectory();
        File folder = new File(directory.getAbsolutePath()
                + "/Birthday Story Maker" );
        // mkdir creates only the last level and its result is not read; if the folder is still
        // missing, the FileOutputStream below throws and the catch reports it.
        if (!folder.exists()) {
            folder.mkdir();
        }
        System.out.println("Directory" + folder);
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss")
                .format(new Date());
        // imagePath and imageFile are static fields of MainActivity and are set on every call,
        // whether or not the write then succeeds.
        MainActivity. imagePath = timeStamp + ".jpeg";
        File tempFile = new File(folder, MainActivity.imagePath);
        MainActivity.imageFile = tempFile;
        MainActivity.imageFile.renameTo(tempFile);
        String imgloc = "file://" + MainActivity.imageFile.getAbsolutePath()
                + "/Birthday Story Maker/" + MainActivity.imagePath;
        savedImagePath = MainActivity.imageFile.getAbsolutePath() + "/Birthday Story Maker/" + MainActivity.imagePath;
        Log.d("cache uri=", imgloc);
            try {
                // The bitmap is compressed twice: once into memory just to record savedImageSize,
                // then again straight into the file.
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                MainActivity.bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

                savedImageSize = bytes.toByteArray().length;
                OutputStream fout = new FileOutputStream(MainActivity.imageFile);
                MainActivity.bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout);
                fout.flush();
                fout.close();

                // The file, once closed, is passed to the media scanner; the completion callback
                // only logs the path and Uri.
                MediaScannerConnection.scanFile(
                        getApplicationContext(),
                        new String[] {MainActivity.imageFile.getAbsolutePath()}, null,
                        new MediaScannerConnection.OnScanCompletedListener() {

                            @Override
                            public void onScanCompleted(String path, Uri uri) {
                                Log.v("grokkingandroid",
                                        "file " + path + " was scanned seccessfully: " + uri);

                            }
                        });
            } catch (Exception e) {
                // A failure is printed and shown, and the caller stays in the editor.
                e.printStackTrace();
                imageSaved = false;
                Toast.makeText(this, "Image is not saved, please try again", Toast.LENGTH_SHORT).show();
            }

    }
}
