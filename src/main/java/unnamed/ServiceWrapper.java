/*
 * Holds a single dependency in value. The typed constructors reject null for their argument, but
 * the Object constructor accepts anything, including null. Java chooses the constructor by the
 * argument's static type, so a Context passed as an Object takes the unchecked path.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceWrapper {
    public final Object value;

    public ServiceWrapper(Object value) {
        this.value = value;
    }

    public ServiceWrapper(ProfileToTopBL profileToTopBL) {
        Intrinsics.checkNotNullParameter(profileToTopBL, "profileToTopBL");
        this.value = profileToTopBL;
    }

    public ServiceWrapper(KeyValueStorage storage) {
        Intrinsics.checkNotNullParameter(storage, "storage");
        this.value = storage;
    }

    public ServiceWrapper(ContextHolder applyApplicationTheme) {
        Intrinsics.checkNotNullParameter(applyApplicationTheme, "applyApplicationTheme");
        this.value = applyApplicationTheme;
    }

    public ServiceWrapper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.value = context;
    }
}
