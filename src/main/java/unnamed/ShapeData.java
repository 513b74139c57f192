package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * Start point, closed flag and curves of a shape.
 */
public final class ShapeData {
    /**
     * Null until set; setInitialPoint creates it on first use.
     */
    public PointF startPoint;
    public boolean closed;

    public final ArrayList<CurveData> curves = new ArrayList<>();

    /**
     * Create new, empty shape data.
     */
    public ShapeData() {
    }

    /**
     * Create a shape from an initial point and the curves on that shape.
     * @param startPoint the initial point
     * @param closed whether the shape is closed
     * @param curves the curves of the shape
     */
    public ShapeData(PointF startPoint, boolean closed, List<CurveData> curves) {
        this.startPoint = startPoint;
        this.closed = closed;
        // Copies the curves, so later changes to the given list do not affect this shape.
        this.curves.addAll(curves);
    }

    /**
     * Set the initial point, reusing the existing PointF when there is one.
     */
    public final void setInitialPoint(float x, float y) {
        // Reuses the existing point after the first call, so no new object is made.
        if (startPoint == null) {
            startPoint = new PointF();
        }
        startPoint.set(x, y);
    }

    @Override
    public String toString() {
        // There is no separator between the curve count and the closed flag.
        return "ShapeData{" +
                "numCurves=" + curves.size() +
                "closed=" + closed +
                '}';
    }
}
