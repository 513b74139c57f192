/*
 * Base module whose applyOptions does nothing unless a subclass overrides it.
 */
package unnamed;

import android.content.Context;

public abstract class GlideModuleBase extends RegistryModule {

    public void applyOptions(Context context, com.bumptech.glide.b builder) {
    }
}
