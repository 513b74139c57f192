/*
 * Content that draws itself on a canvas under a parent matrix and alpha, and reports its bounds.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface DrawableContent extends TreeNode {

   void draw(Canvas canvas, Matrix parentMatrix, int alpha, com.airbnb.lottie.utils.DropShadow content);

   void computeBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents);
}
