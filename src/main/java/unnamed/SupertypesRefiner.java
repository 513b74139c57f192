/*
 * Declares a hook that may adjust the supertypes computed for a type constructor, and the nested
 * singleton leaves them untouched.
 */
package unnamed;

import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;

public interface SupertypesRefiner {
    Collection refineSupertypes(TypeConstructor classifier, Collection superTypes,
                                SwitchFunction typeFactory, JavaClass log);

    public static final class NoOpSupertypesRefiner implements SupertypesRefiner {
        public static final NoOpSupertypesRefiner INSTANCE = new NoOpSupertypesRefiner();

        @Override
        public final Collection refineSupertypes(TypeConstructor classifier, Collection superTypes,
                                           SwitchFunction typeFactory, JavaClass log) {
            Intrinsics.checkNotNullParameter(superTypes, "superTypes");
            // Returns the same collection object unchanged; the other three arguments are ignored
            // and not null-checked.
            return superTypes;
        }
    }
}
