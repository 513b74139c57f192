/*
 * Abstract contract for animating a view by a translation, reading a view's margin from its layout
 * params, and supplying a default animation duration.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

public abstract class MarginAnimator {
   public abstract <V extends View> ViewPropertyAnimator animateTranslation(V view, int i);

   public abstract <V extends View> int resolveMargin(V view, ViewGroup.MarginLayoutParams layoutParams);

   public abstract int getDefaultDuration();
}
