/*
 * Abstract read-only view of preference values keyed by TypedKey, with storage left to subclasses.
 * A key compares, hashes and prints by its name alone, so two keys with the same name but
 * different type parameters count as the same map key.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public abstract class TypedPreferences {
    public static final class TypeToken<T> {
    }

    public static final class TypedKey<T> {
        public final String name;

        public TypedKey(String str) {
            Intrinsics.checkNotNullParameter(str, "name");
            this.name = str;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj instanceof TypedKey) {
                return Intrinsics.areEqual(this.name, ((TypedKey) obj).name);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return this.name.hashCode();
        }

        @Override
        public final String toString() {
            return this.name;
        }
    }

    public abstract <T> boolean containsKey(TypedKey<T> typedKey);

    /**
     * The key's type parameter sets the return type; what a subclass returns for an absent key is
     * not fixed here.
     */
    public abstract <T> T getValue(TypedKey<T> typedKey);

    public abstract Map<TypedKey<?>, Object> getValues();
}
