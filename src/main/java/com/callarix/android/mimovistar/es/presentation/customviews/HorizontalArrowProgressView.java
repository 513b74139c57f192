/*
 * Draws a ProgressBar as a horizontal track along the top edge of the view, with rounded ends. A
 * front-colored line runs from the left end to an animated head marked by a round cap and an arrow
 * bitmap. setProgress and setSecondaryProgress do not jump to the new value; they record the start
 * value, target, direction and total distance and reset the frame clock. Each onDraw calls
 * advanceAnimation, which moves the animated values linearly by elapsed time over
 * progressDuration. drawArrow then maps the primary value through an easing curve to an x position
 * and keeps invalidating until the target is reached. The arrow bitmap is built when the view is
 * attached and recycled when it is detached.
 */
package com.callarix.android.mimovistar.es.presentation.customviews;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ProgressBar;

import com.callarix.android.mimovistar.es.R;
import com.callarix.android.mimovistar.es.ResourceIds;
import com.callarix.android.mimovistar.es.utils.Logger;

import java.lang.ref.WeakReference;
import java.util.Calendar;

public class HorizontalArrowProgressView extends ProgressBar {

    // Properties
    private int bkColor;

    private int frontColor;

    private int progressDuration;

    private int rotateDuration;

    private boolean indeterminateEnabled;

    private boolean progressVisible;

    private float thickness;

    private int secondaryColor;

    // Animation values
    private float secondaryAnimStart;

    /**
     * Animated value at the moment the current primary animation began; drawArrow eases between
     * this value and targetProgress.
     */
    private float progressAnimStart;

    /**
     * Primary value currently shown, stepped toward targetProgress on each frame.
     */
    private float animatedProgress = 0;

    private float animatedSecondary = 0;

    /**
     * Absolute distance of the current primary animation, for example 40 when moving from 20 to
     * 60.
     */
    private float progressDelta = 0;

    private float secondaryDelta = 0;

    private float targetSecondaryProgress;

    private float targetProgress;

    /**
     * Target from the last setProgress call that changed the value; used to recompute
     * progressDelta when it is zero.
     */
    private float lastTargetProgress = 0;

    private float lastTargetSecondary = 0;

    /**
     * True when the current animation moves upward. It picks the interpolator and the clamping
     * direction.
     */
    private boolean progressForward;

    private boolean secondaryForward;

    /**
     * Stays false until a non-negative progress is set, and no primary line, cap or arrow is drawn
     * before then.
     */
    private boolean hasProgress = false;

    private boolean hasSecondaryProgress = false;

    // Paints
    private Paint frontStrokePaint;

    private Paint secondaryStrokePaint;

    private Paint bkStrokePaint;

    private Paint frontFillPaint;

    private Paint secondaryFillPaint;

    private Paint bkFillPaint;

    private Paint centerPaint;

    private float initialProgress;

    private float pendingOffset;

    private Interpolator accelerateInterpolator;

    private Interpolator decelerateInterpolator;

    /**
     * Wall-clock time of the previous frame. A value of 0 makes the next frame restart timing with
     * a zero step.
     */
    private long lastTimeMillis;

    private long currentTimeMillis;

    /**
     * Cleared and recycled in onDetachedFromWindow; drawArrow rebuilds the bitmap if this
     * reference is empty.
     */
    private WeakReference<Bitmap> arrowBitmap;

    private Bitmap arrowBitmapStrong;

    // Constructors
    public HorizontalArrowProgressView(Context context) {
        super(context);
        initialize(context, null);
    }

