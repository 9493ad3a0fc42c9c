/*
 * Builds one single-photo story page whose layout is chosen by the integer "position" argument.
 * onCreateView inflates fragmentsingle1 through fragmentsingle34 for positions 0 to 33. It then
 * finds the preview view and the one editable image view and attaches a touch listener to that
 * image. Finally it shows the image that the hosting ActivitySingleStoryEditor already holds in
 * selectedImageUri, so the choice survives the view being rebuilt. The public view fields are null
 * until onCreateView has run.
 */
package com;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.sysaza.birthdaystorymaker.Activity.ActivitySingleStoryEditor;
import com.sysaza.birthdaystorymaker.R;

public final class SingleFragment extends Fragment {

    /**
     * Template index, read from the arguments each time the view is created; it is kept on the
     * instance but not read again in this class.
     */
    int position;
    /**
     * This instance's views, set when it builds its view.
     */
    public ImageView previewImage, singleImage;

    /**
     * The lint suppression covers the setOnTouchListener call below, which attaches raw touch
     * handling to the image view.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Starts null, so only a matched branch supplies a view.
        View view = null;

        // A missing "position" key gives 0, so the first template is the default; a fragment
        // created without an arguments Bundle throws NullPointerException here.
        position = getArguments().getInt("position", 0);

        // The layout number is position plus one: position 0 inflates fragmentsingle1 and position
        // 33 inflates fragmentsingle34. Any other value leaves view null, so findViewById below
        // throws NullPointerException.
        if (position == 0) {
            view = inflater.inflate(R.layout.fragmentsingle1, container, false);
        } else if (position == 1) {
            view = inflater.inflate(R.layout.fragmentsingle2, container, false);
        } else if (position == 2) {
            view = inflater.inflate(R.layout.fragmentsingle3, container, false);
        } else if (position == 3) {
            view = inflater.inflate(R.layout.fragmentsingle4, container, false);
        } else if (position == 4) {
            view = inflater.inflate(R.layout.fragmentsingle5, container, false);
        } else if (position == 5) {
            view = inflater.inflate(R.layout.fragmentsingle6, container, false);
        } else if (position == 6) {
            view = inflater.inflate(R.layout.fragmentsingle7, container, false);
        } else if (position == 7) {
            view = inflater.inflate(R.layout.fragmentsingle8, container, false);
        } else if (position == 8) {
            view = inflater.inflate(R.layout.fragmentsingle9, container, false);
        } else if (position == 9) {
            view = inflater.inflate(R.layout.fragmentsingle10, container, false);
        } else if (position == 10) {
            view = inflater.inflate(R.layout.fragmentsingle11, container, false);
        } else if (position == 11) {
            view = inflater.inflate(R.layout.fragmentsingle12, container, false);
        } else if (position == 12) {
            view = inflater.inflate(R.layout.fragmentsingle13, container, false);
        } else if (position == 13) {
            view = inflater.inflate(R.layout.fragmentsingle14, container, false);
        } else if (position == 14) {
            view = inflater.inflate(R.layout.fragmentsingle15, container, false);
        } else if (position == 15) {
            view = inflater.inflate(R.layout.fragmentsingle16, container, false);
        } else if (position == 16) {
            view = inflater.inflate(R.layout.fragmentsingle17, container, false);
        } else if (position == 17) {
            view = inflater.inflate(R.layout.fragmentsingle18, container, false);
        } else if (position == 18) {
            view = inflater.inflate(R.layout.fragmentsingle19, container, false);
        } else if (position == 19) {
            view = inflater.inflate(R.layout.fragmentsingle20, container, false);
        } else if (position == 20) {
            view = inflater.inflate(R.layout.fragmentsingle21, container, false);
        } else if (position == 21) {
            view = inflater.inflate(R.layout.fragmentsingle22, container, false);
        } else if (position == 22) {
            view = inflater.inflate(R.layout.fragmentsingle23, container, false);
        } else if (position == 23) {
            view = inflater.inflate(R.layout.fragmentsingle24, container, false);
        } else if (position == 24) {
            view = inflater.inflate(R.layout.fragmentsingle25, container, false);
        } else if (position == 25) {
            view = inflater.inflate(R.layout.fragmentsingle26, container, false);
        } else if (position == 26) {
            view = inflater.inflate(R.layout.fragmentsingle27, container, false);
        } else if (position == 27) {
            view = inflater.inflate(R.layout.fragmentsingle28, container, false);
        } else if (position == 28) {
            view = inflater.inflate(R.layout.fragmentsingle29, container, false);
        } else if (position == 29) {
            view = inflater.inflate(R.layout.fragmentsingle30, container, false);
        } else if (position == 30) {
            view = inflater.inflate(R.layout.fragmentsingle31, container, false);
        } else if (position == 31) {
            view = inflater.inflate(R.layout.fragmentsingle32, container, false);
        } else if (position == 32) {
            view = inflater.inflate(R.layout.fragmentsingle33, container, false);
        } else if (position == 33) {
            view = inflater.inflate(R.layout.fragmentsingle34, container, false);
        }


        // Each single layout must define image1 and imgsingle1; a missing imgsingle1 makes
        // setOnTouchListener throw, while a missing image1 only leaves previewImage null.
        previewImage = view.findViewById(R.id.image1);
        singleImage = view.findViewById(R.id.imgsingle1);
        // This fragment instance creates its own listener for the image view.
        singleImage.setOnTouchListener(new ImageTouchListener());

        // An image already chosen is reapplied when the view is rebuilt. The object returned by
        // getActivity() must be an ActivitySingleStoryEditor or the cast throws ClassCastException.
        if (((ActivitySingleStoryEditor) getActivity()).selectedImageUri != null) {
            // setImageURI loads the stored URI straight into the view; when the activity holds no
            // URI, the layout's own image stays.
            singleImage.setImageURI(((ActivitySingleStoryEditor) getActivity()).selectedImageUri);
        }

        return view;
    }


}
