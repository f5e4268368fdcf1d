package com.zenbevel.longhairs.beststyles.hd;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A picture fitted to the view, which a pinch zooms (up to MAX_ZOOM times) and a drag moves while
 * it is larger than the view.
 */
public class TouchImageView extends AppCompatImageView {

    static final float MAX_ZOOM = 4f;

    private final ScaleGestureDetector scaleDetector;
    private float zoom = 1f;
    private float panX, panY, lastX, lastY, limitX, limitY;

    public TouchImageView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float newZoom = Math.max(1f, Math.min(MAX_ZOOM, zoom * detector.getScaleFactor()));
                panX *= newZoom / zoom;
                panY *= newZoom / zoom;
                zoom = newZoom;
                fitMatrix();
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !scaleDetector.isInProgress()) {
            panX += event.getX() - lastX;
            panY += event.getY() - lastY;
            fitMatrix();
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }

    /**
     * True while the zoomed picture still reaches past the view's edge on that side: direction > 0
     * asks about the right edge, direction < 0 about the left.
     */
    @Override
    public boolean canScrollHorizontally(int direction) {
        return direction > 0 ? panX > -limitX : direction < 0 && panX < limitX;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitMatrix();
    }

    /**
     * Fits the picture to the view, scales it by zoom about the centre, and moves it by the pan,
     * which stays within how far the picture reaches past the view on each axis.
     */
    private void fitMatrix() {
        Drawable d = getDrawable();
        int w = getWidth(), h = getHeight();
        if (d == null || w == 0 || h == 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        int dw = d.getIntrinsicWidth(), dh = d.getIntrinsicHeight();
        float scale = Math.min((float) w / dw, (float) h / dh) * zoom;
        limitX = Math.max(0, (dw * scale - w) / 2);
        limitY = Math.max(0, (dh * scale - h) / 2);
        panX = Math.max(-limitX, Math.min(limitX, panX));
        panY = Math.max(-limitY, Math.min(limitY, panY));
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate((w - dw * scale) / 2 + panX, (h - dh * scale) / 2 + panY);
        setImageMatrix(matrix);
    }
}
