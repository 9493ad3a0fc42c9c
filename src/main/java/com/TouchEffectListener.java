package com;

import android.view.MotionEvent;
import android.view.View;

/**
 * Gives a button a pressed look while it is touched; the touch itself goes on to the view's own
 * click handling.
 */
public class TouchEffectListener implements View.OnTouchListener {

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                v.setAlpha(0.5f);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                v.setAlpha(1f);
                break;
        }
        return false;
    }
}
