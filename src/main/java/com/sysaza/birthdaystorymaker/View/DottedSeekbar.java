package com.sysaza.birthdaystorymaker.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;

/**
 * A SeekBar that marks some progress values with a drawable, e.g. the ends of its segments.
 */
public class DottedSeekbar extends AppCompatSeekBar {
    private int[] dots = new int[0];
    private Drawable dotsDrawable;

    public DottedSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The progress values to mark.
     */
    public void setDots(int[] dots) {
        this.dots = dots;
        invalidate();
    }

    /**
     * The drawable drawn at each marked value, centred on the track.
     */
    public void setDotsDrawable(int resId) {
        dotsDrawable = ContextCompat.getDrawable(getContext(), resId);
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dotsDrawable == null) {
            return;
        }
        int track = getWidth() - getPaddingLeft() - getPaddingRight();
        int w = dotsDrawable.getIntrinsicWidth();
        int h = dotsDrawable.getIntrinsicHeight();
        int y = getHeight() / 2;
        for (int dot : dots) {
            int x = getPaddingLeft() + track * dot / getMax();
            dotsDrawable.setBounds(x - w / 2, y - h / 2, x - w / 2 + w, y - h / 2 + h);
            dotsDrawable.draw(canvas);
        }
    }
}
