/*
 * Creates a typed preferences key for a string set under the given name, throwing on a null name.
 */
package unnamed;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class StringSetKeys {
    public static final TypedPreferences.TypedKey<Set<String>> key(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return new TypedPreferences.TypedKey<>(name);
    }
}
