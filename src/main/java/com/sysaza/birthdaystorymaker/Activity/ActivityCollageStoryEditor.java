/*
 * Drives a two-photo collage editor screen. It shows a decorative frame drawable chosen by the
 * "position" extra, hosts a CollageFragment in R.id.container for the two photos, and layers
 * movable StickerViews onto frameCard. Toolbar taps all arrive in onClick, which hides the
 * thumbnail and sticker strips and then opens the image-choice dialog, the layout strip, the emoji
 * strip or the text editor; the editor's result comes back through onActivityResult as a bitmap
 * sticker. The stickers list and selectedSticker are shared by every sticker's listener, and
 * saving chains captureFrame and then saveImage, which writes a JPEG through static fields of
 * MainActivity. After saving, the screen leads to ActivityShareImage, either directly or once an
 * interstitial ad closes.
 */
package com.sysaza.birthdaystorymaker.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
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
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.AdEventListener;
import com.AdMediaOptions;
import com.AdRequestParams;
import com.CollageFragment;
import com.CollageThumbAdapter;
import com.ImagePicker;
import com.ImageSource;
import com.InterstitialAd;
import com.NativeAdLoader;
import com.NativeAdSettings;
import com.RecyclerTouchListener;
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
 * Implements View.OnClickListener so the toolbar views registered in onCreate share the single
 * onClick dispatcher, which switches on the view id.
 */
public class ActivityCollageStoryEditor extends AppCompatActivity implements View.OnClickListener {
    /**
     * Holds the CollageFragment; onCreate resizes it to the frame image's measured size.
     */
    public FrameLayout container;
        public ImageView frameImage;
    /**
     * Looked up from R.id.imgplus, the same id as plusView, so both fields point at one view;
     * other toolbar entries reach the image dialog by calling performClick on it.
     */
    public ImageView plusButton;
    /**
     * Refers to the fragment last placed in R.id.container: onCreate and each thumbnail pick
     * replace it, and the image pick callbacks and the done check read it at call time.
     */
    public CollageFragment pageFragment = new CollageFragment();
    /**
     * Card whose drawing is captured on save; stickers are added as its children, and the seek
     * bars set its padding and corner radius.
     */
    public CardView frameCard;
    /**
     * Frame drawables indexed by the "position" extra; with 24 entries, positions 0 to 23 are
     * valid and any other value makes get throw IndexOutOfBoundsException in onCreate.
     */
    public static ArrayList<Integer> doubleImageIds = new ArrayList<>(Arrays.asList(R.drawable.double_1,R.drawable.double_27, R.drawable.double_3,
            R.drawable.double_4,R.drawable.double_5,R.drawable.double_6,R.drawable.double_7,R.drawable.double_8,R.drawable.double_9,
            R.drawable.double_10,R.drawable.double_11,R.drawable.double_12,R.drawable.double_13,R.drawable.double_14,R.drawable.double_15,
            R.drawable.double_16,R.drawable.double_17,R.drawable.double_25,R.drawable.double_19,R.drawable.double_20,R.drawable.double_21,
            R.drawable.double_22,R.drawable.double_23,R.drawable.double_24));
    /**
     * Set to this in onCreate so inner listeners can pass the activity to ImagePicker and Intent.
     */
    Activity activity;
    ImageView backButton;
    RelativeLayout relativeLayout;
    LinearLayout emojiLayout, textEditorLayout, frameOptionLayout, backgroundLayout;
    ProgressBar progressBar;
    RecyclerView thumbnailsView;
    RecyclerTouchListener thumbnailsListener;
    InterstitialAd interstitialAd;
    HListView stickerList;
    SeekBar borderSeekBar, cornerSeekBar;
    CardView cornerCardView;
    ImageView doneButton;
    /**
     * The one sticker in edit state, or null until the first sticker is added.
     */
    StickerView selectedSticker;
    /**
     * borderProgress and cornerProgress keep the last seek bar values in pixels; position is the
     * frame index from the intent; pendingAds gates navigation in the interstitial's onAdClosed.
     */
    int borderProgress = 0, cornerProgress = 0, position = 0,pendingAds;

