/*
 * Holds one object chosen by constructor: the Source and Context overloads reject null through
 * checkNotNullParameter, while the Object overload accepts any value, null included.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class ValueHolder2 {
    public final Object value;

    public ValueHolder2(Source repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.value = repository;
    }

    public ValueHolder2(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.value = context;
    }

    public ValueHolder2(Object obj) {
        this.value = obj;
    }
}
