/*
 * Exit screen that offers other apps before the user leaves. onCreate loads ads from AdStore under
 * "service", shuffles them into a three-column grid, and a tap opens that app's Play Store page.
 * Back shows a custom confirmation dialog that either finishes this screen or returns to
 * MainActivity.
 */
package com.sysaza.birthdaystorymaker.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.AdItem;
import com.AdStore;
import com.BaseActivity;
import com.ExitAdapter;
import com.sysaza.birthdaystorymaker.R;

import java.util.ArrayList;
import java.util.Collections;

public class ExitActivity extends BaseActivity {
    LinearLayout top;
    RecyclerView recAds;
    ArrayList<AdItem> ads;
    @Override
    public void onBackPressed() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so the dialog closes only through one of its two cards.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.exit_dialog);
        // A transparent window background lets only the layout's own shape show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        CardView yes = dialog.findViewById(R.id.btn_yes);
        CardView no = dialog.findViewById(R.id.btn_no);

        yes.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });

        no.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                Intent i = new Intent(ExitActivity.this, MainActivity.class);
                // With CLEAR_TOP, if MainActivity is already in the task, the activities above it,
                // this one included, are closed and it is brought forward.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
            }
        });

        dialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exit_activity);
        top = findViewById(R.id.linTop);
        recAds = findViewById(R.id.recAds);
        recAds.setLayoutManager(new GridLayoutManager(this, 3));

        // If this is null, the top section keeps its layout visibility. If it is empty, the
        // section becomes INVISIBLE and its space is kept.
        ads = AdStore.getAds(this,"service");
        if (ads!=null){
            if (ads.size()>0){
                // The order changes on every open.
                Collections.shuffle(ads);
                top.setVisibility(View.VISIBLE);
                recAds.setAdapter(new ExitAdapter(this, ads, new ExitAdapter.OnExitClickListener() {
                    @Override
                    public void onExitClick(int position) {
                        try {
                            // The store page is built from the tapped item's package name; any
                            // failure to open it, such as no app handling the view intent, is
                            // ignored.
                            String storeLink= "https://play.google.com/store/apps/details?id="+ads.get(position).packageName;
                            Uri uri = Uri.parse(storeLink);
                            Intent i= new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(i);
                        }catch (Exception er){
                        }

                    }
                }));
            }else {

                top.setVisibility(View.INVISIBLE);
            }
        }



    }

    }
