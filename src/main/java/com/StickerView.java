/*
 * Draws one image through a matrix and lets the user change that matrix by touch. Dragging the
 * body moves the image, and dragging the bottom-right handle scales and turns it about its centre.
 * The top-left handle reports removal to the OperationListener, and the top-right handle raises
 * the view and reports that too. The image is centred once, either on setImage if the view already
 * has a size or on the first size change, and later resizes keep the user's transform. Handles
 * answer only while inEdit is set; outside edit mode, a touch on the image reports onSelect and
 * starts a drag.
 */
package com;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

/**
 * A sticker or text overlay laid over the story frame: one bitmap or drawable that the user drags,
 * scales and rotates by the bottom-right handle, removes by the top-left one and brings to front by
 * the top-right one. The handles and the frame around the image show only in edit mode.
 */
public class StickerView extends View {

    private Drawable image;
    private final Matrix matrix = new Matrix();
    /**
     * False until place has centred the image; onSizeChanged checks it so that a later resize
     * doesn't reset a moved or scaled sticker.
     */
    private boolean placed;
    private boolean inEdit;
    private OperationListener operationListener;
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 12 dp in pixels; a touch counts as on a handle within 1.5 times this radius.
     */
    private final float handleRadius;
    /** Corners of the image as drawn: top-left, top-right, bottom-right, bottom-left (x, y pairs). */
    private final float[] corners = new float[8];
    private static final int NONE = 0, DRAG = 1, ROTATE_SCALE = 2;
    private int mode = NONE;
    private float lastX, lastY;

    public StickerView(Context context) {
        super(context);
        handleRadius = 12 * getResources().getDisplayMetrics().density;
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        framePaint.setColor(Color.WHITE);
    }

    public void setBitmap(Bitmap bitmap) {
        setImage(new BitmapDrawable(getResources(), bitmap));
    }

    public void setImageResource(int resId) {
        setImage(getResources().getDrawable(resId));
    }

    private void setImage(Drawable drawable) {
        image = drawable;
        // Bounds at the intrinsic size put the image's own coordinates at 0..w by 0..h, which
        // mapCorners and onImage rely on.
        image.setBounds(0, 0, image.getIntrinsicWidth(), image.getIntrinsicHeight());
        placed = false;
        // Before the first layout the width is 0, so placing waits for onSizeChanged.
        if (getWidth() > 0) {
            place(getWidth(), getHeight());
        }
        invalidate();
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    /** Centres the image in the view, shrunk to fit when it is larger. */
    private void place(int width, int height) {
        float w = image.getIntrinsicWidth(), h = image.getIntrinsicHeight();
        // The image is never enlarged: e.g. a 200×100 image in a 100×300 view gets min(1, 0.5, 3)
        // = 0.5 and is drawn 100×50 with its top-left at (0, 125).
        float scale = Math.min(1f, Math.min(width / w, height / h));
        matrix.reset();
        matrix.postScale(scale, scale);
        matrix.postTranslate((width - w * scale) / 2, (height - h * scale) / 2);
        placed = true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (image != null && !placed) {
            place(w, h);
        }
    }

    private void mapCorners() {
        float w = image.getIntrinsicWidth(), h = image.getIntrinsicHeight();
        // The image's own corners in clockwise order, mapped to view coordinates so the frame and
        // handles follow any rotation.
        float[] src = {0, 0, w, 0, w, h, 0, h};
        matrix.mapPoints(corners, src);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (image == null) {
            return;
        }
        canvas.save();
        canvas.concat(matrix);
        image.draw(canvas);
        canvas.restore();
        if (inEdit) {
            mapCorners();
            for (int i = 0; i < 4; i++) {
                int j = (i + 1) % 4;
                canvas.drawLine(corners[2 * i], corners[2 * i + 1], corners[2 * j], corners[2 * j + 1], framePaint);
            }
            // Red removes, blue brings to front and green scales and rotates; the bottom-left
            // corner has no handle.
            drawHandle(canvas, corners[0], corners[1], Color.RED);
            drawHandle(canvas, corners[2], corners[3], Color.BLUE);
            drawHandle(canvas, corners[4], corners[5], Color.GREEN);
        }
    }

    private void drawHandle(Canvas canvas, float x, float y, int color) {
        handlePaint.setColor(color);
        canvas.drawCircle(x, y, handleRadius, handlePaint);
    }

    private boolean onHandle(float x, float y, int corner) {
        return Math.hypot(x - corners[2 * corner], y - corners[2 * corner + 1]) <= handleRadius * 1.5;
    }

    private boolean onImage(float x, float y) {
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        float[] p = {x, y};
        inverse.mapPoints(p);
        // Hit-tests in the image's own coordinates by undoing the matrix, so a rotated sticker is
        // hit only inside its turned outline.
        return p[0] >= 0 && p[1] >= 0 && p[0] <= image.getIntrinsicWidth() && p[1] <= image.getIntrinsicHeight();
    }

    /**
     * Touches outside the image (and its handles) are left to the views below, so stacked
     * stickers and the photo under them stay reachable.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (image == null) {
            return false;
        }
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Handle positions are refreshed from the matrix first, because it may have
                // changed since the last draw.
                mapCorners();
                // Handles are checked in the order remove, front, rotate-scale, so where two
                // overlap on a small sticker the earlier one wins.
                if (inEdit && onHandle(x, y, 0)) {
                    if (operationListener != null) {
                        operationListener.onRemove();
                    }
                    return true;
                } else if (inEdit && onHandle(x, y, 1)) {
                    bringToFront();
                    if (operationListener != null) {
                        operationListener.onBringToFront(this);
                    }
                    return true;
                } else if (inEdit && onHandle(x, y, 2)) {
                    mode = ROTATE_SCALE;
                } else if (onImage(x, y)) {
                    mode = DRAG;
                    // A touch on a sticker outside edit mode asks the listener to select it, and
                    // the same touch also starts a drag.
                    if (!inEdit && operationListener != null) {
                        operationListener.onSelect(this);
                    }
                } else {
                    return false;
                }
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    matrix.postTranslate(x - lastX, y - lastY);
                } else if (mode == ROTATE_SCALE) {
                    // Scale and turn about the image's centre, following the handle from its last
                    // point to this one.
                    mapCorners();
                    // The midpoint of the top-left and bottom-right corners is the image's centre
                    // under any rotation.
                    float cx = (corners[0] + corners[4]) / 2, cy = (corners[1] + corners[5]) / 2;
                    // E.g. the finger now 120 px from the centre after 100 px scales by 1.2, and
                    // the angle between the two directions turns the image.
                    float scale = (float) (Math.hypot(x - cx, y - cy) / Math.hypot(lastX - cx, lastY - cy));
                    float degrees = (float) Math.toDegrees(Math.atan2(y - cy, x - cx) - Math.atan2(lastY - cy, lastX - cx));
                    matrix.postScale(scale, scale, cx, cy);
                    matrix.postRotate(degrees, cx, cy);
                }
                // Changes are applied step by step to the matrix, so the last point must advance
                // on every move.
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mode = NONE;
                return true;
        }
        return true;
    }

    /**
     * Hooks for the screen that hosts the sticker; onRemove, unlike the other two, passes no view.
     */
    public interface OperationListener {
        void onRemove();

        void onSelect(StickerView stickerView);

        void onBringToFront(StickerView stickerView);
    }
}
