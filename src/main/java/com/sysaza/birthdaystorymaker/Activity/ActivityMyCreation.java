/*
 * Lists the app's saved images in a grid and opens the tapped one full screen. On create it clears
 * the static path list, refills it by scanning the app's folder on external storage, and then
 * attaches the grid adapter built on that list. ActivityFullScreenImage reads and deletes from the
 * same static list by index, so a grid position is also a pager page. If SkipPage holds promoted
 * apps, one is picked and shown in a card that opens its store page.
 */
package com.sysaza.birthdaystorymaker.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.BaseActivity;
import com.CreationAdapter;
import com.IndexPicker;
import com.bumptech.glide.Glide;
import com.sysaza.birthdaystorymaker.R;

import java.io.File;
import java.util.ArrayList;

public class ActivityMyCreation extends BaseActivity {

    public static int menuPosition = 0;
    /**
     * Shared with ActivityFullScreenImage; the order is scan order, which sets both grid positions
     * and pager pages.
     */
    public static ArrayList<String> imagePaths = new ArrayList<String>();
    private ImageView backButton;
    private CreationAdapter adapter;
    private GridView gridView;

    /**
     * Walks the folder's files once, last to first, skipping any file of 1024 bytes or less and
     * keeping those whose path contains ".jpg", ".png" or ".jpeg" anywhere. For example an
     * 800-byte .png is skipped and a 50 KB .jpg is appended.
     */
    private static void scanFolder(File folder) {
        File[] files = folder.listFiles();
        if (files != null) {
            // The loop has no exit condition of its own; it returns once i drops below zero, so
            // the "Empty Folder" line after it runs only when listFiles returns null.
            for (int i = -1 + files.length; ; i--) {
                if (i < 0) {
                    return;
                }
                File file = files[i];
                String path = file.toString();
                Log.d("" + file.length(), "" + file.length());
                if (file.length() <= 1024L) {
                    Log.e("Invalid Image", "Delete Image");
                } else if ((file.toString().contains(".jpg")) || (file.toString().contains(".png")) || (file.toString().contains(".jpeg"))) {
                    imagePaths.add(path);
                }
                System.out.println(path);
            }
        }
        // Reached only when the folder is missing or is not a directory.
        System.out.println("Empty Folder");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_cretaion);
        final LinearLayout adLayout = findViewById(R.id.dAdLayout);
        adLayout.setVisibility(View.GONE);
        TextView appTitle = findViewById(R.id.dAppTitle);
        TextView appDesc = findViewById(R.id.dAppDesc);
        Button appButton = findViewById(R.id.dAppButton);
        ImageView appImage = findViewById(R.id.dImgIcon);
        if (SkipPage.moreApps != null && SkipPage.moreApps.size() > 0) {
            // The picked index is fixed for this screen and captured by both click listeners, so
            // the card and its button open the same app.
            final int index = IndexPicker.pick(SkipPage.moreApps.size() - 1);
            adLayout.setVisibility(View.VISIBLE);
            appTitle.setText(SkipPage.moreApps.get(index).name);
            appDesc.setText(SkipPage.moreApps.get(index).description);
            appButton.setText(SkipPage.moreApps.get(index).buttonText);
            Glide.with(ActivityMyCreation.this).load(SkipPage.moreApps.get(index).icon).into(appImage);
            adLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public final void onClick(final View v) {
                    // Any failure to start the view intent, such as no app handling it, is caught
                    // and ignored.
                    try {
                        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + SkipPage.moreApps.get(index).packageName);
                        Intent goMarket = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(goMarket);
                    } catch (Exception e) {

                    }
                }

            });
            appButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public final void onClick(View v) {
                    try {
                        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + SkipPage.moreApps.get(index).packageName);
                        Intent goMarket = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(goMarket);
                    } catch (Exception e) {

                    }
                }

            });
        }


        this.gridView = findViewById(R.id.gridview);
        this.backButton = findViewById(R.id.fback);
        this.adapter = new CreationAdapter(this, imagePaths);
        // Clearing before the scan stops a second visit from appending every path again.
        imagePaths.clear();


        // Scans only the top level of the app's folder under the external storage root; subfolders
        // are not entered.
        scanFolder(new File(Environment.getExternalStorageDirectory().getPath() + "/Birthday Story Maker/"));
        gridView.setAdapter(adapter);
        backButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                onBackPressed();
            }
        });

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ActivityMyCreation.this, ActivityFullScreenImage.class);
                // The grid position goes to the full-screen screen, which uses it as its starting
                // page and list index.
                intent.putExtra("id", position);
                startActivity(intent);
            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Redraws the grid after returning, so images deleted in the full-screen screen drop
            // out.
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
