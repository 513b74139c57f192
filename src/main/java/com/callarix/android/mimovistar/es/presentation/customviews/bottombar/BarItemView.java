package com.callarix.android.mimovistar.es.presentation.customviews.bottombar;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * One tab icon of the bottom bar. While animating it shows the given animated drawable and runs
 * it; when the animation stops it goes back to the last icon the bar set.
 */
public class BarItemView extends ImageView {

    private int iconResId;
    private boolean animating;

    public BarItemView(Context context) {
        super(context);
        setScaleType(ScaleType.CENTER_INSIDE);
    }

    @Override
    public void setImageResource(int resId) {
        iconResId = resId;
        if (!animating) {
            super.setImageResource(resId);
        }
    }

    public void setAnimating(boolean animating, int drawableResId) {
        if (animating) {
            this.animating = true;
            super.setImageResource(drawableResId);
            Drawable drawable = getDrawable();
            if (drawable instanceof Animatable) {
                ((Animatable) drawable).start();
            }
        } else if (this.animating) {
            Drawable drawable = getDrawable();
            if (drawable instanceof Animatable) {
                ((Animatable) drawable).stop();
            }
            this.animating = false;
            super.setImageResource(iconResId);
        }
    }
}
