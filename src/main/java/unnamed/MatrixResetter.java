/*
 * Shared two-argument function that applies an android Matrix to a CanvasLayer through setMatrix
 * and returns Unit; AndroidViewLayer passes INSTANCE to its MatrixCache.
 */
package unnamed;

import kotlin.Unit;
import android.graphics.Matrix;

import kotlin.jvm.functions.Function2;

public final class MatrixResetter extends LambdaBase implements Function2 {
    public static final MatrixResetter INSTANCE = new MatrixResetter(2);

    public MatrixResetter(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((CanvasLayer) obj).setMatrix((Matrix) obj2);
        return Unit.INSTANCE;
    }
}
