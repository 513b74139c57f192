/*
 * A SeekBar that draws two labels over its track, and the labels slide with the thumb. As progress
 * rises, the first label moves in from the left until it sits centred plus padding, while the
 * second label moves from centred minus padding out past the right edge. The text size is the
 * largest density-scaled size from 15 down to 1 at which the longer label fits. If no size fits,
 * no text is drawn.
 */
package com.callarix.android.mimovistar.es.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.SeekBar;

public class MiMovistarSeekBar extends SeekBar {
	
	/**
	 * Both objects are reused across draws so onDraw does not allocate; bounds is overwritten by
	 * each getTextBounds call.
	 */
	Paint paint;
	Rect bounds;
	
	public MiMovistarSeekBar(Context context) {
		super(context);
		onInit();
	}
	
	public MiMovistarSeekBar(Context context,AttributeSet attrs,int defStyle) {
		super(context,attrs,defStyle);
		onInit();
	}
	
	public MiMovistarSeekBar(Context context,AttributeSet attrs) {
		super(context, attrs);
		onInit();
	}
	
	private void onInit() {
		paint = new Paint();
		bounds = new Rect();
	}
	
	@Override
    protected void onDraw(Canvas canvas) {
		
		super.onDraw(canvas);
		
		int thumb_x = 0;
		if(getMax()!=0){
			// For example, progress 30 of max 100 on a 400 px view gives 120. When max is 0,
			// thumb_x stays 0.
			thumb_x = (int)(((double)getProgress()/getMax())*getWidth());
		}

		// The vertical centre of the view; each baseline below is pushed down by half the text
		// height.
		int h = getHeight()/2;
		
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		
		paint.setColor(Color.WHITE);

        int startFont = 15;
        String testLongString = "Ir a Particulares y Aut\u00f3nomos";
        String testString1 = "Ir a Particulares y Aut\u00f3nomos";
        String testString2 = "Ir a Empresas";
        // shrink the font until the longest label fits
        for (int i = startFont; i > 0; i--) {
            paint.setTextSize(metrics.density * i);
            paint.getTextBounds(testLongString, 0, testLongString.length(), bounds);
            double testWidth = (getWidth() * 0.2);
            // A size fits only if the text width plus a fifth of the view width plus the view
            // height is at most the view width. For example, at 400 by 40 px the label may be at
            // most 280 px wide.
            if(bounds.width() + testWidth + getHeight() > getWidth()) {
                continue;
            }
        	int padding = (int)(getWidth() * 0.05f);
			// At full progress thumb_x equals the width, so x is the padding plus the centred
			// position; at zero progress the label is shifted a full width to the left.
			canvas.drawText(testString1,padding+(((getWidth()-bounds.width())/2)-(getWidth()-thumb_x)),h+(bounds.height()/2), paint);

			// bounds is measured again for the shorter label so that label is centred by its own
			// width.
			paint.getTextBounds(testString2, 0, testString2.length(), bounds);
			canvas.drawText(testString2,((getWidth()-bounds.width())/2)+thumb_x-padding,h+(bounds.height()/2), paint);

            // The labels are drawn once, at the first size that fits.
            return;
        }


	}
	
	
}
