/*
 * Wraps one held object; a turns a non-null Resource2 into a ResourcesResource paired with that
 * object as Resources, and returns null for a null resource.
 */
package unnamed;

import android.content.res.Resources;
import kotlin.jvm.internal.Intrinsics;

public final class ResourceWrapper implements ul7 {
    public final Object wrapped;

    public ResourceWrapper(Object obj) {
        this.wrapped = obj;
    }

    public ResourceWrapper(OpenAreaConfigProvider openAreaConfigRepository) {
        Intrinsics.checkNotNullParameter(openAreaConfigRepository, "openAreaConfigRepository");
        this.wrapped = openAreaConfigRepository;
    }

    @Override
    public Resource2 a(Resource2 resource, Options options) {
        // The cast comes before the null check, so wrapped must be a Resources whenever a is
        // called.
        Resources resources = (Resources) wrapped;
        if (resource == null) {
            return null;
        }
        return new ResourcesResource(resources, resource);
    }
}
