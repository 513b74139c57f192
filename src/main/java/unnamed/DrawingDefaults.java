/*
 * Shared constants for drawing: reusable PointF, ColorFilter, Path and Bitmap instances plus boxed
 * Float sizes, scales, stroke widths, alphas, corner radii, paddings and text sizes.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Typeface;

public interface DrawingDefaults {

    /**
     * Each PointF here is its own mutable instance starting at (0, 0); changing its x or y changes
     * it for every user of the constant.
     */
    static final PointF EMPTY_POINT_F = new PointF();
    static final PointF EMPTY_PIVOT_POINT_F = new PointF();
    static final Float DEFAULT_SIZE_SMALL = 15f;
    static final Float DEFAULT_SIZE_MEDIUM = 16f;
    static final Float DEFAULT_SIZE_LARGE = 17f;
    static final PointF EMPTY_OFFSET_POINT_F = new PointF();
    /**
     * Built with the no-argument constructor, so this point starts at (0, 0) like the others.
     */
    static final PointF UNIT_SCALE_POINT_F = new PointF();
    static final Float DEFAULT_ZERO_FLOAT = 0f;
    static final PointF DEFAULT_FOCUS_POINT_F = new PointF();
    static final DrawingHelper DRAWING_HELPERS = new DrawingHelper();
    static final Float DEFAULT_UNIT_SCALE = 1f;
    static final Float DEFAULT_SCALE_SMALL = 1.1f;
    static final Float DEFAULT_SCALE_MEDIUM = 1.2f;
    static final Float DEFAULT_SCALE_LARGE = 1.3f;
    /**
     * Both composite defaults resolve to the same boxed zero held in DEFAULT_ZERO_FLOAT.
     */
    static final Float DEFAULT_COMPOSITE_WEIGHT = DEFAULT_ZERO_FLOAT;
    static final Float DEFAULT_COMPOSITE_OFFSET = DEFAULT_COMPOSITE_WEIGHT;
    static final Float DEFAULT_STROKE_WIDTH_SMALL = 2f;
    static final Float DEFAULT_STROKE_WIDTH_MEDIUM = 3f;
    static final Float DEFAULT_STROKE_WIDTH_LARGE = 4f;
    static final Float DEFAULT_OVERLAY_ALPHA_LOW = 5f;
    static final Float DEFAULT_OVERLAY_ALPHA_MED_LOW = 6f;
    static final Float DEFAULT_OVERLAY_ALPHA_MED = 7f;
    static final Float DEFAULT_OVERLAY_ALPHA_MED_HIGH = 8f;
    static final Float DEFAULT_OVERLAY_ALPHA_HIGH = 9f;
    static final Float DEFAULT_CORNER_RADIUS_SMALL = 10f;
    static final Float DEFAULT_CORNER_RADIUS_MEDIUM = 11f;
    static final Float DEFAULT_CORNER_RADIUS_LARGE = 12f;
    static final Float DEFAULT_CORNER_RADIUS_XLARGE = 12.1f;
    static final Float DEFAULT_PADDING_SMALL = 13f;
    static final Float DEFAULT_PADDING_MEDIUM = 14f;
    /**
     * The small, medium and large text sizes alias the DEFAULT_SIZE constants 15, 16 and 17; only
     * XLARGE has its own value, 18.
     */
    static final Float DEFAULT_TEXT_SIZE_SMALL = DEFAULT_SIZE_SMALL;
    static final Float DEFAULT_TEXT_SIZE_MEDIUM = DEFAULT_SIZE_MEDIUM;
    static final Float DEFAULT_TEXT_SIZE_LARGE = DEFAULT_SIZE_LARGE;
    static final Float DEFAULT_TEXT_SIZE_XLARGE = 18f;
    static final ColorFilter PASSTHROUGH_COLOR_FILTER = new ColorFilter();
    /**
     * Zero-length array, so sharing one instance costs nothing and it can hold no elements.
     */
    static final Integer[] INTEGER_EMPTY_ARRAY = {};
    static final Typeface DEFAULT_TYPEFACE = Typeface.DEFAULT;
    /**
     * A 1 x 1 bitmap with only an alpha channel, created once when the interface is initialized.
     */
    static final Bitmap PLACEHOLDER_BITMAP = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
    /**
     * Set by calling the static method below during interface initialization, so it holds
     * dynamic_text.
     */
    static final String DYNAMIC_TEXT_TAG = DYNAMIC_TEXT_TAG();

    static String DYNAMIC_TEXT_TAG() {
        return "dynamic_text";
    }

    /**
     * Shared mutable Path; adding to it changes it for every user of the constant.
     */
    static final Path EMPTY_PATH = new Path();
}
