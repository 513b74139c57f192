/*
 * Declares how content of a given size is positioned inside available space, with a two-axis align
 * on packed long sizes and separate single-axis Horizontal and Vertical variants. Presets holds
 * shared BiasAlignment constants built from bias values of -1, 0 and 1, so callers reuse the same
 * instances instead of allocating their own.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Aligns content within a container.
 */
public interface Alignment {

    long align(long size, long space, LayoutDirection layoutDirection);

    /**
     * Alignment along the horizontal axis.
     */
    interface Horizontal {

        /**
         * Only the horizontal variant takes a layout direction, because start and end depend on it
         * while top and bottom do not.
         */
        int align(int size, LayoutDirection layoutDirection);
    }

    /**
     * Alignment along the vertical axis.
     */
    interface Vertical {

        int align(int size);
    }

    final class Presets {
        /**
         * The first argument is the horizontal bias and the second the vertical one: START and TOP
         * use -1, CENTER uses 0, END and BOTTOM use 1.
         */
        public static final BiasAlignment TOP_START = new BiasAlignment(-1f, -1f);
        public static final BiasAlignment TOP_CENTER = new BiasAlignment(0f, -1f);
        public static final BiasAlignment TOP_END = new BiasAlignment(1f, -1f);
        public static final BiasAlignment CENTER_START = new BiasAlignment(-1f, 0f);
        public static final BiasAlignment CENTER = new BiasAlignment(0f, 0f);
        public static final BiasAlignment CENTER_END = new BiasAlignment(1f, 0f);
        public static final BiasAlignment BOTTOM_START = new BiasAlignment(-1f, 1f);
        public static final BiasAlignment BOTTOM_CENTER = new BiasAlignment(0f, 1f);
        public static final BiasAlignment BOTTOM_END = new BiasAlignment(1f, 1f);

        public static final BiasAlignment.HorizontalBias HORIZONTAL_START = new BiasAlignment.HorizontalBias(-1f);
        public static final BiasAlignment.HorizontalBias HORIZONTAL_CENTER = new BiasAlignment.HorizontalBias(0f);

        public static final BiasAlignment.OffsetCalculator VERTICAL_TOP = new BiasAlignment.OffsetCalculator(-1f);
        public static final BiasAlignment.OffsetCalculator VERTICAL_CENTER = new BiasAlignment.OffsetCalculator(0f);

        static {
            new BiasAlignment.OffsetCalculator(1f);
        }
    }
}
