/*
 * Turns a list of path commands into calls on a Compose Path. addPathData walks the nodes in order
 * and tracks the current point, the start of the current subpath and the last control point, so
 * that relative, horizontal, vertical and reflective commands can be resolved to absolute
 * positions. Arc nodes go to addArc, which finds the ellipse center from the two endpoints and
 * flags and then approximates the arc with cubic Bezier segments.
 */
package unnamed;

import androidx.compose.ui.graphics.Path;

import java.util.List;

import unnamed.PathNode.ArcTo;
import unnamed.PathNode.Close;
import unnamed.PathNode.CurveTo;
import unnamed.PathNode.HorizontalTo;
import unnamed.PathNode.LineTo;
import unnamed.PathNode.MoveTo;
import unnamed.PathNode.QuadTo;
import unnamed.PathNode.ReflectiveCurveTo;
import unnamed.PathNode.ReflectiveQuadTo;
import unnamed.PathNode.RelativeArcTo;
import unnamed.PathNode.RelativeCurveTo;
import unnamed.PathNode.RelativeHorizontalTo;
import unnamed.PathNode.RelativeLineTo;
import unnamed.PathNode.RelativeMoveTo;
import unnamed.PathNode.RelativeQuadTo;
import unnamed.PathNode.RelativeReflectiveCurveTo;
import unnamed.PathNode.RelativeReflectiveQuadTo;
import unnamed.PathNode.RelativeVerticalTo;
import unnamed.PathNode.VerticalTo;

