package com.callarix.android.mimovistar.es.presentation.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;

import com.callarix.android.mimovistar.es.R;
import com.callarix.android.mimovistar.es.ResourceIds;
import com.callarix.android.mimovistar.es.utils.Logger;
import com.callarix.android.mimovistar.es.utils.DensityUtils;

import java.lang.ref.WeakReference;

/**
 * {@link StepSeekBar} implements a seekbar with steps
 *
 */
public class StepSeekBar extends ProgressBar implements View.OnTouchListener {

    //
    // Listeners
    //
    public interface OnValueChangedListener {
        /**
         * Called with the integer progress only after the knob snaps to a different step.
         */
        public void onValueChanged(int value);
    }

    //
    // Components
    //
    private Paint bkPaint;
    private Paint frontPaint;
    private float[] stepPositions;

    private int bkColor;
    private int frontColor;
    private float thickness;
    private int knobResId;

    private int progress;
    /**
     * Float position drawn during drag; progress holds the snapped integer value.
     */
    private float realProgress = -1;

    private Rect knobSrcRect;
    private RectF knobDstRect;
    private float knobWidth;
    private float knobHeight;
    private int stepCount;
    private float tickLength;
    private OnValueChangedListener valueListener;
    private WeakReference<Bitmap> knobBitmapRef;
    private Bitmap knobBitmap;
    private boolean touching;


//////////////////////////////////////////////////////////
// Constructor
//////////////////////////////////////////////////////////

    public StepSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        readAttributes(context, attrs);
    }

    public StepSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        readAttributes(context, attrs);
    }

    public StepSeekBar(Context context) {
        super(context);

        readAttributes(context, null);
    }

