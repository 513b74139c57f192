/*
 * Builds the Glide registry on demand by handing the Glide instance, the module list and the app
 * module to com.bumptech.glide.f.a inside a trace section. A flag that is set during the build
 * makes a nested get throw instead of recursing.
 */
package unnamed;

import android.os.Trace;

import java.util.List;

public final class GlideRegistryProvider implements ValueSupplier {
    public final GlideModuleBase appModule;
    public final com.bumptech.glide.a glide;
    public boolean initializing;
    public final List modules;

    public GlideRegistryProvider(com.bumptech.glide.a glide, List list, GlideModuleBase glideModuleBase) {
        this.glide = glide;
        this.modules = list;
        this.appModule = glideModuleBase;
    }

    @Override
    public final Object get() {
        if (!this.initializing) {
            Trace.beginSection(TraceSections.sectionName("Glide registry"));
            this.initializing = true;
            try {
                return com.bumptech.glide.f.a(this.glide, this.modules, this.appModule);
            } finally {
                this.initializing = false;
                Trace.endSection();
            }
        } else {
            throw new IllegalStateException("Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you're using the provided Registry rather calling glide.getRegistry()!");
        }
    }
}
