package com.mlsdev.rximagepicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;

import com.ImagePicker;

/**
 * Stand-in for the rximagepicker library's HiddenActivity (not served here): starts the system's
 * camera ("image_source" 0) or gallery pick (1) for a result, hands the picked image's Uri to
 * {@link ImagePicker#deliverImage}, and finishes.
 */
public class HiddenActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent pick;
            if (getIntent().getIntExtra("image_source", 1) == 0) {
                pick = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            } else {
                pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                pick.setType("image/*");
                pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getBooleanExtra("allow_multiple_images", false));
            }
            startActivityForResult(pick, 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            ImagePicker.getInstance(this).deliverImage(data.getData());
        }
        finish();
    }
}
