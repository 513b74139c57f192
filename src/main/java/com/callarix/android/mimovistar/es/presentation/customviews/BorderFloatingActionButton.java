/*
 * Draws a white ring around a floating action button before the button paints itself. The ring's
 * paint and radius are built once, on the first draw where the width is nonzero, and then reused.
 */
package com.callarix.android.mimovistar.es.presentation.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;

import com.callarix.android.mimovistar.es.R;
import com.callarix.android.mimovistar.es.utils.DensityUtils;

public class BorderFloatingActionButton extends FloatingActionButton {

    private float radius;
    private Paint strokePaint;

    public BorderFloatingActionButton(Context context) {
        super(context);
    }

    public BorderFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BorderFloatingActionButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override protected void onDraw(Canvas canvas) {

        // Radius is taken from the width at that first sized draw and is not recomputed later.
        if ((getWidth() > 0) && (strokePaint == null))
        {
            strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            strokePaint.setStyle(Paint.Style.STROKE);
            int STROKE_WIDTH = DensityUtils.dpToPx(2.0f, getContext());
            strokePaint.setStrokeWidth(STROKE_WIDTH);

            strokePaint.setColor(ContextCompat.getColor(getContext(), R.color.white));

            // Integer division applies: width 56 px, stroke 4 px gives radius 28 - 4 = 24.
            radius = getWidth() / 2 - STROKE_WIDTH;
        }
        // Both centre coordinates come from the width. Drawing before super.onDraw lets the
        // button's content paint over the ring.
        canvas.drawCircle(getWidth()*0.5f, getWidth()*0.5f, radius, strokePaint);
        super.onDraw(canvas);
    }
}
