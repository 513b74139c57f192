/*
 * Android Property for animating an ImageView's image matrix: set installs the given Matrix, and
 * get copies the view's matrix into one Matrix owned by this property, so each get overwrites the
 * object the previous get returned.
 */
package unnamed;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

public final class ImageMatrixProperty extends Property {
    public final Matrix matrix;

    public ImageMatrixProperty() {
        super(Matrix.class, "imageMatrixProperty");
        this.matrix = new Matrix();
    }

    @Override
    public final Object get(Object obj) {
        ImageView imageView = (ImageView) obj;
        Matrix imageMatrix = imageView.getImageMatrix();
        Matrix matrix = this.matrix;
        matrix.set(imageMatrix);
        return matrix;
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((ImageView) obj).setImageMatrix((Matrix) obj2);
    }
}
