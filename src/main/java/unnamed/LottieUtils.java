/*
 * Drawing helpers for path and bitmap work. trimPath reuses one PathMeasure and two scratch Paths
 * per thread through ThreadLocal caches, so concurrent threads never share them, while the static
 * Matrix is shared by all callers. The other helpers read screen density, rescale bitmaps, save
 * canvas layers and close streams.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;

import java.io.Closeable;

public final class LottieUtils {
    /**
     * A single instance for the whole process, not one per thread like the caches below.
     */
    public static final Matrix matrix;
    public static final ThreadLocal<PathMeasure> pathMeasureCache;
    public static final ThreadLocal<Path> tempPathCache;
    public static final ThreadLocal<Path> tempSegmentCache;
    public static final ThreadLocal<float[]> floatArrayCache;
    public static final float HALF_SQRT2;

    static {
        matrix = new Matrix();
        pathMeasureCache = new ThreadLocal<PathMeasure>() {
            public final PathMeasure initialValue() {
                return new PathMeasure();
            }
        };
        tempPathCache = new ThreadLocal<Path>() {
            public final Path initialValue() {
                return new Path();
            }
        };
        tempSegmentCache = new ThreadLocal<Path>() {
            public final Path initialValue() {
                return new Path();
            }
        };
        floatArrayCache = new ThreadLocal<float[]>() {
            public final float[] initialValue() {
                return new float[4];
            }
        };
        // The square root of 2 divided by 2, about 0.7071.
        HALF_SQRT2 = ((float)(Math.sqrt(2.0) / 2));
    }

    public static float getDisplayDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    public static Bitmap scaleBitmap(Bitmap originalBitmap, int targetWidth, int targetHeight) {
        if(originalBitmap.getWidth() != targetWidth || originalBitmap.getHeight() != targetHeight) {
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(originalBitmap, targetWidth, targetHeight, true);
            // The source is recycled once a scaled copy exists, so callers must use the returned
            // bitmap and not the one they passed in.
            originalBitmap.recycle();
            return scaledBitmap;
        }

        return originalBitmap;
    }

    public static void saveLayer(Canvas canvas, RectF rect, Paint paint) {
        canvas.saveLayer(rect, paint);
    }

    public static void trimPath(Path outPath, float startValue, float endValue, float offsetValue) {
        PathMeasure pathMeasure = pathMeasureCache.get();
        Path tempPath = tempPathCache.get();
        Path tempSegment = tempSegmentCache.get();
        pathMeasure.setPath(outPath, false);
        float len = pathMeasure.getLength();
        // Skips trimming and leaves outPath unchanged when start is 1 and end is 0, when the path
        // is shorter than 1 unit, or when end minus start is within 0.01 of 1, which means the
        // whole path.
        if(startValue == 1 && endValue == 0 || len < 1 || Math.abs(endValue - startValue - 1) < 0.01) {
            return;
        }

        float firstPoint = startValue * len;
        float secondPoint = endValue * len;
        // The offset is a fraction of the length added to both ends; for example, len 100, start
        // 0.2, end 0.6 and offset 0.5 give 70 to 110.
        float startPoint = Math.min(firstPoint, secondPoint) + (offsetValue * len);
        float endPoint = Math.max(firstPoint, secondPoint) + (offsetValue * len);
        // Both ends wrap only when both are past the length; if only the end is past, as in 70 to
        // 110, it stays above len and the second segment below covers the overflow.
        if(startPoint >= len && endPoint >= len) {
            startPoint = PointFUtils.floorMod(startPoint, len);
            endPoint = PointFUtils.floorMod(endPoint, len);
        }

        if(startPoint < 0) {
            startPoint = PointFUtils.floorMod(startPoint, len);
        }

        if(endPoint < 0) {
            endPoint = PointFUtils.floorMod(endPoint, len);
        }

        // Equal ends mean nothing is left after trimming, so the path is cleared rather than kept.
        if(startPoint == endPoint) {
            outPath.reset();
            return;
        }

        // A start after the end, for example 80 and 20 after wrapping, becomes negative (80 - 100
        // = -20), so the segment crosses the path's origin.
        if(startPoint >= endPoint) {
            startPoint -= len;
        }

        tempPath.reset();
        pathMeasure.getSegment(startPoint, endPoint, tempPath, true);
        // The overflow past len is taken from 0 to endPoint mod len; in the 70 to 110 example, 0
        // to 10 is appended to the 70 to 100 piece.
        if(endPoint > len) {
            tempSegment.reset();
            pathMeasure.getSegment(0.0f, endPoint % len, tempSegment, true);
            tempPath.addPath(tempSegment);
        }
        else if(startPoint < 0) {
            tempSegment.reset();
            pathMeasure.getSegment(startPoint + len, len, tempSegment, true);
            tempPath.addPath(tempSegment);
        }

        // The result replaces outPath, which was also the path being measured.
        outPath.set(tempPath);
    }

    public static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        }
        catch(RuntimeException runtimeException) {
            // Runtime exceptions from close are rethrown, while checked exceptions are swallowed.
            throw runtimeException;
        }
        catch(Exception ignored) {
        }
    }
}