public final class SvgPathKt {
    public static final void addArc(Path path, double x0, double y0, double x1, double y1, double a, double b, double theta, boolean isMoreThanHalf, boolean isPositiveArc) {
        // theta arrives in degrees; for example, 90 becomes π/2.
        double thetaD = theta / 180 * 3.141592653589793d;
        double cosTheta = Math.cos(thetaD);
        double sinTheta = Math.sin(thetaD);
        // Both points rotated into the ellipse frame and scaled to a unit circle
        double x0p = (y0 * sinTheta + x0 * cosTheta) / a;
        double y0p = (y0 * cosTheta + -x0 * sinTheta) / b;
        double x1p = (y1 * sinTheta + x1 * cosTheta) / a;
        double y1p = (y1 * cosTheta + -x1 * sinTheta) / b;
        // dx, dy and the midpoint (xm, ym) of the two mapped points drive the search for the
        // center; dsq is their squared distance.
        double dx = x0p - x1p;
        double dy = y0p - y1p;
        double xm = (x0p + x1p) / 2;
        double ym = (y0p + y1p) / 2;
        double dsq = dy * dy + dx * dx;
        // Coincident endpoints draw nothing, and returning here also avoids dividing by zero in
        // the next step.
        if (dsq == 0.0d) {
            return;
        }
        // disc = 1/d² − 1/4, so s·d equals sqrt(1 − d²/4), the distance from the midpoint to the
        // center of a unit circle through both points. Endpoints (1,0) and (−1,0) give d² = 4,
        // disc = 0, and a center at their midpoint.
        double disc = 1.0d / dsq - 0.25d;
        if (disc < 0.0d) {
            // Radii too small for the endpoints: scale them up and retry
            double adjust = (float) (Math.sqrt(dsq) / 1.99999d);
            // adjust is d/1.99999, slightly above d/2, so after scaling the mapped distance
            // becomes 1.99999 and disc turns positive; d = 4 gives adjust ≈ 2.00001.
            addArc(path, x0, y0, x1, y1, a * adjust, b * adjust, theta, isMoreThanHalf, isPositiveArc);
            return;
        }
        double s = Math.sqrt(disc);
        double sdx = dx * s;
        double sdy = s * dy;
        double cx;
        double cy;
        // There are two candidate centers, one on each side of the chord. Equal flags pick (xm −
        // s·dy, ym + s·dx), and unequal flags pick the mirrored one.
        if (isMoreThanHalf == isPositiveArc) {
            cx = xm - sdy;
            cy = ym + sdx;
        } else {
            cx = xm + sdy;
            cy = ym - sdx;
        }
        // Angles are measured around the center in the unit-circle frame, so the raw difference
        // lies between −2π and 2π.
        double eta1 = Math.atan2(y0p - cy, x0p - cx);
        double sweep = Math.atan2(y1p - cy, x1p - cx) - eta1;
        // A sweep whose sign disagrees with isPositiveArc is shifted by one full turn; −π/2 with
        // isPositiveArc true becomes 3π/2.
        if (isPositiveArc != sweep >= 0.0d) {
            if (sweep > 0.0d) {
                sweep -= 6.283185307179586d;
            } else {
                sweep += 6.283185307179586d;
            }
        }
        // The center is scaled back by the radii and rotated by theta into the path's own
        // coordinates.
        double scaledCx = cx * a;
        double scaledCy = cy * b;
        double centerX = scaledCx * cosTheta - scaledCy * sinTheta;
        double centerY = scaledCy * cosTheta + scaledCx * sinTheta;
        // The arc is drawn as a series of cubic Bezier segments
        int numSegments = (int) Math.ceil(Math.abs(sweep * 4 / 3.141592653589793d));
        double cosTheta1 = Math.cos(thetaD);
        double sinTheta1 = Math.sin(thetaD);
        double cosEta1 = Math.cos(eta1);
        double sinEta1 = Math.sin(eta1);
        double negA = -a;
        double negACosTheta = negA * cosTheta1;
        double bSinTheta = b * sinTheta1;
        double negASinTheta = negA * sinTheta1;
        double bCosTheta = b * cosTheta1;
        double anglePerSegment = sweep / numSegments;
        // ep1 is the ellipse's derivative at eta1, the tangent that the first control point
        // follows; ep2 below is the same derivative at eta2.
        double ep1x = negACosTheta * sinEta1 - bSinTheta * cosEta1;
        int i = 0;
        double ep1y = cosEta1 * bCosTheta + sinEta1 * negASinTheta;
        while (i < numSegments) {
            double eta2 = eta1 + anglePerSegment;
            double sinEta2 = Math.sin(eta2);
            double cosEta2 = Math.cos(eta2);
            // e2 is the ellipse point at eta2: the center plus (a·cos η, b·sin η) rotated by
            // theta.
            double e2x = a * cosTheta1 * cosEta2 + centerX - bSinTheta * sinEta2;
            double e2y = bCosTheta * sinEta2 + (a * sinTheta1 * cosEta2 + centerY);
            double ep2x = negACosTheta * sinEta2 - bSinTheta * cosEta2;
            double ep2y = cosEta2 * bCosTheta + sinEta2 * negASinTheta;
            double delta = eta2 - eta1;
            double tan = Math.tan(delta / 2);
            double sinDelta = Math.sin(delta);
            // alpha turns the tangents into control-point offsets. For a π/4 segment, tan²(π/8) ≈
            // 0.1716, which gives alpha ≈ (2.1248 − 1)·0.7071/3 ≈ 0.2651.
            double alpha = (Math.sqrt(3.0d * tan * tan + 4) - 1) * sinDelta / 3;
            // The first control point leaves the segment start along its tangent, and the second
            // approaches e2 against its tangent. The first segment begins at the x0, y0 passed in,
            // not at a point recomputed on the ellipse.
            path.b((float) (ep1x * alpha + x0), (float) (ep1y * alpha + y0), (float) (e2x - alpha * ep2x),
                    (float) (e2y - alpha * ep2y), (float) e2x, (float) e2y);
            // Each end point and tangent become the next segment's start, so consecutive segments
            // meet with the same direction.
            x0 = e2x;
            i++;
            eta1 = eta2;
            ep1y = ep2y;
            ep1x = ep2x;
            y0 = e2y;
        }
    }

