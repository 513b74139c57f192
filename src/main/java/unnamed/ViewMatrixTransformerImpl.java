/*
 * Fills a 4x4 float array with a view's transform. It resets a reused Matrix to the view's global
 * transform, walks up to the topmost View ancestor, and post-translates by that ancestor's window
 * location minus its screen location before copying the matrix into target. The matrix and
 * location buffer are shared across calls, so concurrent calls would overwrite each other's
 * values.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public final class ViewMatrixTransformerImpl implements ViewMatrixTransformer {
    public final Matrix matrix = new Matrix();
    public final int[] locationBuffer = new int[2];

    @Override
    public void applyMatrix(View view, float[] target) {
        Matrix transform = this.matrix;
        transform.reset();
        view.transformMatrixToGlobal(transform);

        ViewParent parent;
        for(parent = view.getParent(); parent instanceof View; parent = view.getParent()) {
            view = (View)parent;
        }

        int[] location = this.locationBuffer;
        view.getLocationOnScreen(location);
        int screenX = location[0];
        int screenY = location[1];
        view.getLocationInWindow(location);
        transform.postTranslate(location[0] - screenX, location[1] - screenY);
        GraphicsUtils.matrixToFloat4x4(target, transform);
    }
}
