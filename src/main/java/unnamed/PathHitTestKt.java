/*
 * Tests whether a point lies inside a Compose Outline. Rectangles get a half-open bounds test.
 * Rounded rectangles get a bounds test plus an ellipse test in each corner. Generic paths, and
 * rounded rectangles whose radii do not fit their sides, go to containsPointWithinTolerance, which
 * checks a tiny square around the point against the path.
 */
package unnamed;

import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;

public final class PathHitTestKt
{

    /**
     * Any Outline other than Rectangle, Rounded or Generic throws NoWhenBranchMatchedException.
     */
    public static final boolean containsPoint(Outline outline, float x, float y)
    {
        if (!(outline instanceof Outline.Rectangle))
        {
            if (outline instanceof Outline.Rounded)
            {
                RoundRect roundRect = ((Outline.Rounded) outline).roundRect;
                float left = roundRect.left;
                long topRightRadius = roundRect.topRightCornerRadius;
                long bottomLeftRadius = roundRect.bottomLeftCornerRadius;
                long bottomRightRadius = roundRect.bottomRightCornerRadius;
                float bottom = roundRect.bottom;
                float top = roundRect.top;
                float right = roundRect.right;
                long topLeftRadius = roundRect.topLeftCornerRadius;
                // A point outside the half-open box, such as one with x equal to right, returns
                // false before any corner work is done.
                if (!(x < left) && !(x >= right) && !(y < top) && !(y >= bottom))
                {
                    // Corner radii pack the x radius in the high 32 bits and the y radius in the low 32 bits
                    int topLeftXBits = (int) (topLeftRadius >> 32);
                    float topLeftX = Float.intBitsToFloat(topLeftXBits);
                    int topRightXBits = (int) (topRightRadius >> 32);
                    // Each pair of radii that shares a side must fit within that side. For a width
                    // of 100, top radii of 60 and 50 sum to 110, which sends the point to the path
                    // test below.
                    if (Float.intBitsToFloat(topRightXBits) + topLeftX <= roundRect.getWidth())
                    {
                        int bottomLeftXBits = (int) (bottomLeftRadius >> 32);
                        float bottomLeftX = Float.intBitsToFloat(bottomLeftXBits);
                        int bottomRightXBits = (int) (bottomRightRadius >> 32);
                        if (Float.intBitsToFloat(bottomRightXBits) + bottomLeftX <= roundRect.getWidth())
                        {
                            int topLeftYBits = (int) (topLeftRadius & 0xffffffffL);
                            float topLeftY = Float.intBitsToFloat(topLeftYBits);
                            int bottomLeftYBits = (int) (bottomLeftRadius & 0xffffffffL);
                            if (Float.intBitsToFloat(bottomLeftYBits) + topLeftY <= roundRect.getHeight())
                            {
                                int topRightYBits = (int) (topRightRadius & 0xffffffffL);
                                float topRightY = Float.intBitsToFloat(topRightYBits);
                                int bottomRightYBits = (int) (bottomRightRadius & 0xffffffffL);
                                if (Float.intBitsToFloat(bottomRightYBits) + topRightY <= roundRect.getHeight())
                                {
                                    // Each corner's ellipse centre is inset from the edges by that
                                    // corner's radii. With left = 0, top = 0 and 10 by 10 radii,
                                    // the top-left centre is (10, 10).
                                    float topLeftCenterX = Float.intBitsToFloat(topLeftXBits) + left;
                                    float topLeftCenterY = Float.intBitsToFloat(topLeftYBits) + top;
                                    float topRightCenterX = right - Float.intBitsToFloat(topRightXBits);
                                    float topRightCenterY = Float.intBitsToFloat(topRightYBits) + top;
                                    float bottomRightCenterX = right - Float.intBitsToFloat(bottomRightXBits);
                                    float bottomRightCenterY = bottom - Float.intBitsToFloat(bottomRightYBits);
                                    float bottomLeftCenterY = bottom - Float.intBitsToFloat(bottomLeftYBits);
                                    float bottomLeftCenterX = Float.intBitsToFloat(bottomLeftXBits) + left;
                                    // Corners are tried top-left, bottom-left, top-right,
                                    // bottom-right, and the first zone that holds the point
                                    // decides. A corner with a zero radius never matches, because
                                    // its zone lies outside the bounds already checked, so
                                    // isInsideEllipse is never reached with that zero.
                                    if (x < topLeftCenterX && y < topLeftCenterY)
                                    {
                                        return isInsideEllipse(x, y, topLeftCenterX, topLeftCenterY, roundRect.topLeftCornerRadius);
                                    }
                                    if (x < bottomLeftCenterX && y > bottomLeftCenterY)
                                    {
                                        return isInsideEllipse(x, y, bottomLeftCenterX, bottomLeftCenterY, roundRect.bottomLeftCornerRadius);
                                    }
                                    if (x > topRightCenterX && y < topRightCenterY)
                                    {
                                        return isInsideEllipse(x, y, topRightCenterX, topRightCenterY, roundRect.topRightCornerRadius);
                                    }
                                    if (x > bottomRightCenterX && y > bottomRightCenterY)
                                    {
                                        return isInsideEllipse(x, y, bottomRightCenterX, bottomRightCenterY, roundRect.bottomRightCornerRadius);
                                    }
                                    // Outside every corner zone, the point lies in the
                                    // straight-edged part of the shape.
                                    return true;
                                }
                            }
                        }
                    }
                    // Radii overlap: fall back to an exact path test
                    AndroidPath roundRectPath = androidx.compose.ui.graphics.b.a();
                    Path.n(roundRectPath, roundRect);
                    return containsPointWithinTolerance(roundRectPath, x, y);
                }
                return false;
            }
            if (!(outline instanceof Outline.Generic))
            {
                throw new NoWhenBranchMatchedException();
            }
            return containsPointWithinTolerance(((Outline.Generic) outline).path, x, y);
        }
        Rect rect = ((Outline.Rectangle) outline).rect;
        // Left and top edges count as inside, but right and bottom edges do not. For a rect from 0
        // to 100 wide, x = 0 hits and x = 100 misses.
        return rect.left <= x && x < rect.right && rect.top <= y && y < rect.bottom;
    }

