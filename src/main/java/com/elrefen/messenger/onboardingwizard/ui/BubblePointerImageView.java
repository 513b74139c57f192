/*
 * Image view that paints a filled, nearly opaque path in the theme's background color over its
 * image.
 */
package com.elrefen.messenger.onboardingwizard.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.callarix.android.mimovistar.es.R;

import unnamed.ThemeAttrs;

public class BubblePointerImageView extends AppCompatImageView {

  public Paint paint;
  public Path bubblePath;

  public BubblePointerImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setColor(ThemeAttrs.resolveColor(context, R.attr.colorBackground));
    // 242 of 255 keeps the bubble about 95% opaque.
    paint.setAlpha(242);
    paint.setStyle(Paint.Style.FILL);
    this.paint = paint;
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // bubblePath must be assigned before the first draw; it is painted after the image, so it
    // covers it.
    canvas.drawPath(bubblePath, paint);
  }
}
