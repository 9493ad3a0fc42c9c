/*
 * Turns an image pick into an Rx stream. pickImage makes a new subject, launches HiddenActivity,
 * and returns the subject, while deliverImage emits the picked Uri on it and then completes it.
 * Only one pick is tracked at a time: calling pickImage again replaces the subject, so an earlier
 * subscriber receives nothing more.
 */
package com;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.mlsdev.rximagepicker.HiddenActivity;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

public final class ImagePicker {

    private static ImagePicker instance;

    private Context context;

    private PublishSubject<Uri> singleImageSubject;
    public PublishSubject<List<Uri>> multiImageSubject;

    private ImagePicker(Context context) {
        this.context = context;
    }

    /**
     * synchronized so that two first calls still build one instance. Keeping the application
     * context avoids holding on to an activity.
     */
    public static synchronized ImagePicker getInstance(Context context) {
        if (instance == null) {
            instance = new ImagePicker(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Get an image from the given source.
     *
     * @param imageSource image source
     * @return stream of the picked image {@link Uri}
     * @see ImageSource
     */
    public final Observable<Uri> pickImage(int imageSource) {
        singleImageSubject = PublishSubject.create();

        final Intent hiddenActivityIntent = new Intent(context, HiddenActivity.class);
        // NEW_TASK is needed because the application context, not an activity, starts the screen.
        hiddenActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Single-image mode. The next extra turns ImageSource.CAMERA 1 into 0 and GALLERY 2 into
        // 1.
        hiddenActivityIntent.putExtra("allow_multiple_images", false);
        // the hidden activity expects a zero-based source index
        hiddenActivityIntent.putExtra("image_source", imageSource - 1);

        context.startActivity(hiddenActivityIntent);

        return singleImageSubject;
    }

    /**
     * Does nothing before any pickImage call. Once the subject has completed, PublishSubject
     * ignores any later Uri.
     */
    public final void deliverImage(Uri uri) {
        if (singleImageSubject != null) {
            singleImageSubject.onNext(uri);
            singleImageSubject.onComplete();
        }
    }

}
