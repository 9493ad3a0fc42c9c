/*
 * Shows the image just made, with its path, name and size taken from MainActivity's static fields,
 * and offers sharing it to a few fixed apps or through the system chooser. On create it schedules
 * a rating prompt two seconds later, starts loading a native ad into a placeholder, and wires the
 * share buttons. Each share button builds the same ACTION_SEND intent with a FileProvider URI for
 * MainActivity.imageFile and differs only in the target package. The loaded ad is kept in a field
 * so a later load can replace it and onDestroy can release it. MainActivity.bitmap and
 * MainActivity.imageFile must be set before this screen starts.
 */
package com.sysaza.birthdaystorymaker.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.AdEventListener;
import com.AdMediaOptions;
import com.AdRequestParams;
import com.AdVideoController;
import com.BaseActivity;
import com.NativeAdLoader;
import com.NativeAdSettings;
import com.RateDialogFragment;
import com.UnifiedAd;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.sysaza.birthdaystorymaker.R;
import com.sysaza.birthdaystorymaker.View.TouchImageView;

public class ActivityShareImage extends BaseActivity {

    /**
     * Prefix of the text sent along with every shared image.
     */
    public static String appName = "Birthday Story Maker";

    /**
     * Buttons inside the floating action menu; three pin the share intent to one app package and
     * the fourth opens the chooser.
     */
    FloatingActionButton facebookButton;
    FloatingActionButton instagramButton;
    FloatingActionButton whatsappButton;
    FloatingActionButton moreButton;

    ImageView backButton;
    TextView nameText;
    /**
     * The ad currently shown; it is destroyed when a newer ad arrives or when the screen is
     * destroyed.
     */
    UnifiedAd nativeAd;
    TextView pathText;
    TextView sizeText;
    TouchImageView outputImage;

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
        setContentView(R.layout.activity_shareimage);

