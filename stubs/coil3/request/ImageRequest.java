// Stand-in for Coil 3's ImageRequest (not served): what to load (data), where to deliver it
// (target), and the images shown while loading, on error, and when the data is null.
package coil3.request;

import android.content.Context;

import coil3.Image;
import coil3.target.Target;

public final class ImageRequest {
    public final Context context;
    public final Object data;
    public final Target target;
    public final Image placeholder;
    public final Image error;
    public final Image fallback;

    private ImageRequest(Builder builder) {
        this.context = builder.context;
        this.data = builder.data;
        this.target = builder.target;
        this.placeholder = builder.placeholder;
        this.error = builder.error;
        this.fallback = builder.fallback;
    }

    // The defaults a request falls back to for what its builder leaves unset; one shared instance.
    public static final class Defaults {
        public static final Defaults DEFAULT = new Defaults();

        private Defaults() {
        }
    }

    public static final class Builder {
        private final Context context;
        private Object data;
        private Target target;
        private Image placeholder;
        private Image error;
        private Image fallback;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder data(Object data) {
            this.data = data;
            return this;
        }

        public Builder target(Target target) {
            this.target = target;
            return this;
        }

        public Builder placeholder(Image image) {
            this.placeholder = image;
            return this;
        }

        public Builder error(Image image) {
            this.error = image;
            return this;
        }

        public Builder fallback(Image image) {
            this.fallback = image;
            return this;
        }

        public ImageRequest build() {
            return new ImageRequest(this);
        }
    }
}
