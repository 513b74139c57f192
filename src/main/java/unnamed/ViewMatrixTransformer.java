/*
 * Contract for applying an array of float matrix values to a view.
 */
package unnamed;

import android.view.View;

public interface ViewMatrixTransformer {
    void applyMatrix(View view, float[] values);
}
