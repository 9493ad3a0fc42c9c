package com;

import android.content.Context;

import com.sysaza.birthdaystorymaker.R;

import java.util.ArrayList;

/**
 * Stand-in for the maker's cross-promotion service: a fixed set of house ads, a new list on each
 * call, with the app's own icon so that they show offline.
 */
public final class AdStore {

    public static ArrayList<AdItem> getAds(Context context, String key) {
        ArrayList<AdItem> ads = new ArrayList<>();
        String[] names = {"Photo Frames", "Greeting Cards", "Party Invites", "Collage Maker",
                "Sticker Studio", "Text On Photo", "Cake Name Art", "Wish Songs"};
        for (int i = 0; i < names.length; i++) {
            ads.add(new AdItem(names[i], R.mipmap.ic_launcher_round, "com.example.house" + i,
                    names[i] + ": another app from the same studio.", "Install"));
        }
        return ads;
    }
}