    public static final boolean containsPointWithinTolerance(Path path, float x, float y)
    {
        // Builds a square 0.01 wide centred on the point. For (10, 20) it spans 9.995 to 10.005
        // and 19.995 to 20.005.
        Rect rect = new Rect(x - 0.005F, y - 0.005F, x + 0.005F, y + 0.005F);
        AndroidPath pointPath = androidx.compose.ui.graphics.b.a();
        pointPath.q(rect, Path.Direction.CounterClockwise);
        AndroidPath intersection = androidx.compose.ui.graphics.b.a();
        intersection.r(path, pointPath, 1);
        // The point counts as inside when intersection is non-empty. flag is captured before the
        // two helper paths are reset.
        boolean flag = intersection.internalPath.isEmpty();
        intersection.reset();
        pointPath.reset();
        return !flag;
    }

    /**
     * Tests the normalised ellipse inequality dx²/rx² + dy²/ry² <= 1, with both radii unpacked
     * from radius. With centre (10, 10), radii of 10 and point (2, 2), the sum is 0.64 + 0.64 =
     * 1.28, so the point is outside. Point (5, 8) gives 0.25 + 0.04 = 0.29, so it is inside.
     */
    public static final boolean isInsideEllipse(float x, float y, float centerX, float centerY, long radius)
    {
        float dx = x - centerX;
        float dy = y - centerY;
        float radiusX = Float.intBitsToFloat((int) (radius >> 32));
        float radiusY = Float.intBitsToFloat((int) (radius & 0xffffffffL));
        return dy * dy / (radiusY * radiusY) + dx * dx / (radiusX * radiusX) <= 1.0F;
    }
}