    /**
     * Written by the frame image's pre-draw listener and then copied into frameCard's and
     * container's layout params.
     */
    final int[] measuredHeight = new int[1];
    final int[] measuredWidth = new int[1];
    ImageView plusView;
    private String savedPath;
    /**
     * Byte count of the JPEG as encoded in memory by saveImage.
     */
    private int savedSize;
    public Uri firstImageUri,secondImageUri;
    boolean pickingFirst=true;
    /**
     * Result flag of the last saveImage call; the done dialog reads it right after saving to
     * decide whether to continue.
     */
    private boolean saved;
    /**
     * Kept as a field so the two choice buttons inside the dialog can dismiss it.
     */
    AlertDialog imageDialog;
    /**
     * The native ad currently on screen; replaced in onUnifiedAdLoaded and destroyed in onDestroy.
     */
    UnifiedAd nativeAd;
    /**
     * Stickers in the order kept by onBringToFront; onRemove drops entries so the list matches
     * frameCard's sticker children.
     */
    ArrayList<View> stickers = new ArrayList<>();

    /**
     * Snapshots frameCard, including its sticker children, into a bitmap. The cache is copied with
     * createBitmap before the drawing cache is disabled, because disabling it releases the cache
     * bitmap that the copy is made from.
     */
    private Bitmap captureFrame() {
        frameCard.setDrawingCacheEnabled(true);
        Bitmap bmpWithBackground = Bitmap.createBitmap(frameCard.getDrawingCache());
        // Bitmap.setConfig exists only from KitKat, so older devices keep the cache bitmap's own
        // config.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            bmpWithBackground.setConfig(Bitmap.Config.ARGB_8888);
        }