    public HorizontalArrowProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public HorizontalArrowProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs);
    }

    /**
     * Reads colors, thickness and durations by position from the ResourceIds styleable array. Each
     * lookup falls back to the same defaults used when no attributes are given, and in that
     * no-attributes case the center dot color stays white. Then builds the paints that onDraw
     * uses.
     */
    private void initialize(Context context, AttributeSet attrs) {
        int centerColor = Color.WHITE;

        //Load attributes
        if (attrs != null && context != null) {
            Resources.Theme theme = context.getTheme();
            TypedArray arr = theme.obtainStyledAttributes(attrs, ResourceIds.ChartStyleables.CircularProgressBarSt, 0, 0);

            try {
                bkColor = arr.getColor(0, Color.BLACK);
                frontColor = arr.getColor(1, Color.BLUE);
                secondaryColor = arr.getColor(2, Color.BLACK);
                thickness = arr.getDimension(8, 5f);
                progressDuration = arr.getInteger(5, 1500);
                rotateDuration = arr.getInteger(7, 2500);
                indeterminateEnabled = arr.getBoolean(3, true);
                progressVisible = arr.getBoolean(6, true);
                centerColor = arr.getColor(4, Color.WHITE);
            } finally {
                // Recycling in finally returns the TypedArray even if a lookup throws.
                arr.recycle();
            }
        } else {
            // Default
            bkColor = Color.BLACK;
            frontColor = Color.BLUE;
            secondaryColor = Color.BLACK;
            thickness = 5f;
            progressDuration = 1500;
            rotateDuration = 2500;
            indeterminateEnabled = true;
            progressVisible = true;
        }

        // Intepolators
        accelerateInterpolator = new AccelerateInterpolator();
        decelerateInterpolator = new DecelerateInterpolator();

        // Animation values
        initialProgress =  lastTargetProgress;
        pendingOffset = 0;
        progressForward = true;
        secondaryForward = true;

        lastTimeMillis = 0;
        currentTimeMillis = 0;

        // Renderjob parameters
        // Stroke
        bkStrokePaint = new Paint();
        bkStrokePaint.setColor(bkColor);
        bkStrokePaint.setStyle(Paint.Style.STROKE);
        // Placeholder width; onDraw sets every stroke width from the thickness before drawing.
        bkStrokePaint.setStrokeWidth(1f);
        bkStrokePaint.setAntiAlias(true);

        // Fill
        bkFillPaint = new Paint();
        bkFillPaint.setColor(bkColor);
        bkFillPaint.setStyle(Paint.Style.FILL);
        bkFillPaint.setAntiAlias(true);

        // Stroke
        frontStrokePaint = new Paint();
        frontStrokePaint.setColor(frontColor);
        frontStrokePaint.setStyle(Paint.Style.STROKE);
        frontStrokePaint.setStrokeWidth(1f);
        frontStrokePaint.setAntiAlias(true);

        // Stroke
        secondaryStrokePaint = new Paint();
        secondaryStrokePaint.setColor(secondaryColor);
        secondaryStrokePaint.setStyle(Paint.Style.STROKE);
        secondaryStrokePaint.setStrokeWidth(1f);
        secondaryStrokePaint.setAntiAlias(true);

        // Fill
        frontFillPaint = new Paint();
        frontFillPaint.setColor(frontColor);
        frontFillPaint.setStyle(Paint.Style.FILL);
        frontFillPaint.setAntiAlias(true);

        // Fill
        secondaryFillPaint = new Paint();
        secondaryFillPaint.setColor(secondaryColor);
        secondaryFillPaint.setStyle(Paint.Style.FILL);
        secondaryFillPaint.setAntiAlias(true);

        //Fill
        centerPaint = new Paint();
        centerPaint.setColor(centerColor);
        centerPaint.setStyle(Paint.Style.FILL);
        centerPaint.setAntiAlias(true);

        //Stroke
        Paint centerStrokePaint = new Paint();
        centerStrokePaint.setColor(centerColor);
        centerStrokePaint.setStyle(Paint.Style.STROKE);
        centerStrokePaint.setAntiAlias(true);
    }

    // Getters and setters

    public int getBkColor() {
        return bkColor;
    }

    /**
     * Replaces both background paints and redraws; the stroke width is set again in onDraw.
     */
    public void setBkColor(int bkColor) {
        this.bkColor = bkColor;
        bkStrokePaint = new Paint();
        bkStrokePaint.setColor(bkColor);
        bkStrokePaint.setStyle(Paint.Style.STROKE);
        bkStrokePaint.setStrokeWidth(1f);

        bkFillPaint = new Paint();
        bkFillPaint.setColor(bkColor);
        bkFillPaint.setStyle(Paint.Style.FILL);

        invalidate();
    }

    public int getFrontColor() {
        return frontColor;
    }

    public void setFrontColor(int frontColor) {
        this.frontColor = frontColor;
        frontStrokePaint = new Paint();
        frontStrokePaint.setColor(frontColor);
        frontStrokePaint.setStyle(Paint.Style.STROKE);
        frontStrokePaint.setStrokeWidth(1f);

        frontFillPaint = new Paint();
        frontFillPaint.setColor(frontColor);
        frontFillPaint.setStyle(Paint.Style.FILL);

        invalidate();
    }

    public void setSecondaryColor(int secondaryColor) {
        this.secondaryColor = secondaryColor;
        secondaryStrokePaint = new Paint();
        secondaryStrokePaint.setColor(secondaryColor);
        secondaryStrokePaint.setStyle(Paint.Style.STROKE);
        secondaryStrokePaint.setStrokeWidth(1f);

        secondaryFillPaint = new Paint();
        secondaryFillPaint.setColor(secondaryColor);
        secondaryFillPaint.setStyle(Paint.Style.FILL);

        invalidate();
    }

    public float getThickness() {
        return thickness;
    }

    /**
     * Rebuilds the arrow only when one already exists, so it matches the new thickness. Before the
     * first attach and after a detach, creating it is left to onAttachedToWindow.
     */
    public void setThickness(float thickness) {
        this.thickness = thickness;
        if (arrowBitmap != null)
            createArrowBitmap(thickness);
        invalidate();
    }

    public int getProgressDuration() {
        return progressDuration;
    }

    public void setProgressDuration(int progressDuration) {
        this.progressDuration = progressDuration;
    }

    public int getRotateDuration() {
        return rotateDuration;
    }

    public void setRotateDuration(int rotateDuration) {
        this.rotateDuration = rotateDuration;
    }

    public boolean isProgressVisible() {
        return progressVisible;
    }

    public void setProgressVisibilie(boolean progressVisibilie) {
        this.progressVisible = progressVisibilie;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            // Frees the arrow bitmap's pixels when the view leaves the window; onAttachedToWindow
            // creates a new one.
            if (arrowBitmap != null && arrowBitmap.get() != null) {
                arrowBitmap.get().recycle();
                arrowBitmap.clear();
                arrowBitmap = null;
                arrowBitmapStrong = null;
            }
        } catch (NullPointerException e) {
            Logger.instance.warn("Uncheckeable null pointer exception avoided");
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        createArrowBitmap(thickness);
        invalidate();
    }

    // Progress methods
    @Override
    public synchronized void setProgress(int progress) {
        // Negative values still animate but do not enable drawing.
        if (progress >= 0)
            hasProgress = true;

        // Resetting the clock makes the first frame after this call move by zero, so idle time is
        // not applied as one large step.
        lastTimeMillis = 0;
        progressAnimStart = animatedProgress;
        targetProgress = progress;

        // When the shown value already equals the target, this returns before the ProgressBar
        // value is updated or a redraw is requested.
        if (targetProgress == progressAnimStart)
            return;

        progressForward = (targetProgress > progressAnimStart);

        // Worked example: when showing 20, setProgress(60) gives progressForward true and
        // progressDelta 40.
        progressDelta = (progressForward ? targetProgress - progressAnimStart : progressAnimStart - targetProgress);

        lastTargetProgress = targetProgress;

        super.setProgress(progress);

        invalidate();
    }

    @Override
    public synchronized void setSecondaryProgress(int secondaryProgress) {
        if (secondaryProgress >= 0)
            hasSecondaryProgress = true;

        // Shares lastTimeMillis with the primary bar, so either setter restarts timing for both.
        lastTimeMillis = 0;
        secondaryAnimStart = animatedSecondary;

        targetSecondaryProgress = secondaryProgress;

        if (targetSecondaryProgress == secondaryAnimStart)
            return;

        secondaryForward = (targetSecondaryProgress > secondaryAnimStart);

        secondaryDelta = (secondaryForward ?
                targetSecondaryProgress - secondaryAnimStart : secondaryAnimStart - targetSecondaryProgress);

        this.lastTargetSecondary = targetSecondaryProgress;

        super.setSecondaryProgress(secondaryProgress);

        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // With zero width or height nothing is drawn. Outside the layout editor a redraw is
        // requested, so drawing is retried once the view has a size.
        if (getWidth() > 0 && getHeight() > 0) {
            // Set stroke width
            bkStrokePaint.setStrokeWidth(Math.max(thickness, 1f));
            frontStrokePaint.setStrokeWidth(Math.max(thickness, 1f));
            secondaryStrokePaint.setStrokeWidth(Math.max(thickness, 1f));

            if (isProgressVisible()) {
                try {
                    canvas.save();

                    // The track runs along y = thickness / 2, inset by half the thickness at each
                    // end so the round caps fit. For example, thickness 10 and width 200 give a
                    // line from (5, 5) to (195, 5) with caps of radius 5.
                    float startX = thickness / 2;
                    float startY = thickness / 2;
                    float endX = getWidth() - (thickness / 2);
                    float endY = thickness / 2;

                    canvas.drawLine(startX, startY, endX, endY, bkStrokePaint); // Stroke
                    canvas.drawCircle(startX, startY, thickness / 2, bkFillPaint); // Fill
                    canvas.drawCircle(endX, endY, thickness / 2, bkFillPaint);

                    // Time advances only during drawing, so the animation moves only while frames
                    // keep being requested.
                    advanceAnimation();
                    drawArrow(canvas, startX, startY, endX, endY);

                    canvas.restore();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (!isInEditMode())
                invalidate();
        }
    }

    private void drawArrow(Canvas canvas, float startX, float startY, float endX, float endY) {
        try {
            if (!hasProgress)
                return;

            // Draw front
            float paintY = endY;
            // Forward moves apply a decelerating curve to the fraction travelled. Backward moves
            // apply an accelerating curve to the fraction still remaining, which runs from 1 to 0.
            // In both directions the head moves fast at first and slows near the target.
            Interpolator progresInterpolator = progressForward ? decelerateInterpolator : accelerateInterpolator;
            float currentDelta = (progressForward ? animatedProgress - progressAnimStart : animatedProgress - targetProgress);

            // A fraction from 0 to 1 of the distance; a zero distance puts the head at minX.
            float progressInterpolated =
                    progressDelta != 0.0f ? progresInterpolator.getInterpolation(currentDelta / progressDelta) : 0.0f;

            // Arrow
            float maxX = thickness / 2 + (endX - (thickness / 2)) * (progressForward ? targetProgress : progressAnimStart) / getMax();
            float minX = thickness / 2 + (endX - (thickness / 2)) * (!progressForward ? targetProgress : progressAnimStart) / getMax();
            float center = minX + (maxX - minX) * progressInterpolated;

            // Progress line
            canvas.drawLine(startX, startY, center, paintY, frontStrokePaint); // Stroke
            canvas.drawCircle(startX, startY, thickness / 2, frontFillPaint); // Fill

            // A small dot of radius thickness / 8 in the center color, drawn over the start cap.
            canvas.drawCircle(startX, startY, thickness / 8, centerPaint);

            // Arrow
            canvas.drawCircle(center, paintY, thickness / 2, frontFillPaint); // Fill

            // The weak reference may be empty after a detach; in that case the bitmap is rebuilt
            // and read through the strong field.
            Bitmap arrow = arrowBitmap != null ? arrowBitmap.get() : null;
            if (arrow == null) {
                createArrowBitmap(thickness);
                arrow = arrowBitmapStrong;
            }

            int iw = arrow.getWidth();
            int ih = arrow.getHeight();

            canvas.drawBitmap(arrow, center - iw / 2f, paintY - ih / 2f, null);

            // Keeps requesting frames while the animation is unfinished, and stops once the target
            // or the maximum is reached.
            if (animatedProgress != targetProgress && animatedProgress != getMax())
                invalidate();
        } catch (NullPointerException e) {
            Logger.instance.warn("Uncheckeable null pointer exception avoided");
        }
    }

    /**
     * Decodes the arrow drawable and scales it to a square of at least 1 px; for example, size 10
     * gives 5 x 5. The decoded source is recycled unless the scaling returned that same bitmap
     * object.
     */
    private void createArrowBitmap(float size) {
        // Scale the arrow icon to half the given size
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pg_ico_arrow_chart);
        // A strong reference is held alongside the weak one, so the bitmap stays alive between frames.
        int scaledSize = Math.max(1, (int) (size / 2));
        arrowBitmapStrong = Bitmap.createScaledBitmap(bitmap, scaledSize, scaledSize, true);
        arrowBitmap = new WeakReference<Bitmap>(arrowBitmapStrong);
        if (bitmap != null && bitmap != arrowBitmapStrong)
            bitmap.recycle();
    }

    /**
     * Measures milliseconds since the previous frame by wall clock; the first frame after a reset
     * measures 0. Both bars are stepped by the same elapsed time.
     */
    private void advanceAnimation() {
        if (lastTimeMillis == 0) {
            lastTimeMillis = Calendar.getInstance().getTimeInMillis();
            currentTimeMillis = lastTimeMillis;
        } else {
            currentTimeMillis = Calendar.getInstance().getTimeInMillis();
        }

        // Delta cycle
        long deltaCycle = currentTimeMillis - lastTimeMillis;

        // Progress
        updateProgress(deltaCycle);

        // Secondary progress
        updateSecondaryProgress(deltaCycle);

        // Last milis
        lastTimeMillis = currentTimeMillis;
    }

    /**
     * Moves animatedProgress linearly by deltaCycle / progressDuration of the total distance on
     * each frame, so any move takes about progressDuration ms. For example, distance 40, duration
     * 1500 and a 16 ms frame give a step of about 0.43. A progressDuration of 0 gives no step at
     * all.
     */
    private void updateProgress(long deltaCycle) {
        // A zero distance is recomputed from the last target that changed the value.
        if (progressDelta == 0)
            progressDelta = progressForward ?
                    lastTargetProgress - animatedProgress : animatedProgress - lastTargetProgress;

        float currentDelta = (progressDuration == 0 ? 0.0f : (float) deltaCycle / progressDuration) * progressDelta;

        if (progressForward) {
            // Forward
            animatedProgress += currentDelta;

            if (animatedProgress >= targetProgress)
                animatedProgress = targetProgress;
        } else {
            // Backward
            animatedProgress -= currentDelta;

            if (animatedProgress <= targetProgress)
                animatedProgress = targetProgress;

            // Backward moves are clamped at the target and also at 0.
            if (animatedProgress <= 0)
                animatedProgress = 0;
        }
    }

    private void updateSecondaryProgress(long deltaCycle) {
        if (secondaryDelta == 0)
            secondaryDelta = secondaryForward ?
                    lastTargetSecondary - animatedSecondary : animatedSecondary - lastTargetSecondary;

        // Secondary moves are paced by progressDuration too.
        float currentDelta = (progressDuration == 0 ? 0.0f : (float) deltaCycle / progressDuration) * secondaryDelta;

        if (secondaryForward) {
            // Forward
            animatedSecondary += currentDelta;

            if (animatedSecondary >= targetSecondaryProgress)
                animatedSecondary = targetSecondaryProgress;
        } else {
            // Backward
            animatedSecondary -= currentDelta;

            if (animatedSecondary <= targetSecondaryProgress)
                animatedSecondary = targetSecondaryProgress;

            if (animatedSecondary <= 0)
                animatedSecondary = 0;
        }
    }

    /**
     * Returns the stored flag, which comes from the attribute and defaults to true.
     */
    @Override
    public boolean isIndeterminate() {
        return indeterminateEnabled;
    }

    /**
     * Stores the flag only; the ProgressBar implementation is not called.
     */
    @Override
    public void setIndeterminate(boolean indeterminate) {
        indeterminateEnabled = indeterminate;
    }
}
