/*
 * Stateless canvas implementation whose every method, covering transforms, clipping, saving and
 * each draw call, throws UnsupportedOperationException before using its arguments. Any code that
 * draws through it fails at its first call, whichever that is, so it can stand only where no
 * canvas operation is ever invoked.
 */
package unnamed;

import androidx.compose.ui.graphics.Path;

public final class UnsupportedPathBuilder implements DrawCanvas {

    /**
     * Shared instance; with no fields every instance behaves the same, and the implicit public
     * constructor still allows others.
     */
    public static final UnsupportedPathBuilder INSTANCE = new UnsupportedPathBuilder();

    @Override
    public void translate(float x, float y) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawCircle(float move, long offset, DrawPaint canvasDrawScope) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawRoundRect(float x1, float y1, float x2, float y2, float x3, float y3, DrawPaint canvasDrawScope) {
        throw new UnsupportedOperationException();
    }

    /**
     * save and restore both throw, so no save stack exists to keep balanced.
     */
    @Override
    public void save() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void restore() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawRect(float left, float top, float right, float bottom, DrawPaint canvasDrawScope) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clipPath(Path p) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void concat(float[] transform) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawPath(Path p, DrawPaint canvasDrawScope) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clipRect(float left, float top, float right, float bottom, int element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void scale(float x1, float y1) {
        throw new UnsupportedOperationException();
    }

    /**
     * enableZ and disableZ throw too, so Z-ordering cannot be switched on around any drawing.
     */
    @Override
    public void enableZ() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawImageRect(Dimensions image, long srcOffset, long srcSize, long start, long end, DrawPaint canvasDrawScope) {
        throw new UnsupportedOperationException();
    }

    /**
     * saveLayer throws like save, so no offscreen layer is ever started here.
     */
    @Override
    public void saveLayer(Bounds rect, DrawPaint canvasDrawScope) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void disableZ() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawArc(float x1, float y1, float x2, float y2, float w, float h, DrawPaint canvasDrawScope) {
        throw new UnsupportedOperationException();
    }
}
