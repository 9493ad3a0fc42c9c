/*
 * Home screen that opens the saved creations, the single-photo template list or, with extra
 * "collage" set, the collage template list. It also shows the house ads in a three-column grid,
 * where an ad's click opens the store page for that ad's package. Its static fields keep the most
 * recently saved image, its file and the file's name after the screens that set them have
 * finished.
 */
package com.sysaza.birthdaystorymaker.Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.AdItem;
import com.AdStore;
import com.BaseActivity;
import com.LimitedExitAdapter;
import com.sysaza.birthdaystorymaker.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Home screen. Also holds the last saved image for the share screen.
 */
public class MainActivity extends BaseActivity {
    /**
     * These are statics, so they stay set when activities finish; the collage editor test shows
     * that imagePath holds only the file's name, not a full path.
     */
    public static Bitmap bitmap;
    public static File imageFile;
    public static String imagePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.btnMyCreation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, ActivityMyCreation.class));
            }
        });
        findViewById(R.id.btnSingleStories).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, ActivityListOfStory.class));
            }
        });
        findViewById(R.id.btnCollageStories).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, ActivityListOfStory.class).putExtra("collage", true));
            }
        });
        // Ads are read under the key "service", the same key the launcher uses; the list is final
        // so the click callback can index it by position.
        final ArrayList<AdItem> ads = AdStore.getAds(this, "service");
        RecyclerView recAds = findViewById(R.id.recAds);
        recAds.setLayoutManager(new GridLayoutManager(this, 3));
        recAds.setAdapter(new LimitedExitAdapter(this, ads, new LimitedExitAdapter.OnLimitedExitClickListener() {
            @Override
            public void onExitClick(int position) {
                try {
                    // The ad's package name completes the store details address, and a VIEW intent
                    // hands it to whatever app handles it.
                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + ads.get(position).packageName);
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (Exception er) {
                }
            }
        }));
    }

    @Override
    public void onBackPressed() {
        // Back opens the exit screen and finishes home, so leaving the app goes through that
        // screen.
        startActivity(new Intent(this, ExitActivity.class));
        finish();
    }
}
