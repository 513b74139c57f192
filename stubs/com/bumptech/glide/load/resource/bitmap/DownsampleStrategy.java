// Stand-in for Glide's DownsampleStrategy (not served): how a decoded image is scaled against the
// size it is shown at; the loader reads scale() when it sizes the bitmap.
package com.bumptech.glide.load.resource.bitmap;

public abstract class DownsampleStrategy {
    /** Whole image inside the target, scaled up or down. */
    public static final DownsampleStrategy FIT_CENTER = new DownsampleStrategy() {
        @Override
        public float scale(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            return Math.min(requestedWidth / (float) sourceWidth, requestedHeight / (float) sourceHeight);
        }
    };
    /** Whole image inside the target, never scaled up. */
    public static final DownsampleStrategy CENTER_INSIDE = new DownsampleStrategy() {
        @Override
        public float scale(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            return Math.min(1f, FIT_CENTER.scale(sourceWidth, sourceHeight, requestedWidth, requestedHeight));
        }
    };
    /** Target filled, the image may overflow it. */
    public static final DownsampleStrategy CENTER_OUTSIDE = new DownsampleStrategy() {
        @Override
        public float scale(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            return Math.max(requestedWidth / (float) sourceWidth, requestedHeight / (float) sourceHeight);
        }
    };

    public abstract float scale(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight);
}
