/*
 * ImageView target whose setDrawable casts the value to Drawable and passes it to
 * setImageDrawable; a value of another type throws ClassCastException.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class DrawableImageTarget extends ImageTargetBase {
    public DrawableImageTarget(ImageView imageView) {
        super(imageView);
    }

    @Override
    public final void setDrawable(Object obj) {
        ((ImageView) this.view).setImageDrawable((Drawable) obj);
    }
}