    public static final void addPathData(List<PathNode> node, Path path) {
        // The value returned by l() is captured before o() and handed to j() right after it.
        int fillType = path.l();
        path.o();
        path.j(fillType);
        // For a non-empty list, prevNode starts as the first node itself, so on the first pass the
        // reflective cases test that node's own flags. For an empty list it starts as Close. From
        // then on it always holds the previous node.
        PathNode prevNode = node.isEmpty() ? PathNode.Close.INSTANCE : node.get(0);
        // x0/y0 track the start of the current subpath, currentX/Y the absolute current point, and
        // ctrlX0/ctrlY0 the absolute last control point that reflective commands mirror.
        float x0 = 0.0F;
        float y0 = 0.0F;
        float currentX = 0.0F;
        float currentY = 0.0F;
        float ctrlX0 = 0.0F;
        float ctrlY0 = 0.0F;

        for (int i = 0; i < node.size(); ++i) {
            // Close moves the current point and the control point back to the subpath start, so
            // relative commands that follow are measured from there.
            if (node.get(i) instanceof Close) {
                currentX = x0;
                currentY = y0;
                ctrlX0 = x0;
                ctrlY0 = y0;
                path.close();
            } else if (node.get(i) instanceof RelativeMoveTo) {
                // The node's offsets go to path.f unchanged while currentX/Y accumulate them, and
                // the resulting point also becomes the new subpath start.
                currentX += ((RelativeMoveTo) node.get(i)).dx;
                currentY += ((RelativeMoveTo) node.get(i)).dy;
                x0 = currentX;
                y0 = currentY;
                path.f(((RelativeMoveTo) node.get(i)).dx, ((RelativeMoveTo) node.get(i)).dy);
            } else if (node.get(i) instanceof MoveTo) {
                currentX = ((MoveTo) node.get(i)).x;
                currentY = ((MoveTo) node.get(i)).y;
                x0 = currentX;
                y0 = currentY;
                path.a(((MoveTo) node.get(i)).x, ((MoveTo) node.get(i)).y);
            } else if (node.get(i) instanceof RelativeLineTo) {
                path.p(((RelativeLineTo) node.get(i)).dx, ((RelativeLineTo) node.get(i)).dy);
                // Line commands leave ctrlX0/ctrlY0 unchanged; only curve, quad, arc and Close
                // nodes set them.
                currentX += ((RelativeLineTo) node.get(i)).dx;
                currentY += ((RelativeLineTo) node.get(i)).dy;
            } else if (node.get(i) instanceof LineTo) {
                currentX = ((LineTo) node.get(i)).x;
                currentY = ((LineTo) node.get(i)).y;
                path.c(((LineTo) node.get(i)).x, ((LineTo) node.get(i)).y);
            } else if (node.get(i) instanceof RelativeHorizontalTo) {
                path.p(((RelativeHorizontalTo) node.get(i)).dx, 0.0F);
                currentX += ((RelativeHorizontalTo) node.get(i)).dx;
            } else if (node.get(i) instanceof HorizontalTo) {
                // A horizontal line keeps currentY, so its end is (x, currentY); the vertical
                // cases below do the same with currentX.
                currentX = ((HorizontalTo) node.get(i)).x;
                path.c(((HorizontalTo) node.get(i)).x, currentY);
            } else if (node.get(i) instanceof RelativeVerticalTo) {
                path.p(0.0F, ((RelativeVerticalTo) node.get(i)).dy);
                currentY += ((RelativeVerticalTo) node.get(i)).dy;
            } else if (node.get(i) instanceof VerticalTo) {
                currentY = ((VerticalTo) node.get(i)).y;
                path.c(currentX, ((VerticalTo) node.get(i)).y);
            } else {
                if (node.get(i) instanceof RelativeCurveTo) {
                    path.g(((RelativeCurveTo) node.get(i)).dx1, ((RelativeCurveTo) node.get(i)).dy1, ((RelativeCurveTo) node.get(i)).dx2, ((RelativeCurveTo) node.get(i)).dy2, ((RelativeCurveTo) node.get(i)).dx3, ((RelativeCurveTo) node.get(i)).dy3);
                    // The control point is made absolute from currentX/Y before they advance.
                    // Doing these steps in the other order would offset it from the end point
                    // instead of the start.
                    ctrlX0 = ((RelativeCurveTo) node.get(i)).dx2 + currentX;
                    ctrlY0 = ((RelativeCurveTo) node.get(i)).dy2 + currentY;
                    currentX += ((RelativeCurveTo) node.get(i)).dx3;
                    currentY += ((RelativeCurveTo) node.get(i)).dy3;
                } else if (node.get(i) instanceof CurveTo) {
                    path.b(((CurveTo) node.get(i)).x1, ((CurveTo) node.get(i)).y1, ((CurveTo) node.get(i)).x2, ((CurveTo) node.get(i)).y2, ((CurveTo) node.get(i)).x3, ((CurveTo) node.get(i)).y3);
                    ctrlX0 = ((CurveTo) node.get(i)).x2;
                    ctrlY0 = ((CurveTo) node.get(i)).y2;
                    currentX = ((CurveTo) node.get(i)).x3;
                    currentY = ((CurveTo) node.get(i)).y3;
                } else {
                    float reflectiveCtrlX;
                    float reflectiveCtrlY;
                    if (node.get(i) instanceof RelativeReflectiveCurveTo) {
                        // This is the last control point reflected about the current point,
                        // expressed as an offset: current (10,10) and last control (8,6) give
                        // (2,4). When the previous node is not a curve, the offset is 0 and the
                        // first control point equals the current point.
                        if (prevNode.isCurve) {
                            reflectiveCtrlX = currentX - ctrlX0;
                            reflectiveCtrlY = currentY - ctrlY0;
                        } else {
                            reflectiveCtrlX = 0.0F;
                            reflectiveCtrlY = 0.0F;
                        }

                        path.g(reflectiveCtrlX, reflectiveCtrlY, ((RelativeReflectiveCurveTo) node.get(i)).dx1, ((RelativeReflectiveCurveTo) node.get(i)).dy1, ((RelativeReflectiveCurveTo) node.get(i)).dx2, ((RelativeReflectiveCurveTo) node.get(i)).dy2);
                        ctrlX0 = ((RelativeReflectiveCurveTo) node.get(i)).dx1 + currentX;
                        ctrlY0 = ((RelativeReflectiveCurveTo) node.get(i)).dy1 + currentY;
                        currentX += ((RelativeReflectiveCurveTo) node.get(i)).dx2;
                        currentY += ((RelativeReflectiveCurveTo) node.get(i)).dy2;
                    } else if (node.get(i) instanceof ReflectiveCurveTo) {
                        if (prevNode.isCurve) {
                            // currentX/Y briefly hold the absolute reflected control point,
                            // 2·current − control, which is (12,14) for the numbers above. They
                            // are overwritten with the end point after the call.
                            currentX = 2 * currentX - ctrlX0;
                            currentY = 2 * currentY - ctrlY0;
                        }

                        path.b(currentX, currentY, ((ReflectiveCurveTo) node.get(i)).x1, ((ReflectiveCurveTo) node.get(i)).y1, ((ReflectiveCurveTo) node.get(i)).x2, ((ReflectiveCurveTo) node.get(i)).y2);
                        ctrlX0 = ((ReflectiveCurveTo) node.get(i)).x1;
                        ctrlY0 = ((ReflectiveCurveTo) node.get(i)).y1;
                        currentX = ((ReflectiveCurveTo) node.get(i)).x2;
                        currentY = ((ReflectiveCurveTo) node.get(i)).y2;
                    } else if (node.get(i) instanceof RelativeQuadTo) {
                        path.d(((RelativeQuadTo) node.get(i)).dx1, ((RelativeQuadTo) node.get(i)).dy1, ((RelativeQuadTo) node.get(i)).dx2, ((RelativeQuadTo) node.get(i)).dy2);
                        ctrlX0 = ((RelativeQuadTo) node.get(i)).dx1 + currentX;
                        ctrlY0 = ((RelativeQuadTo) node.get(i)).dy1 + currentY;
                        currentX += ((RelativeQuadTo) node.get(i)).dx2;
                        currentY += ((RelativeQuadTo) node.get(i)).dy2;
                    } else if (node.get(i) instanceof QuadTo) {
                        ctrlX0 = ((QuadTo) node.get(i)).x1;
                        ctrlY0 = ((QuadTo) node.get(i)).y1;
                        currentX = ((QuadTo) node.get(i)).x2;
                        currentY = ((QuadTo) node.get(i)).y2;
                        path.k(((QuadTo) node.get(i)).x1, ((QuadTo) node.get(i)).y1, ((QuadTo) node.get(i)).x2, ((QuadTo) node.get(i)).y2);
                    } else if (node.get(i) instanceof RelativeReflectiveQuadTo) {
                        if (prevNode.isQuad) {
                            reflectiveCtrlX = currentX - ctrlX0;
                            reflectiveCtrlY = currentY - ctrlY0;
                        } else {
                            reflectiveCtrlX = 0.0F;
                            reflectiveCtrlY = 0.0F;
                        }

                        path.d(reflectiveCtrlX, reflectiveCtrlY, ((RelativeReflectiveQuadTo) node.get(i)).dx, ((RelativeReflectiveQuadTo) node.get(i)).dy);
                        // The reflected control point is stored in absolute form so that a
                        // following reflective quad can mirror it again.
                        ctrlX0 = reflectiveCtrlX + currentX;
                        ctrlY0 = reflectiveCtrlY + currentY;
                        currentX += ((RelativeReflectiveQuadTo) node.get(i)).dx;
                        currentY += ((RelativeReflectiveQuadTo) node.get(i)).dy;
                    } else if (node.get(i) instanceof ReflectiveQuadTo) {
                        if (prevNode.isQuad) {
                            currentX = 2 * currentX - ctrlX0;
                            currentY = 2 * currentY - ctrlY0;
                        }

                        path.k(currentX, currentY, ((ReflectiveQuadTo) node.get(i)).x, ((ReflectiveQuadTo) node.get(i)).y);
                        ctrlX0 = currentX;
                        ctrlY0 = currentY;
                        currentX = ((ReflectiveQuadTo) node.get(i)).x;
                        currentY = ((ReflectiveQuadTo) node.get(i)).y;
                    } else if (node.get(i) instanceof RelativeArcTo) {
                        // For arcs, ctrlX0/Y0 hold the arc's absolute end point, which is passed
                        // to addArc as its second point and then becomes the current point.
                        ctrlX0 = ((RelativeArcTo) node.get(i)).arcStartDx + currentX;
                        ctrlY0 = ((RelativeArcTo) node.get(i)).arcStartDy + currentY;
                        addArc(path, currentX, currentY, ctrlX0, ctrlY0, ((RelativeArcTo) node.get(i)).horizontalEllipseRadius, ((RelativeArcTo) node.get(i)).verticalEllipseRadius, ((RelativeArcTo) node.get(i)).theta, ((RelativeArcTo) node.get(i)).isMoreThanHalf, ((RelativeArcTo) node.get(i)).isPositiveArc);
                        currentX = ctrlX0;
                        currentY = ctrlY0;
                    } else if (node.get(i) instanceof ArcTo) {
                        ctrlY0 = ((ArcTo) node.get(i)).arcStartY;
                        ctrlX0 = ((ArcTo) node.get(i)).arcStartX;
                        addArc(path, currentX, currentY, ctrlX0, ctrlY0, ((ArcTo) node.get(i)).horizontalEllipseRadius, ((ArcTo) node.get(i)).verticalEllipseRadius, ((ArcTo) node.get(i)).theta, ((ArcTo) node.get(i)).isMoreThanHalf, ((ArcTo) node.get(i)).isPositiveArc);
                        currentY = ctrlY0;
                        currentX = ctrlX0;
                    }
                }
            }

            prevNode = node.get(i);
        }
    }
}
