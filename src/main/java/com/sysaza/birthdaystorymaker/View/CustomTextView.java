package com.sysaza.birthdaystorymaker.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;

/**
 * The text editor's preview: a TextView that draws its shadow layers and a border (an outline
 * around each letter) together with the text, so a drawing of the view carries them.
 */
public class CustomTextView extends AppCompatTextView {
    /**
     * The shadows drawn behind the text, in order.
     */
    public ArrayList<ShadowLayer> shadowLayers = new ArrayList<>();
    private float borderWidth = 0;
    private int borderColor = 0;

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Adds a shadow of the given blur radius, offsets and colour.
     */
    public void setShadow(float radius, float dx, float dy, int color) {
        shadowLayers.add(new ShadowLayer(radius, dx, dy, color));
        invalidate();
    }

    /**
     * Outlines the letters with a stroke of this width and colour; width 0 draws no border.
     */
    public void setBorder(float width, int color) {
        borderWidth = width;
        borderColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        // Right after setText the layout is rebuilt by the next layout pass, which draws again.
        if (layout != null) {
            TextPaint paint = getPaint();
            canvas.save();
            canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
            paint.setColor(getCurrentTextColor());
            for (ShadowLayer layer : shadowLayers) {
                paint.setShadowLayer(layer.radius, layer.dx, layer.dy, layer.color);
                layout.draw(canvas);
            }
            paint.setShadowLayer(getShadowRadius(), getShadowDx(), getShadowDy(), getShadowColor());
            if (borderWidth > 0) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(borderWidth);
                paint.setColor(borderColor);
                layout.draw(canvas);
                paint.setStyle(Paint.Style.FILL);
            }
            canvas.restore();
        }
        super.onDraw(canvas);
    }

    /**
     * One shadow: blur radius, x and y offsets, colour.
     */
    public static class ShadowLayer {
        public final float radius, dx, dy;
        public final int color;

        ShadowLayer(float radius, float dx, float dy, int color) {
            this.radius = radius;
            this.dx = dx;
            this.dy = dy;
            this.color = color;
        }
    }
}
