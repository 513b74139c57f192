// Stand-in for Coil 3's ImageLoader (not served): built from a context and a component registry;
// it keeps both.
package coil3;

import android.content.Context;

public interface ImageLoader {

    final class Builder {
        private final Context context;
        private ComponentRegistry components = new ComponentRegistry.Builder().build();

        public Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder components(ComponentRegistry components) {
            this.components = components;
            return this;
        }

        public ImageLoader build() {
            return new BuiltImageLoader(context, components);
        }
    }
}

final class BuiltImageLoader implements ImageLoader {
    final Context context;
    final ComponentRegistry components;

    BuiltImageLoader(Context context, ComponentRegistry components) {
        this.context = context;
        this.components = components;
    }
}
