package com.sysaza.birthdaystorymaker.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.BaseActivity;
import com.bumptech.glide.Glide;
import com.sysaza.birthdaystorymaker.R;

import java.util.ArrayList;

/**
 * The template list: a grid of the story templates; a tap opens the matching editor on that
 * template's position.
 */
public class ActivityListOfStory extends BaseActivity {

    /** The single-photo templates, in the single editor's own order. */
    public static ArrayList<Integer> storyImages = ActivitySingleStoryEditor.singleStoryImages;
    /** The two-photo collage templates, in the collage editor's own order. */
    public static ArrayList<Integer> collageImages = ActivityCollageStoryEditor.doubleImageIds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_of_story);
        RecyclerView stories = findViewById(R.id.rvStories);
        stories.setLayoutManager(new GridLayoutManager(this, 3));
        // Extra "collage" (from the home screen's collage entry) lists the collage templates instead.
        if (getIntent().getBooleanExtra("collage", false)) {
            ((TextView) findViewById(R.id.txtStoriesTitle)).setText("Two photo collages");
            stories.setAdapter(new StoryAdapter(collageImages, ActivityCollageStoryEditor.class));
        } else {
            stories.setAdapter(new StoryAdapter(storyImages, ActivitySingleStoryEditor.class));
        }
    }

    /** One thumbnail per template; a tap starts the editor with extra "position". */
    class StoryAdapter extends RecyclerView.Adapter<StoryAdapter.Holder> {
        final ArrayList<Integer> images;
        final Class<?> editor;

        StoryAdapter(ArrayList<Integer> images, Class<?> editor) {
            this.images = images;
            this.editor = editor;
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_story_thumb_item, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, final int position) {
            Glide.with(ActivityListOfStory.this).load(images.get(position)).into(holder.thumbnail);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ActivityListOfStory.this, editor);
                    intent.putExtra("position", position);
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return images.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final ImageView thumbnail;

            Holder(View view) {
                super(view);
                thumbnail = view.findViewById(R.id.thumbnail);
            }
        }
    }
}
