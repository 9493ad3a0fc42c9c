/*
 * Feeds a RecyclerView with thumbnail rows, one for each drawable resource id in the list it is
 * given. onCreateViewHolder inflates list_story_thumb_item into a SingleThumbHolder.
 * onBindViewHolder then has Glide load the id at that position into the holder's thumbnail view,
 * tied to the single-story editor activity.
 */
package com;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sysaza.birthdaystorymaker.Activity.ActivitySingleStoryEditor;
import com.sysaza.birthdaystorymaker.R;

import java.util.ArrayList;

public final class SingleThumbAdapter extends RecyclerView.Adapter {

    /**
     * Glide requests are made with this activity, so their loading follows the activity's
     * lifecycle.
     */
    ActivitySingleStoryEditor activity;
    /**
     * Held by reference, not copied; its size is the row count, so changes made to it elsewhere
     * show only after this adapter is notified.
     */
    ArrayList<Integer> imageIds;

    public SingleThumbAdapter(ActivitySingleStoryEditor activity, ArrayList<Integer> imageIds) {

        this.activity = activity;
        this.imageIds = imageIds;
    }

    @Override
    public final int getItemCount() {
        return imageIds.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_story_thumb_item, parent, false);
        return new SingleThumbHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast relies on every holder coming from onCreateViewHolder(), which only creates SingleThumbHolder.
        SingleThumbHolder recyclerHolder = (SingleThumbHolder) holder;
        // DiskCacheStrategy.SOURCE keeps the loaded source data in Glide's disk cache instead of
        // resized results.
        Glide.with(activity)
                .load(imageIds.get(position))
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(recyclerHolder.thumbnail);

    }

    public final class SingleThumbHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnail;

        public SingleThumbHolder(View view) {
            super(view);
            // The thumbnail view is looked up once here and reused on every rebind of this holder.
            thumbnail = view.findViewById(R.id.thumbnail);
        }
    }


}
