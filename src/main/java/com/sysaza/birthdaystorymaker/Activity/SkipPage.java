/*
 * Launcher screen: as soon as it is created it fills moreApps with the house ads stored under key
 * "service". Its start button opens the home screen and finishes the launcher, so back from home
 * doesn't return here.
 */
package com.sysaza.birthdaystorymaker.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.AdItem;
import com.AdStore;
import com.BaseActivity;
import com.sysaza.birthdaystorymaker.R;

import java.util.ArrayList;

/**
 * Launcher: loads the house ads that later screens promote, and opens the home screen.
 */
public class SkipPage extends BaseActivity {
    public static ArrayList<AdItem> moreApps;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skip_page);
        moreApps = AdStore.getAds(this, "service");
        findViewById(R.id.btnStart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SkipPage.this, MainActivity.class));
                finish();
            }
        });
    }
}