        // Offer the rating dialog shortly after the screen opens
        new Handler().postDelayed(new Runnable() {

            // Runs on the thread that created the Handler, which is the main thread here since it
            // is made in onCreate.
            public final void run() {
                try {
                    // "checkRateas" defaults to true, so the rating dialog appears on every visit
                    // until false is stored under that key in "Rate_As".
                    SharedPreferences settings = getSharedPreferences("Rate_As", MODE_PRIVATE);
                    if (settings.getBoolean("checkRateas", true)) {
                        try {
                            RateDialogFragment rateDialog = new RateDialogFragment();
                            Bundle args = new Bundle();
                            args.putString("subtext", "Please Select All Below Image TO Create Yout Personalize Video.");
                            args.putString("button_name", "Later");
                            args.putBoolean("exitboolean", false);
                            rateDialog.setArguments(args);
                            // Not cancelable, so the dialog closes only through its own buttons.
                            rateDialog.setCancelable(false);
                            // Uses the framework fragment manager, so RateDialogFragment has to be
                            // a framework dialog fragment; showing it after the state is saved
                            // throws, which the catch below absorbs.
                            rateDialog.show(getFragmentManager(), "");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 2000);
        // Touching anywhere outside the open menu collapses it.
        FloatingActionMenu menu = findViewById(R.id.relativeLayout);
        menu.setClosedOnTouchOutside(true);


        // The ad unit id comes from a string resource, so changing it needs no code change.
        NativeAdLoader.Builder builder = new NativeAdLoader.Builder(this, getResources().getString(R.string.admob_ad_unit_id));
        builder.forUnifiedAd(new UnifiedAd.LoadListener() {

            @Override
            public final void onUnifiedAdLoaded(UnifiedAd ad) {
                // Destroys the previous ad before keeping the new one, so only one ad is held at a
                // time.
                if (nativeAd != null) {
                    nativeAd.destroy();
                }
                nativeAd = ad;
                LinearLayout adPlaceholder = findViewById(R.id.fl_adplaceholder);
                // Inflated without a parent; it is attached to the placeholder only after all its
                // assets are filled in.
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.ad_unified, null);
                // Each asset view is registered with the ad view before setNativeAd is called
                // further down.
                adView.setMediaView(adView.findViewById(R.id.ad_media));
                adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                adView.setBodyView(adView.findViewById(R.id.ad_body));
                adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                adView.setIconView(adView.findViewById(R.id.ad_app_icon));
                adView.setPriceView(adView.findViewById(R.id.ad_price));
                adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
                adView.setStoreView(adView.findViewById(R.id.ad_store));
                adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
                ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
                // Missing optional assets are made INVISIBLE so the layout keeps its space; only
                // the icon uses GONE, so its space collapses.
                if (ad.getBody() == null) {
                    adView.getBodyView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getBodyView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getBodyView()).setText(ad.getBody());
                }
                if (ad.getCallToAction() == null) {
                    adView.getCallToActionView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getCallToActionView().setVisibility(View.VISIBLE);
                    ((Button) adView.getCallToActionView()).setText(ad.getCallToAction());
                }
                if (ad.getIcon() == null) {
                    adView.getIconView().setVisibility(View.GONE);
                } else {
                    ((ImageView) adView.getIconView()).setImageDrawable(ad.getIcon().getDrawable());
                    adView.getIconView().setVisibility(View.VISIBLE);
                }
                if (ad.getPrice() == null) {
                    adView.getPriceView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getPriceView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getPriceView()).setText(ad.getPrice());
                }
                if (ad.getStore() == null) {
                    adView.getStoreView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getStoreView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getStoreView()).setText(ad.getStore());
                }
                if (ad.getStarRating() == null) {
                    adView.getStarRatingView().setVisibility(View.INVISIBLE);
                } else {
                    ((RatingBar) adView.getStarRatingView()).setRating(ad.getStarRating().floatValue());
                    adView.getStarRatingView().setVisibility(View.VISIBLE);
                }
                if (ad.getAdvertiser() == null) {
                    adView.getAdvertiserView().setVisibility(View.INVISIBLE);
                } else {
                    ((TextView) adView.getAdvertiserView()).setText(ad.getAdvertiser());
                    adView.getAdvertiserView().setVisibility(View.VISIBLE);
                }
                // Called after every asset view is filled, so the ad is bound to a complete view.
                adView.setNativeAd(ad);
                AdVideoController videoController = ad.getVideoController();
                // Video callbacks are set only when the ad carries video; the end callback just
                // defers to the default.
                if (videoController.hasVideoContent()) {
                    videoController.setVideoCallbacks(new AdVideoController.VideoCallbacks() {
                        @Override
                        public void onVideoEnd() {
                            super.onVideoEnd();

                        }
                    });
                }
                // Clearing first means a reload replaces the old ad view instead of stacking a
                // second one.
                adPlaceholder.removeAllViews();
                adPlaceholder.addView(adView);
            }
        });
        // Default media options, wrapped into the settings applied to this loader.
        AdMediaOptions videoOptions = new AdMediaOptions.Builder().build();
        NativeAdSettings.Builder adOptions = new NativeAdSettings.Builder();
        adOptions.mediaOptions = videoOptions;
        builder.withSettings(adOptions.build());
        AdEventListener adListener = new AdEventListener() {

            @Override
            public final void onAdFailedToLoad(int errorCode) {

            }
        };
        // Loading runs in the background; onUnifiedAdLoaded is called later, after onCreate has
        // finished setting up the rest of the screen.
        builder.withAdListener(adListener).build().load(new AdRequestParams.Builder().build());

        outputImage = findViewById(R.id.Imgoutput);
        // Shows the bitmap MainActivity left behind rather than reading the file back from disk.
        outputImage.setImageBitmap(MainActivity.bitmap);
        backButton = findViewById(R.id.Imgback);
        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                onBackPressed();
            }
        });

        whatsappButton = findViewById(R.id.whatsapp);
        facebookButton = findViewById(R.id.facebook);
        instagramButton = findViewById(R.id.instagram);
        moreButton = findViewById(R.id.more_share);
        nameText = findViewById(R.id.name);
        sizeText = findViewById(R.id.size);
        pathText = findViewById(R.id.path);
        // Shows the full path, while the name field shows MainActivity.imagePath as it stands.
        pathText.setText(MainActivity.imageFile.getAbsolutePath());
        nameText.setText(MainActivity.imagePath);
        long size = MainActivity.imageFile.length();
        // Integer division truncates: for example 1536 bytes shows "1 KB", and anything under 1024
        // bytes shows "0 KB".
        size /= 1024;
        sizeText.setText(size + " KB");
        whatsappButton.setOnClickListener(new View.OnClickListener() {
            final public void onClick(View v) {
                String storeLink="https://play.google.com/store/apps/details?id="+getPackageName();
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/*");
                share.putExtra(Intent.EXTRA_TEXT, appName+" Created By : "+storeLink);
                // Same provider authority as the other buttons; it must match a declared
                // FileProvider, or getUriForFile throws before the try block.
                share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(ActivityShareImage.this,getPackageName()+".provider", MainActivity.imageFile));
                try {
                    // Pinning the package sends the intent to that one app; if it is not
                    // installed, startActivity throws and the toast below is shown instead.
                    share.setPackage("com.whatsapp");
                    startActivity(share);

                } catch (Exception ex) {
                    Toast.makeText(ActivityShareImage.this, "WhatsApp doesn't installed", Toast.LENGTH_LONG).show();
                }

            }
        });
        facebookButton.setOnClickListener(new View.OnClickListener() {
            final public void onClick(View v) {
                String storeLink="https://play.google.com/store/apps/details?id="+getPackageName();
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/*");
                share.putExtra(Intent.EXTRA_TEXT, appName+" Created By : "+storeLink);
                share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(ActivityShareImage.this,getPackageName()+".provider", MainActivity.imageFile));
                try {
                    // Same intent as the first button, pinned to a different app package with the
                    // same missing-app toast.
                    share.setPackage("com.facebook.katana");
                    startActivity(share);

                } catch (Exception ex) {
                    Toast.makeText(ActivityShareImage.this, "Facebook doesn't installed", Toast.LENGTH_LONG).show();
                }

            }
        });
        instagramButton.setOnClickListener(new View.OnClickListener() {
            final public void onClick(View v) {
                String storeLink="https://play.google.com/store/apps/details?id="+getPackageName();
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/*");
                share.putExtra(Intent.EXTRA_TEXT, appName+" Created By : "+storeLink);
                share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(ActivityShareImage.this,getPackageName()+".provider", MainActivity.imageFile));
                try {
                    // Same intent again, pinned to a third app package.
                    share.setPackage("com.instagram.android");
                    startActivity(share);

                } catch (Exception ex) {
                    Toast.makeText(ActivityShareImage.this, "Instagram doesn't installed", Toast.LENGTH_LONG).show();
                }

            }
        });
        moreButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                String storeLink="https://play.google.com/store/apps/details?id="+getPackageName();
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/*");
                share.putExtra(Intent.EXTRA_TEXT, appName+" Created By : "+storeLink);
                share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(ActivityShareImage.this,getPackageName()+".provider", MainActivity.imageFile));
                // NEW_TASK plus the read grant let whichever app the user picks open the content
                // URI.
                share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(share, "Share Image using"));
            }
        });


    }

}
