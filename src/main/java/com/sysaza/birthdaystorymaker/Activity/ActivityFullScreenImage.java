/*
 * Shows the saved creations full screen in a pager and lets the user delete or share the image on
 * screen. The pager's adapter is built on the static path list that ActivityMyCreation fills, so
 * both screens work on the same list and an entry removed here is gone there too. The first page
 * shown comes from the "id" extra, which the grid sets to the tapped position. Delete asks for
 * confirmation and, if the file is removed, drops its list entry and closes the screen, while
 * share sends the file through a FileProvider content URI.
 */
package com.sysaza.birthdaystorymaker.Activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import com.BaseActivity;
import com.ImagePagerAdapter;
import com.sysaza.birthdaystorymaker.R;

import java.io.File;
import java.util.ArrayList;

public class ActivityFullScreenImage extends BaseActivity {
    LinearLayout deleteButton;
    ArrayList<String> pageHistory = new ArrayList<String>();
    ImagePagerAdapter adapter;
    LinearLayout shareButton;
    ViewPager viewPager;
    private ImageView backButton;
    public static String appName = "Birthday Story Maker";
    public int currentPosition = 0;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen);

        // The "id" extra is the grid position and is also an index into
        // ActivityMyCreation.imagePaths; getExtras() must not be null, and a missing key reads as
        // 0.
        final int pos = getIntent().getExtras().getInt("id");

        backButton = findViewById(R.id.iv_back);
        viewPager = findViewById(R.id.viewpager);

        // The adapter is given the shared static list, so its page indexes and the list's indexes
        // match.
        adapter = new ImagePagerAdapter(this, ActivityMyCreation.imagePaths);
        adapter.refresh();

        deleteButton = findViewById(R.id.delete);
        shareButton = findViewById(R.id.share);

        viewPager.setAdapter(adapter);
        // Set after setAdapter so the requested page exists when the pager jumps to it.
        viewPager.setCurrentItem(pos);

        pageHistory.add(String.valueOf(currentPosition));

        viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            public final void onPageSelected(int position) {
                viewPager.setCurrentItem(position);
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                finish();
            }
        });
        deleteButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                // The position is captured when Delete is tapped, so the dialog acts on the image
                // that was on screen at that moment.
                final int pos = viewPager.getCurrentItem();

                AlertDialog.Builder dialog = new AlertDialog.Builder(ActivityFullScreenImage.this).setTitle("Delete Image")
                        .setMessage("Are you sure you want to delete this Image?").setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public final void onClick(DialogInterface dialogInterface, int which) {
                                // Guards get(pos) against an empty or null list.
                                if (ActivityMyCreation.imagePaths != null && ActivityMyCreation.imagePaths.size() != 0) {
                                    File file = new File(ActivityMyCreation.imagePaths.get(pos));
                                    // The list entry is removed only when the file was really
                                    // deleted, so the list keeps matching what is on disk.
                                    if (file.delete()) {
                                        ActivityMyCreation.imagePaths.remove(pos);
                                        // The adapter is refreshed here only when two or more
                                        // paths remain, but the screen closes either way on the
                                        // next line.
                                        if (ActivityMyCreation.imagePaths.size() != 0 && ActivityMyCreation.imagePaths.size() != 1) {
                                            adapter.refresh();
                                            viewPager.setCurrentItem(pos + 1);
                                        }
                                        // Returns to the grid, whose onResume notifies its
                                        // adapter, so the removed image disappears there.
                                        onBackPressed();
                                    }
                                    // Let the media store know the file is gone
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                        Uri uri = Uri.fromFile(file);
                                        intent.setData(uri);
                                        sendBroadcast(intent);
                                    } else {
                                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" + Environment.getExternalStorageDirectory())));
                                    }
                                }
                                adapter.refresh();
                            }
                        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public final void onClick(DialogInterface dialogInterface, int which) {
                                dialogInterface.dismiss();
                            }
                        });
                dialog.setIcon(R.mipmap.ic_launcher_round);
                dialog.setCancelable(true);
                dialog.show();
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                int pos = viewPager.getCurrentItem();
                // The share text is the app name plus a store link built from this app's package
                // name.
                String storeLink = "https://play.google.com/store/apps/details?id="+getPackageName();
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/*");
                share.putExtra(Intent.EXTRA_TEXT, appName+" Created By : "+storeLink);
                // The authority is the package name plus ".provider" and must match a FileProvider
                // declared with that authority, or getUriForFile throws.
                share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(ActivityFullScreenImage.this,getPackageName()+".provider", new File(ActivityMyCreation.imagePaths.get(pos))));
                share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Lets the receiving app open the content URI without any storage permission of
                // its own.
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(share, "Share Image using"));
            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the pager each time the screen comes back, so changes to the shared list are
        // shown.
        adapter.refresh();
    }
}
