/*
 * Custom view that fills a circle in the configured colour, centred in the view, with a radius of
 * half its width. While attached, it subscribes to the levels subject through a TimedObservable on
 * the computation scheduler and calls invalidate on the main thread whenever that observable
 * emits. The subscription is disposed on detach. onSizeChanged builds the Circle that onDraw uses,
 * and measuring falls back to the same half width.
 */
package com.elrefen.assistant.ui.assistantbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.TimeUnit;

import com.elrefen.assistant.R;

import unnamed.AndroidSchedulers;
import unnamed.CallbackObserver;
import unnamed.RxSchedulers;
import unnamed.Subject;
import unnamed.TaskScheduler;
import unnamed.TimedObservable;

public class AssistantBarMicrophoneBackground extends View {

    public Circle circle;
    public int maxRadiusDelta;
    public int halfWidth;
    public Paint paint;

    public final Subject<Float> levels = new Subject<>();
    public boolean isListening;
    public CallbackObserver subscription;

    public AssistantBarMicrophoneBackground(Context context, AttributeSet attrs) {
        super(context, attrs);

        // This setup is skipped in the layout editor, so paint and maxRadiusDelta keep their Java
        // defaults there (null and 0).
        if (!isInEditMode()) {
            setWillNotDraw(false);
            TypedArray attributes = context
                    .obtainStyledAttributes(attrs, R.styleable.AssistantBarMicrophoneBackground);
            int defaultColor = getResources().getColor(android.R.color.white);
            int circleColor = attributes.getColor(R.styleable.AssistantBarMicrophoneBackground_color, defaultColor);
            int defaultMaxRadius = getResources().getDimensionPixelSize(R.dimen.assistant_bar_microphone_animation_max_diameter);
            // The attribute, or by default the max-diameter dimension, is a diameter. Halving it
            // gives a radius: 96 px gives 48.
            maxRadiusDelta = attributes.getDimensionPixelSize(R.styleable.AssistantBarMicrophoneBackground_maxRadiusDelta, defaultMaxRadius) / 2;
            attributes.recycle();

            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(circleColor);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Integer halving drops an odd pixel: a 101 px width gives halfWidth 50, while centerX
        // below keeps 50.5.
        halfWidth = w / 2;

        float centerX = w / 2f;
        float centerY = h / 2f;
        // A new Circle is built on every size change. Its radius starts at halfWidth and its
        // radiusDelta carries maxRadiusDelta.
        circle = new Circle(centerX, centerY, halfWidth, maxRadiusDelta);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        TimeUnit unit = TimeUnit.MILLISECONDS;
        TaskScheduler scheduler = RxSchedulers.computation;
        if (unit == null) {
            throw new NullPointerException("unit is null");
        }
        if (scheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        // Kept so that onDetachedFromWindow can dispose it. Each attach creates a fresh
        // subscription.
        subscription = (CallbackObserver) new TimedObservable<>(levels, scheduler, unit)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ignore -> invalidate());
    }

    @Override
    public final void onDetachedFromWindow() {
        // Disposing here ends the invalidate callbacks once the view has left the window.
        DisposableHelper.dispose(subscription);
        super.onDetachedFromWindow();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super runs first, then setMeasuredDimension below replaces its result with the sizes
        // from measureDimension.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int desiredWidth = measureDimension(widthMeasureSpec);
        int desiredHeight = measureDimension(heightMeasureSpec);

        setMeasuredDimension(desiredWidth, desiredHeight);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Draws with intRadius, the truncated radius. circle exists only after onSizeChanged has
        // run.
        canvas.drawCircle(circle.centerX, circle.centerY, circle.intRadius, paint);
    }

    public final int measureDimension(int measureSpec) {
        int measuredDimension;
        int maxDimension = MeasureSpec.getSize(measureSpec);

        int mode = MeasureSpec.getMode(measureSpec);
        // halfWidth is 0 until onSizeChanged has run, so before the first sizing this returns 0
        // unless the mode is EXACTLY. With AT_MOST 80 and halfWidth 50 the result is 50; with
        // AT_MOST 30 it is 30.
        switch (mode) {
            case MeasureSpec.UNSPECIFIED:
                measuredDimension = halfWidth;
                break;
            case MeasureSpec.AT_MOST:
                measuredDimension = Math.min(halfWidth, maxDimension);
                break;
            // The exact size is taken as it is
            case MeasureSpec.EXACTLY:
                measuredDimension = maxDimension;
                break;
            default:
                measuredDimension = 0;
        }
        return measuredDimension;
    }

    /**
     * The circle's radius at rest: half the width, as onSizeChanged sets it.
     */
    public final float getRestingRadius() {
        return halfWidth;
    }

    /**
     * Holds a fixed centre and delta, plus a radius kept both as a float and as a truncated int
     * for drawing. For example, radius 50.7 gives intRadius 50.
     */
    public static final class Circle {

        public final float centerX;

        public final float centerY;

        public int intRadius;

        public float radius;

        public final float radiusDelta;

        public Circle(final float centerX,
            final float centerY,
            final float radius,
            final float radiusDelta) {

            this.centerX = centerX;
            this.centerY = centerY;
            this.intRadius = (int) radius;
            this.radius = radius;
            this.radiusDelta = radiusDelta;
        }
    }
}
