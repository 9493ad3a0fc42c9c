/*
 * Builds one collage page whose layout is picked by the integer "position" argument, then wires up
 * two editable image slots. onCreateView inflates fragmentcollage1 through fragmentcollage24 for
 * positions 0 to 23. It then finds the preview view and the two collage image views and attaches a
 * touch listener to each slot. It also restores any images that the hosting
 * ActivityCollageStoryEditor already holds in firstImageUri and secondImageUri. setCollageImages
 * later puts a newly chosen image into one slot using the view fields that onCreateView set, so it
 * must only be called after the view exists.
 */
package com;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.sysaza.birthdaystorymaker.Activity.ActivityCollageStoryEditor;
import com.sysaza.birthdaystorymaker.R;

public final class CollageFragment extends Fragment {

    /**
     * Template index, read from the arguments each time the view is created; it is kept on the
     * instance but not read again in this class.
     */
    int position;
    /**
     * This instance's views, set when it builds its view; setCollageImages updates them.
     */
    public ImageView previewImage, collageImage1, collageImage2;

    /**
     * The lint suppression covers the setOnTouchListener calls below, which attach raw touch
     * handling to the two image slots.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = null;

        // A missing "position" key gives 0, so the first template is the default; a fragment
        // created without an arguments Bundle throws NullPointerException here instead.
        position = getArguments().getInt("position", 0);

        // The layout number is position plus one, so position 5 inflates fragmentcollage6 and
        // position 23 inflates fragmentcollage24. A value outside 0 to 23 matches no branch and
        // leaves view null, so the first findViewById call below throws NullPointerException.
        if (position == 0) {
            view = inflater.inflate(R.layout.fragmentcollage1, container, false);
        } else if (position == 1) {
            view = inflater.inflate(R.layout.fragmentcollage2, container, false);
        } else if (position == 2) {
            view = inflater.inflate(R.layout.fragmentcollage3, container, false);
        } else if (position == 3) {
            view = inflater.inflate(R.layout.fragmentcollage4, container, false);
        } else if (position == 4) {
            view = inflater.inflate(R.layout.fragmentcollage5, container, false);
        } else if (position == 5) {
            view = inflater.inflate(R.layout.fragmentcollage6, container, false);
        } else if (position == 6) {
            view = inflater.inflate(R.layout.fragmentcollage7, container, false);
        } else if (position == 7) {
            view = inflater.inflate(R.layout.fragmentcollage8, container, false);
        } else if (position == 8) {
            view = inflater.inflate(R.layout.fragmentcollage9, container, false);
        } else if (position == 9) {
            view = inflater.inflate(R.layout.fragmentcollage10, container, false);
        } else if (position == 10) {
            view = inflater.inflate(R.layout.fragmentcollage11, container, false);
        } else if (position == 11) {
            view = inflater.inflate(R.layout.fragmentcollage12, container, false);
        } else if (position == 12) {
            view = inflater.inflate(R.layout.fragmentcollage13, container, false);
        } else if (position == 13) {
            view = inflater.inflate(R.layout.fragmentcollage14, container, false);
        } else if (position == 14) {
            view = inflater.inflate(R.layout.fragmentcollage15, container, false);
        } else if (position == 15) {
            view = inflater.inflate(R.layout.fragmentcollage16, container, false);
        } else if (position == 16) {
            view = inflater.inflate(R.layout.fragmentcollage17, container, false);
        } else if (position == 17) {
            view = inflater.inflate(R.layout.fragmentcollage18, container, false);
        } else if (position == 18) {
            view = inflater.inflate(R.layout.fragmentcollage19, container, false);
        } else if (position == 19) {
            view = inflater.inflate(R.layout.fragmentcollage20, container, false);
        } else if (position == 20) {
            view = inflater.inflate(R.layout.fragmentcollage21, container, false);
        } else if (position == 21) {
            view = inflater.inflate(R.layout.fragmentcollage22, container, false);
        } else if (position == 22) {
            view = inflater.inflate(R.layout.fragmentcollage23, container, false);
        } else if (position == 23) {
            view = inflater.inflate(R.layout.fragmentcollage24, container, false);
        }

        // Every collage layout must define image1, imgcollage1 and imgcollage2. previewImage is
        // only stored, but a missing imgcollage1 or imgcollage2 makes the setOnTouchListener call
        // throw.
        previewImage = view.findViewById(R.id.image1);
        collageImage1 = view.findViewById(R.id.imgcollage1);
        // Each slot gets its own listener instance rather than one shared between the two views.
        collageImage1.setOnTouchListener(new ImageTouchListener());
        collageImage2 = view.findViewById(R.id.imgcollage2);
        collageImage2.setOnTouchListener(new ImageTouchListener());
        // Images already chosen are reapplied when the view is rebuilt. The object returned by
        // getActivity() must be an ActivityCollageStoryEditor or the cast throws ClassCastException.
        if (((ActivityCollageStoryEditor) getActivity()).firstImageUri != null) {
            // setImageURI loads the stored URI straight into the slot, without going through the
            // null-based routing of setCollageImages.
            collageImage1.setImageURI(((ActivityCollageStoryEditor) getActivity()).firstImageUri);
        }
        if (((ActivityCollageStoryEditor) getActivity()).secondImageUri != null) {
            collageImage2.setImageURI(((ActivityCollageStoryEditor) getActivity()).secondImageUri);
        }
        return view;
    }

    /**
     * A null first image updates only the second slot; a non-null first image updates only the
     * first slot and secondImage is ignored. A view must have been created first, or the
     * fields are null.
     */
    public void setCollageImages(Uri firstImage, Uri secondImage) {

        // Example: setCollageImages(null, uriB) shows uriB in the second slot, while
        // setCollageImages(uriA, uriB) shows uriA in the first slot and leaves the second slot
        // unchanged.
        if (firstImage == null) {
            collageImage2.setImageURI(secondImage);

        } else collageImage1.setImageURI(firstImage);
    }


}