//////////////////////////////////////////////////////////
// Custom attributes
//////////////////////////////////////////////////////////

    /**
     * Read custom styling attributes if they are present in this View tag.
     *
     * @param context The View Context.
     * @param attrs   The View attributes, containing any of the StepSeekBar custom attributes.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        // Default values
        if (attrs == null || context == null) {
            bkColor = Color.BLACK;
            frontColor = Color.BLUE;
            thickness = DensityUtils.dpToPx(2, getContext());
            knobResId = R.drawable.necsaldo_btn_knob;
            knobWidth = DensityUtils.dpToPx(36, getContext());
            knobHeight = DensityUtils.dpToPx(36, getContext());
            // Two steps means the ticks sit only at both ends of the bar.
            stepCount = 2;
            tickLength = DensityUtils.dpToPx(10, getContext());
        } else {
            final TypedArray values = context.getTheme().obtainStyledAttributes(attrs,
                    ResourceIds.ChartStyleables.StepSeekBarrSt, 0, 0);
            try {
                bkColor = values.getColor(0, Color.BLACK);
                frontColor = values.getColor(1, Color.BLUE);
                thickness = values.getDimension(6, DensityUtils.dpToPx(2, getContext()));
                knobResId = values.getResourceId(3, R.drawable.necsaldo_btn_knob);
                knobWidth = values.getDimension(2, DensityUtils.dpToPx(36, getContext()));
                knobHeight = values.getDimension(4, DensityUtils.dpToPx(36, getContext()));
                stepCount = values.getInt(5, 2);
                tickLength = values.getDimension(7, DensityUtils.dpToPx(10, getContext()));
            } finally {
                values.recycle();
            }
        }
        // Validate values
        if( stepCount < 2 ) {
            stepCount = 2;
        }
        // Set the real progress to initial value
        realProgress = getProgress();
        // Create the steps array
        computeStepPositions();
        // Create the interpolator
        initInterpolator();
        // Load the knob bitmap
        loadKnobBitmap();
        // Build our paints
        createPaints();
        // Listen for our own touch events
        setOnTouchListener(this);
    }

//////////////////////////////////////////////////////////
// Knob positioning
//////////////////////////////////////////////////////////

    @Override
    public synchronized void setMax(int max) {
        super.setMax(max);
        computeStepPositions();
    }

    private void computeStepPositions() {
        // Uses the current getMax(); called again whenever the max changes.
        stepPositions = new float[stepCount];
        for(int i=0; i<stepPositions.length;i++){
            // Evenly spaced ticks over 0..max; with max 100 and 3 steps: 0, 50, 100.
            float stepProgress = (float)(i*getMax())/(stepCount-1);
            stepPositions[i] = stepProgress;
        }
    }

    private void initInterpolator(){
        new DecelerateInterpolator();
    }

//////////////////////////////////////////////////////////
// View behaviour
//////////////////////////////////////////////////////////

    /**
     * Build the two paints used to draw the background line and the progress line.
     */
    private void createPaints() {
        bkPaint = new Paint();
        bkPaint.setColor(bkColor);
        bkPaint.setAntiAlias(true);
        bkPaint.setStrokeWidth(thickness);
        bkPaint.setStyle(Paint.Style.STROKE);

        frontPaint = new Paint();
        frontPaint.setColor(frontColor);
        frontPaint.setAntiAlias(true);
        frontPaint.setStrokeWidth(thickness);
        frontPaint.setStyle(Paint.Style.STROKE);
    }

    public int getBkColor() {
        return bkColor;
    }

    public void setBkColor(int bkColor) {
        this.bkColor = bkColor;
        // This replaces the stroke paint from createPaints with a new stroke paint of the same
        // width.
        this.bkPaint = new Paint();
        this.bkPaint.setColor(bkColor);
        this.bkPaint.setAntiAlias(true);
        this.bkPaint.setStrokeWidth(thickness);
        this.bkPaint.setStyle(Paint.Style.STROKE);
        invalidate();
    }

    public int getFrontColor() {
        return frontColor;
    }

    public void setFrontColor(int frontColor) {
        this.frontColor = frontColor;
        this.frontPaint = new Paint();
        this.frontPaint.setColor(frontColor);
        this.frontPaint.setAntiAlias(true);
        this.frontPaint.setStrokeWidth(thickness);
        this.frontPaint.setStyle(Paint.Style.STROKE);
        invalidate();
    }

    public float getThickness() {
        return thickness;
    }

    /**
     * Only stores the value; the existing paints keep their stroke width.
     */
    public void setThickness(float thickness) {
        this.thickness = thickness;
        //TODO: application
    }

    public float getRealProgress() {
        return realProgress;
    }

    public void setRealProgress(float p){
        this.realProgress = p;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Need a NP exception check, once in a while nulls happen here
        try {
            // Weak references do not automatically dereference!! We have to make sure to
            // unlink our objects here!
            if (knobBitmapRef != null && knobBitmapRef.get() != null) {
                // Avoid resource leaks
                knobBitmapRef.get().recycle();
                // Kill reference
                knobBitmapRef.clear();
                // Unlink WeakReference
                knobBitmapRef = null;
                knobBitmap = null;
            }
        } catch (NullPointerException exception) {
            Logger.instance.log("Uncheckeable null pointer exception avoided");
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Load the knob bitmap
        loadKnobBitmap();
        // Invalidate the view
        invalidate();
    }

    /**
     * Stores the progress as both int and real progress and redraws the bar
     * @param i The progress of the drawn bar
     */
    @Override
    public synchronized void setProgress(int i){
        // Also overwrites realProgress, so any in-progress drag position is replaced.
        progress = i;
        realProgress = i;
        invalidate();
    }

    /**
     * Returns int progress (used for sync progress in a normal ProgressBar)
     * instead of float progress
     *
     * @return the int progress used for sync
     */
    @Override
    public synchronized int getProgress() {
        return progress;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Only draw when all measures are ready
        if (getWidth() > 0 && getHeight() > 0) {
            // Check if we need to load the bitmap
            if(knobBitmapRef == null || knobBitmapRef.get() == null) {
                // Load or reload the bitmap cache
                loadKnobBitmap();
            }
            // Snap to the nearest step if needed and allow the view to set the new progress value
            if(!touching) {
                // While dragging the knob follows the finger freely; it only snaps once touching
                // is false.
                snapToStep();
            }
            // Draw bars and knob
            drawProgress(canvas);
            drawSteps(canvas);
            drawKnob(canvas);
        } else {
            // Just invalidate until the layout size is ready
            invalidate();
        }
    }

    private void drawProgress(Canvas canvas){
        // Draw the progress lines
        try {
            if (knobBitmapRef.get() != null) {
                // Draw the bars
                float barSize = knobBitmapRef.get().getWidth()/2f;
                // Draw the progress
                float p0x = barSize;
                // Maps progress into the usable track; width 300, knob 36, max 100, progress 50:
                // 18 + 50*264/100 = 150.
                float p1x = barSize + (realProgress * (getWidth()-2*barSize))/getMax();
                float p0y = getHeight()/2f;
                float p1y = getHeight()/2f;
                canvas.drawLine(p0x,p0y,p1x,p1y, frontPaint);
                // Draw the remaining progress
                p0x = barSize + (realProgress * (getWidth()-2*barSize))/getMax();
                p1x = getWidth()-barSize;
                p0y = getHeight()/2f;
                p1y = getHeight()/2f;
                canvas.drawLine(p0x,p0y,p1x,p1y, bkPaint);
            }
        } catch (NullPointerException exception) {
            // Bitmap is null, this should never happen
            Logger.instance.log( "Uncheckeable null pointer exception avoided");
        }
    }

    private void drawSteps(Canvas canvas){
        // Draw the tick lines
        try {
            float barSize = knobBitmapRef.get().getWidth()/2f;
            float[] tickPos = new float[stepPositions.length];
            float p0 = barSize + (realProgress * (getWidth()-2*barSize))/getMax(); //Knob x position
            for(int i=0; i<tickPos.length;i++){
                tickPos[i] = barSize + (stepPositions[i] * (getWidth()-2*barSize))/getMax();
            }
            for(float xPos : tickPos){
                // Ticks left of the knob use the progress colour; the tick under the knob uses the
                // background colour.
                Paint paint = (xPos < p0) ? frontPaint : bkPaint;
                canvas.drawLine(xPos,getHeight()/2f-tickLength/2f, xPos,getHeight()/2f+tickLength/2f, paint);
            }
        } catch (NullPointerException exception) {
            // Bitmap is null, this should never happen
            Logger.instance.log( "Uncheckeable null pointer exception avoided");
        }
    }

    private void drawKnob(Canvas canvas){
        try {
            // Set the knob x position
            float barSize = knobBitmapRef.get().getWidth()/2f;
            float left = barSize + (realProgress * (getWidth()-2*barSize))/getMax();
            knobDstRect.left = left - knobBitmapRef.get().getWidth()/2f;
            knobDstRect.right = knobDstRect.left + knobBitmapRef.get().getWidth();
            // Set the y position
            knobDstRect.top = getHeight()/2f - knobBitmapRef.get().getHeight()/2f;
            knobDstRect.bottom = knobDstRect.top + knobBitmapRef.get().getHeight();
            // Render the bitmap
            canvas.drawBitmap(knobBitmapRef.get(), knobSrcRect, knobDstRect, null);
        } catch (NullPointerException exception) {
            // Bitmap is null, this should never happen
            Logger.instance.log( "Uncheckeable null pointer exception avoided");
        }
    }

    /**
     * This method loads and scales the bitmap to the
     * proper size avoiding to resize on the draw method
     */
    private void loadKnobBitmap(){
        // We create our rectangles once
        try {
            if (knobSrcRect == null) {
                // Width and height follow Rect's (right, bottom) order.
                knobSrcRect = new Rect(0, 0, (int)knobWidth, (int)knobHeight);
            }
            if( knobDstRect == null ) {
                knobDstRect = new RectF();
            }
            // Loading our bitmap
            if(knobHeight > 0 && knobWidth > 0) {
                // Decodes the full resource, scales it to knob size, then recycles the source so
                // only the scaled copy stays.
                WeakReference<Bitmap> tmpRef = new WeakReference<Bitmap>(BitmapFactory.decodeResource(getResources(), knobResId));
                // Check for null (we don't know when the system might clean this up)
                if (tmpRef.get() != null) {
                    // Scaling our bitmap
                    Bitmap scaled = Bitmap.createScaledBitmap(tmpRef.get(), (int) knobWidth, (int) knobHeight, true);
                    knobBitmap = scaled;
                    knobBitmapRef = new WeakReference<Bitmap>(scaled);
                    // Avoid resource leaks
                    if (scaled != tmpRef.get()) {
                        tmpRef.get().recycle();
                    }
                    // Kill reference
                    tmpRef.clear();
                }
            }
        } catch (NullPointerException exception) {
            // Bitmap is null, this should never happen
            Logger.instance.log( "Uncheckeable null pointer exception avoided");
        }
    }

//////////////////////////////////////////////////////////
// Touch event behaviour
//////////////////////////////////////////////////////////

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Just make sure we're handling our own events and the user is moving the knob
        try {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE: {
                    touching = true;
                    // Check for null and reload the bitmap in either case
                    if (knobBitmapRef == null || knobBitmapRef.get() == null) {
                        loadKnobBitmap();
                    }
                    // If the usser is moving the progress knob we need to restrict it to the width available
                    float width = getWidth() - knobBitmapRef.get().getWidth();
                    float offset = knobBitmapRef.get().getWidth() / 2f;
                    float p = event.getX() - offset;
                    float result = p / width;
                    // Restrict to our seekbar's bounds
                    if (result < 0) {
                        result = 0;
                    } else if (result > 1) {
                        result = 1;
                    }
                    // Get our own control over the real progress so we can animate
                    realProgress = result * getMax();
                    invalidate();
                    return true;
                }

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                {
                    touching = false;
                    snapToStep();
                    invalidate();
                }
                // Both release and cancel snap and consume the event.
                return true;
            }
        } catch (NullPointerException exception) {
            // Bitmap is null, this should never happen
            Logger.instance.log( "Uncheckeable null pointer exception avoided");
        }
        // Other actions, or a failed bitmap load, let the event pass to other handlers.
        return false;
    }

    private void snapToStep(){
        //Find the nearest step
        float nearest = Float.MAX_VALUE;
        for(float stepPos : stepPositions ){
            // Keeps the signed distance to the closest step; on a tie the earlier step wins.
            nearest = (Math.abs(nearest) > Math.abs(realProgress-stepPos)) ? realProgress-stepPos : nearest;
        }
        // Align the knob to the nearest step and update the progress
        realProgress -= nearest;
        // Only update the progress when the snapped value changed
        if( (int) realProgress != getProgress() ) {
            setProgress((int)realProgress);
            // Here we also trigger our progress event
            if (valueListener != null) {
                valueListener.onValueChanged(getProgress());
            }
        }
    }

    public OnValueChangedListener getOnValueChangedListener() {
        return valueListener;
    }

    public void setOnValueChangedListener(OnValueChangedListener mValueChangedListener) {
        this.valueListener = mValueChangedListener;
    }
}