        frameCard.setDrawingCacheEnabled(false);
        return bmpWithBackground;
    }

    /**
     * Keeps at most one sticker in edit state: the previous one is cleared before the new one is
     * marked. The null check covers the first sticker, when nothing was selected yet.
     */
    private void selectSticker(StickerView selectedView) {

        if (selectedSticker != null)
            selectedSticker.setInEdit(false);

        selectedSticker = selectedView;
        selectedSticker.setInEdit(true);
    }


    /**
     * Writes the bitmap as a JPEG at quality 100 into a "Birthday Story Maker" folder on external
     * storage, named from the current time as yyyyMMdd_HHmmss.jpeg. saved is set true first and
     * reset to false only in the catch block, so the caller can test it after the call returns.
     * MainActivity.imagePath and imageFile are left pointing at the new file.
     */
    private void saveImage(Bitmap bitmap) {
        saved=true;
        Log.v("TAG", "saveImage is called");
        File file = Environment.getExternalStorageDirectory();
        File imageFolder = new File(file.getAbsolutePath() + "/Birthday Story Maker");
        // mkdir creates only the last path level and its result is not checked, so a failure shows
        // up as an exception from FileOutputStream, handled by the catch below.
        if (!imageFolder.exists()) {
            Toast.makeText(this, "Folder is not created,,Please try again!!!", Toast.LENGTH_SHORT).show();
            imageFolder.mkdir();
        }

        System.out.println("Directory" + imageFolder);
        MainActivity.imagePath = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date())
                + ".jpeg";
        MainActivity.imageFile = new File(imageFolder, MainActivity.imagePath);
        MainActivity.imageFile.renameTo(MainActivity.imageFile);
        String uri = "file://" + MainActivity.imageFile.getAbsolutePath() + "/Birthday Story Maker/" + MainActivity.imagePath;
        savedPath = MainActivity.imageFile.getAbsolutePath() + "/Birthday Story Maker/" + MainActivity.imagePath;
        Log.d("cache uri=", uri);
        try {
            // The bitmap is compressed twice: once into memory only to measure savedSize, then
            // again straight into the file.
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
            savedSize = bytes.toByteArray().length;
            OutputStream fOut = new FileOutputStream(MainActivity.imageFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            fOut.flush();
            fOut.close();
            // Asks the media scanner to index the new file so gallery apps can list it; the
            // callback only logs.
            MediaScannerConnection.scanFile(getApplicationContext(), new String[]{MainActivity.imageFile.getAbsolutePath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                @Override
                public void onScanCompleted(final String path, final Uri uri) {
                    Log.v("grokkingandroid", "file " + path + " was scanned seccessfully: " + uri);
                }
            });
        } catch (Exception e) {
            // Any failure while encoding or writing lands here, clears saved and tells the user,
            // so the done flow stops before the share screen.
            e.printStackTrace();
            saved = false;
            Toast.makeText(this, "Image is not saved, please try again", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Receives the text editor result started with request code 123 in onClick. The result arrives
     * as encoded image bytes under "overlay", is decoded to a bitmap and becomes a StickerView on
     * frameCard, wired to the same remove, select and reorder handling as emoji stickers.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 123) {

            byte[] bytes = data.getByteArrayExtra("overlay");
            Bitmap overlay = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            final StickerView view = new StickerView(this);
            view.setBitmap(overlay);
            view.setOperationListener(new StickerView.OperationListener() {
                @Override
                public void onRemove() {
                    // Removal drops the sticker from both the list and the card so the two stay in
                    // step.
                    stickers.remove(view);
                    frameCard.removeView(view);
                }

                @Override
                public void onSelect(StickerView selected) {
                    // Moves edit state from the current sticker to the tapped one.
                    selectedSticker.setInEdit(false);
                    selectedSticker = selected;
                    selectedSticker.setInEdit(true);
                }

                @Override
                public void onBringToFront(StickerView stickerView) {


                    // Moves the sticker to the end of stickers, e.g. [A, B, C] with onBringToFront(A)
                    // gives [B, C, A]. A sticker that is already last is left alone.
                    int index = stickers.indexOf(stickerView);

                    if (index != stickers.size() - 1) {
                        stickers.add(stickers.remove(index));
                    }

                }
            });
            // MATCH_PARENT lets the sticker view span the whole card; it is then recorded and
            // selected so it opens in edit state.
            frameCard.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            stickers.add(view);
            selectSticker(view);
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

    /**
     * Single dispatcher for the toolbar. Both strips are hidden first, so each tool starts from a
     * clear bottom area and only the llframe and llemoji cases show one again. The dialog view is
     * inflated up front because the imgplus case wires its two buttons before building the dialog.
     */
    @Override
    public void onClick(View v) {
        thumbnailsView.setVisibility(View.GONE);
        stickerList.setVisibility(View.GONE);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = (LayoutInflater) getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.select_image_dialog, null);


        ImageView selectImage1 = dialogView.findViewById(R.id.imgselect1);
        ImageView selectImage2 = dialogView.findViewById(R.id.imgselect2);
        switch (v.getId()) {
            // imgPicker and llbackground both route to plusButton.performClick(), which re-enters
            // this method with the imgplus id and opens the image choice dialog.
            case R.id.imgPicker:
                plusButton.performClick();
                break;
            case R.id.llbackground:
                plusButton.performClick();
                break;
            case R.id.imgplus:
                // Dismisses the dialog, then picks a gallery image; the Uri is stored and passed
                // as the first argument with null for the second.
                selectImage1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        imageDialog.dismiss();
                        pickingFirst=true;
                        ImagePicker.getInstance(activity).pickImage(ImageSource.GALLERY)
                                .subscribe(new Consumer<Uri>() {
                                    @Override
                                    public void accept(Uri uri) {
                                        firstImageUri = uri;
                                        pageFragment.setCollageImages(firstImageUri, null);
                                    }
                                });
                    }
                });
                // Same as the first button, but the Uri goes to secondImageUri and is passed as
                // the second argument with null for the first.
                selectImage2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pickingFirst=false;
                        imageDialog.dismiss();

                        ImagePicker.getInstance(activity).pickImage(ImageSource.GALLERY)
                                .subscribe(new Consumer<Uri>() {
                                    @Override
                                    public void accept(Uri uri) {
                                        secondImageUri = uri;
                                        pageFragment.setCollageImages(null, secondImageUri);
                                    }
                                });
                    }
                });

                builder.setView(dialogView);
                imageDialog = builder.create();
                // Outside taps don't close the dialog, so only a choice button or the back key
                // closes it.
                imageDialog.setCanceledOnTouchOutside(false);
                // The transparent window background leaves only the inflated layout visible,
                // without the default dialog frame.
                imageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                imageDialog.show();
                break;
            case R.id.llframe:
                // Shows the collage layouts strip; a new layout manager and adapter over
                // ActivityListOfStory.collageImages are created on each opening.
                thumbnailsView.setVisibility(View.VISIBLE);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                linearLayoutManager.scrollToPosition(0);
                thumbnailsView.setLayoutManager(linearLayoutManager);
                thumbnailsView.setHasFixedSize(true);

                CollageThumbAdapter thumbAdapter = new CollageThumbAdapter(ActivityCollageStoryEditor.this, ActivityListOfStory.collageImages);
                thumbnailsView.setAdapter(thumbAdapter);

                // The listener of an earlier opening is swapped out, so one tap replaces the
                // fragment once.
                thumbnailsView.removeOnItemTouchListener(thumbnailsListener);
                thumbnailsView.addOnItemTouchListener(thumbnailsListener = new RecyclerTouchListener(ActivityCollageStoryEditor.this, thumbnailsView, new RecyclerTouchListener.ItemClickListener() {
                    @Override
                    public void onItemClick(int position) {

                        // Picking a thumbnail replaces the fragment in R.id.container with a new
                        // CollageFragment for that position. pageFragment is reassigned so later
                        // image picks reach the new fragment.
                        Bundle bundle = new Bundle();
                        bundle.putInt("position", position);
                        pageFragment = new CollageFragment();
                        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                        pageFragment.setArguments(bundle);
                        ft.replace(R.id.container, pageFragment);
                        ft.commit();
                    }
                }));
                break;
            case R.id.lltexteditor:
                stickerList.setVisibility(View.GONE);
                // Request code 123 must match the check in onActivityResult, where the result
                // becomes a sticker.
                Intent intent = new Intent(activity, ActivityTextEditor.class);
                intent.putExtra("text", "Enter text here");
                startActivityForResult(intent, 123);
                break;
            case R.id.llemoji:
                stickerList.setVisibility(View.VISIBLE);
                // Thirty emoji drawables for the horizontal sticker list.
                int[] emojiDrawable = new int[]{
                        R.drawable.sticky1,
                        R.drawable.sticky2,
                        R.drawable.sticky3,
                        R.drawable.sticky4,
                        R.drawable.sticky5,
                        R.drawable.sticky6,
                        R.drawable.sticky7,
                        R.drawable.sticky8,
                        R.drawable.sticky9,
                        R.drawable.sticky10,
                        R.drawable.sticky11,
                        R.drawable.sticky12,
                        R.drawable.sticky13,
                        R.drawable.sticky14,
                        R.drawable.sticky15,
                        R.drawable.sticky16,
                        R.drawable.sticky17,
                        R.drawable.sticky18,
                        R.drawable.sticky19,
                        R.drawable.sticky20,
                        R.drawable.sticky21,
                        R.drawable.sticky22,
                        R.drawable.sticky23,
                        R.drawable.sticky24,
                        R.drawable.sticky25,
                        R.drawable.sticky26,
                        R.drawable.sticky27,
                        R.drawable.sticky28,
                        R.drawable.sticky29,
                        R.drawable.sticky30};
                StickerAdapter stickerAdapter = new StickerAdapter(ActivityCollageStoryEditor.this, emojiDrawable);
                stickerList.setAdapter(stickerAdapter);
                stickerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        ImageView img = view.findViewById(R.id.image);
                        // The sticker resource id is read back from the tag of the tapped item's
                        // image view, so the adapter must store the id there as a decimal string;
                        // anything else makes Integer.valueOf throw NumberFormatException.
                        int stickerId = Integer.valueOf(img.getTag().toString());
                        final StickerView sticker = new StickerView(ActivityCollageStoryEditor.this);
                        sticker.setImageResource(stickerId);

                        // Same remove, select and reorder handling as text stickers from
                        // onActivityResult.
                        sticker.setOperationListener(new StickerView.OperationListener() {
                            @Override
                            public void onRemove() {
                                stickers.remove(sticker);
                                frameCard.removeView(sticker);

                            }

                            @Override
                            public void onSelect(StickerView selected) {
                                selectedSticker.setInEdit(false);
                                selectedSticker = selected;
                                selectedSticker.setInEdit(true);
                            }

                            @Override
                            public void onBringToFront(StickerView stickerView) {
                                int index = stickers.indexOf(stickerView);

                                if (index != stickers.size() - 1) {
                                    stickers.add(stickers.remove(index));
                                }

                            }
                        });
                        // Each tap adds a new full-card sticker, records it and puts it in edit
                        // state, so tapping one emoji twice gives two stickers.
                        frameCard.addView(sticker, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        stickers.add(sticker);
                        selectSticker(sticker);

                    }
                });
                break;
            case R.id.imgdone:
                // Saving is refused until both image views in the current fragment hold a
                // drawable.
                if (pageFragment.collageImage1.getDrawable() == null || pageFragment.collageImage2.getDrawable() == null)
                    Toast.makeText(getApplicationContext(), "Please fill both frames ", Toast.LENGTH_SHORT).show();
                else {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                    alertDialogBuilder.setMessage("Are you sure want to save this image ?");
                    alertDialogBuilder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Clears edit state before the capture so the snapshot is taken with
                            // no sticker in edit mode.
                            if (selectedSticker != null) {
                                selectedSticker.setInEdit(false);
                            }
                            stickerList.setVisibility(View.GONE);
                            // The capture is kept in MainActivity.bitmap as well as written to
                            // storage.
                            MainActivity.bitmap = captureFrame();
                            saveImage(MainActivity.bitmap);
                            // saveImage signals failure only through saved; on failure its toast
                            // has been shown and the screen stays open.
                            if (!saved) {
                                return;
                            }
                            // The interstitial listener's onAdClosed() opens the share screen only while
                            // pendingAds is 0.
                            pendingAds = 0;
                            // Both branches end at ActivityShareImage: directly here, or through
                            // the listener's onAdClosed() after interstitialAd.show().
                            if (interstitialAd != null && interstitialAd.isLoaded()) {
                                interstitialAd.show();
                            } else {
                                Intent intent = new Intent(ActivityCollageStoryEditor.this, ActivityShareImage.class);
                                startActivity(intent);
                                finish();
                            }
                        }
                    });
                    alertDialogBuilder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });
                    alertDialogBuilder.show();
                }
                break;
        }

    }

    /**
     * Builds the screen: reads the frame position, puts the first CollageFragment in place, binds
     * toolbar views to onClick, loads the frame image and sizes the collage to it, wires the seek
     * bars and starts loading both ads.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editor);
        activity = this;
        // position defaults to 0; the same index becomes the fragment's argument and selects the
        // frame drawable below.
        position = getIntent().getIntExtra("position", 0);
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        pageFragment = new CollageFragment();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        pageFragment.setArguments(bundle);
        ft.replace(R.id.container, pageFragment);
        // commit is asynchronous, so the fragment's views may not exist yet when this method
        // returns.
        ft.commit();
        plusButton = findViewById(R.id.imgplus);
        // plusView and plusButton are the same view; both registrations set this activity as its
        // click listener.
        plusView = findViewById(R.id.imgplus);
        textEditorLayout = findViewById(R.id.lltexteditor);
        emojiLayout = findViewById(R.id.llemoji);
        relativeLayout=findViewById(R.id.relative);
        backButton = findViewById(R.id.Imgback);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        thumbnailsView = findViewById(R.id.Rvthumbnails);
        backgroundLayout = findViewById(R.id.llbackground);
        doneButton = findViewById(R.id.imgdone);
        frameImage = findViewById(R.id.imgframe);
        progressBar = findViewById(R.id.progress);
        frameOptionLayout = findViewById(R.id.llframe);
        cornerSeekBar = findViewById(R.id.sbcorner);
        container = findViewById(R.id.container);
        frameCard = findViewById(R.id.frame);
        stickerList = findViewById(R.id.stickerhlv);
        borderSeekBar = findViewById(R.id.sbborder);
        plusButton.setOnClickListener(this);
        plusView.setOnClickListener(this);
        findViewById(R.id.imgPicker).setOnClickListener(this);
        textEditorLayout.setOnClickListener(this);
        emojiLayout.setOnClickListener(this);
        backgroundLayout.setOnClickListener(this);
        doneButton.setOnClickListener(this);
        frameOptionLayout.setOnClickListener(this);

        plusView.setOnTouchListener(new TouchEffectListener());
        // The spinner stays visible until Glide reports either success or failure.
        progressBar.setVisibility(View.VISIBLE);
        GlideDrawableImageViewTarget target = new GlideDrawableImageViewTarget(frameImage);

        // Loads the drawable for this position with SOURCE disk caching and no animation, so the
        // drawable is set at once when ready.
        Glide.with(ActivityCollageStoryEditor.this).load(doubleImageIds.get(getIntent().getIntExtra("position", 0)))
                .diskCacheStrategy(DiskCacheStrategy.SOURCE).dontAnimate().listener(new RequestListener<Integer, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, Integer model, Target<GlideDrawable> target, boolean isFirstResource) {
                // Returning false in both callbacks leaves Glide to finish the request normally,
                // setting the drawable or error state on the target.
                progressBar.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, Integer model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                progressBar.setVisibility(View.GONE);
                // The Handler is created on the main thread, where Glide delivers this callback,
                // so the runnable runs on the UI thread after 500 ms.
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Once the frame image is laid out, size the card and container to match it
                        ViewTreeObserver observer = frameImage.getViewTreeObserver();
                        observer.addOnPreDrawListener(
                                new ViewTreeObserver.OnPreDrawListener() {
                                    @Override
                                    public boolean onPreDraw() {
                                        // Removed first so the sizing runs for a single draw only;
                                        // otherwise it would run before every frame.
                                        frameImage.getViewTreeObserver().removeOnPreDrawListener(this);
                                        measuredHeight[0] = frameImage.getMeasuredHeight();
                                        measuredWidth[0] = frameImage.getMeasuredWidth();
                                        // requestLayout is called before the params change; the
                                        // width and height set right after are picked up by the
                                        // layout pass that this request schedules.
                                        frameCard.requestLayout();
                                        frameCard.getLayoutParams().width = measuredWidth[0];
                                        frameCard.getLayoutParams().height = measuredHeight[0];
                                        container.requestLayout();
                                        container.getLayoutParams().width = measuredWidth[0];
                                        container.getLayoutParams().height = measuredHeight[0];
                                        // INVISIBLE keeps frameImage's space in the layout, unlike
                                        // GONE, which would take it out of layout.
                                        frameImage.setVisibility(View.INVISIBLE);
                                        // Returning true lets the current draw go ahead.
                                        return true;
                                    }
                                });
                        // Forces a layout pass so the pre-draw listener fires even if nothing else
                        // changes.
                        frameImage.requestLayout();
                    }
                }, 500);
                return false;
            }
        }).into(target);
        borderSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Border width is applied as equal content padding on all four sides; progress 12
                // insets the collage by 12 px on each edge.
                borderProgress = progress;
                frameCard.setContentPadding(borderProgress, borderProgress, borderProgress, borderProgress);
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
                cornerProgress = progress;
                // Corner radius is set in pixels on frameCard, and on cornerCardView only when
                // that field is set.
                frameCard.setRadius(cornerProgress);
                if (cornerCardView != null)
                    cornerCardView.setRadius(cornerProgress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        // Create the InterstitialAd and set the adUnitId.
        interstitialAd = new InterstitialAd(this);
        // Defined in res/values/strings.xml
        interstitialAd.setAdUnitId(getString(R.string.admob_interestial_ads));

        NativeAdLoader adLoader;
        // The interstitial is requested once here; a later save shows it only if isLoaded() is
        // true by then.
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
                // Closing the ad ends the editor and opens the share screen, the same end as the
                // no-ad branch in the done dialog.
                if (pendingAds == 0) {
                    Intent intent = new Intent(ActivityCollageStoryEditor.this, ActivityShareImage.class);
                    startActivity(intent);
                    finish();
                }

            }
        });

        //for native ads

        NativeAdLoader.Builder builder = new NativeAdLoader.Builder(this, getResources().getString(R.string.admob_ad_unit_id));
        // Called when a native ad arrives: a fresh ad_unified2 view is filled from the new ad and
        // placed in fl_adplaceholder.
        builder.forUnifiedAd(new UnifiedAd.LoadListener() {
            @Override
            public void onUnifiedAdLoaded(UnifiedAd unifiedNativeAd) {
                // Only the latest native ad is kept in nativeAd; the older one gets destroy() before it
                // is replaced.
                if (nativeAd != null) {
                    nativeAd.destroy();
                }
                nativeAd = unifiedNativeAd;
                LinearLayout adPlaceholder =
                        findViewById(R.id.fl_adplaceholder);
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified2, null);
                // The getter calls below return these registered views, so each setter must run
                // before its view is filled.
                adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                adView.setBodyView(adView.findViewById(R.id.ad_body));
                adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                adView.setIconView(adView.findViewById(R.id.ad_app_icon));
                adView.setPriceView(adView.findViewById(R.id.ad_price));
                adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
                ((TextView) adView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());
                ((TextView) adView.getBodyView()).setText(unifiedNativeAd.getBody());
                ((Button) adView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());
                // A missing icon removes its view with GONE, while a missing price or rating uses
                // INVISIBLE and keeps its space.
                if (unifiedNativeAd.getIcon() == null) {
                    adView.getIconView().setVisibility(View.GONE);
                } else {
                    ((ImageView) adView.getIconView()).setImageDrawable(
                            unifiedNativeAd.getIcon().getDrawable());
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
                    ((RatingBar) adView.getStarRatingView())
                            .setRating(unifiedNativeAd.getStarRating().floatValue());
                    adView.getStarRatingView().setVisibility(View.VISIBLE);
                }

                // Binding comes after every asset view is filled.
                adView.setNativeAd(unifiedNativeAd);
                // Clearing first leaves only one ad view in the placeholder when ads load again.
                adPlaceholder.removeAllViews();
                adPlaceholder.addView(adView);

            }
        });

// Set ad loader options.
        AdMediaOptions videoOptions =
                new AdMediaOptions.Builder().build();
        // Default media options are passed into the loader settings.
        NativeAdSettings.Builder optionsBuilder = new NativeAdSettings.Builder();
        optionsBuilder.mediaOptions = videoOptions;
        NativeAdSettings adLoaderOptions = optionsBuilder.build();
        builder.withSettings(adLoaderOptions);

        // Load failures are ignored, leaving the placeholder as it was.
        builder.withAdListener(new AdEventListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
        });

// Start loading the ad in the background.
        adLoader = builder.build();
        // Starts the request; results arrive through the onUnifiedAdLoaded listener above.
        adLoader.load(new AdRequestParams.Builder().build());


    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
