/*
 * Base class whose Glide registerComponents hook does nothing unless a subclass overrides it.
 */
package unnamed;

import android.content.Context;

public abstract class RegistryModule {
    public void registerComponents(Context context, com.bumptech.glide.a glide, ComponentRegistry registry) {
    }
}
