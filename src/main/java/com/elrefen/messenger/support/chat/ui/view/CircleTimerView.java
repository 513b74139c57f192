/*
 * Draws an outlined pie wedge that starts at the top of a circle and sweeps counter-clockwise by
 * an angle that an animator drives through setAnimationTime. The constructor fixes a theme color
 * and a rounded stroke paint, and each call to setAnimationTime stores a new sweep and requests a
 * redraw. onMeasure falls back to 63 pixels when unconstrained, and onSizeChanged sizes the bounds
 * that onDraw strokes, so nothing visible is drawn before the first layout.
 */
package com.elrefen.messenger.support.chat.ui.view;

import android.animation.AnimatorSet;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Keep;

import com.callarix.android.mimovistar.es.R;

import unnamed.FloatArithmetic;
import unnamed.StyleableAttributes;
import unnamed.ColorResolver;

public class CircleTimerView extends View {

    public AnimatorSet animator;
    public Paint paint;
    public RectF arcBounds;
    public int color;
    public float animationTime;

    public CircleTimerView(Context context) {
        super(context);
        // The constructor passes no attributes, so the color comes from the theme's colorControl
        // attribute.
        setColors(null);

        // Zero-sized until onSizeChanged replaces it, so an early onDraw strokes nothing visible.
        arcBounds = new RectF(0, 0, 0, 0);

        setLayerType(LAYER_TYPE_SOFTWARE, null);

        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(getResources().getDimension(R.dimen.space_2dp));
        paint.setAntiAlias(true);
    }

    /**
     * Kept so a property animator can find this public setter by name through reflection.
     */
    @Keep
    public void setAnimationTime(float animationTime){
        // The result is used by onDraw as a sweep angle in degrees.
        this.animationTime = FloatArithmetic.combine(1.0F, animationTime, 330.0F, 30.0F);
        invalidate();
    }

    private void setColors(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, StyleableAttributes.CircleTimerView, 0, 0);
            try {
                // Index 0 is read as an integer color, falling back to colorTextSecondary when the
                // attribute is not set.
                color = a.getInteger(0, ColorResolver.resolve(getContext(), R.attr.colorTextSecondary));
            } finally {
                a.recycle();
            }
        } else {
            color = ColorResolver.resolve(getContext(), R.attr.colorControl);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(color);
        // Start angle -90 is the 12 o'clock position, and the negated sweep runs
        // counter-clockwise; useCenter adds the two radii, so the stroke paint outlines a wedge.
        canvas.drawArc(arcBounds, -90, -animationTime, true, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        //Measure Width
        int width;
        // A parent limit below 63 wins, so AT_MOST 40 gives 40 while UNSPECIFIED gives 63.
        if (widthMode == MeasureSpec.EXACTLY) {
            //We must be this size
            width = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            //Can't be bigger than...
            width = Math.min(63, widthSize);
        } else {
            //Be whatever you want
            width = 63;
        }

        //Measure Height
        int height;
        if (heightMode == MeasureSpec.EXACTLY) {
            //We must be this size
            height = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            //Can't be bigger than...
            height = Math.min(63, heightSize);
        } else {
            //Be whatever you want
            height = 63;
        }

        //save the size
        setMeasuredDimension(width, height);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        float spaceRect = getResources().getDimension(R.dimen.space_2dp);
        float width = (float) getWidth();
        float height = (float) getHeight();

        // The radius follows the height only, so a wide view keeps a circle sized to its height.
        final float radius = height / 3;
        float centerX = width / 2;
        float centerY = height / 2;

        // For a 63 by 63 view with 2dp equal to 4 pixels, radius is 21 and center 31.5, so left
        // and top are (int)6.5 = 6 and right and bottom are (int)56.5 = 56.
        arcBounds = new RectF((int)(centerX - radius - spaceRect), (int)(centerY - radius - spaceRect),
                (int)(centerX + radius + spaceRect), (int)(centerY + radius + spaceRect));
    }
}
