/*
 * Pages through a list of image paths in a ViewPager. Each page is inflated from view_pager, sized
 * from the screen width, and filled by Glide. getItemPosition returns POSITION_NONE, so refresh()
 * makes the pager destroy and rebuild every page. That lets changes to the shared list appear on
 * screen.
 */
package com;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.sysaza.birthdaystorymaker.R;

import java.util.ArrayList;

public final class ImagePagerAdapter extends PagerAdapter {
    private Activity activity;
    private ArrayList<String> imagePaths;
    private LayoutInflater inflater;

    public ImagePagerAdapter(Activity activity, ArrayList<String> imagePaths) {
        this.activity = activity;
        this.imagePaths = imagePaths;
    }

    @Override
    public final int getCount() {
        // The list is kept by reference, so the count follows any changes the caller makes to it.
        return this.imagePaths.size();
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        // instantiateItem returns the page view itself as its key, so identity comparison is
        // enough. The cast requires the layout's root to be a LinearLayout.
        return view == ((LinearLayout) obj);
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int position) {
        this.inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = this.inflater.inflate(R.layout.view_pager, viewGroup, false);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Reads the current display width in pixels each time a page is built.
        this.activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int widthPixels = displayMetrics.widthPixels;
        ImageView imageView = view.findViewById(R.id.pagerimg);
        imageView.getLayoutParams().width = widthPixels;
        // Sizes the image in pixels from the width plus 40, so a 1080-pixel-wide screen gives 1080
        // by 1120.
        imageView.getLayoutParams().height = widthPixels + 40;
        Glide.with(this.activity).load(this.imagePaths.get(position)).into(imageView);

        // ViewPager expects the adapter to add each page to the container itself.
        viewGroup.addView(view);
        return view;
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, int position, Object obj) {
        viewGroup.removeView((LinearLayout) obj);
    }

    @Override
    public final int getItemPosition(Object obj) {
        // Marking every page as changed is what makes notifyDataSetChanged rebuild all of them.
        return POSITION_NONE;
    }

    /**
     * Redraws the pages from the shared list after it changed.
     */
    public final void refresh() {
        notifyDataSetChanged();
    }
}
