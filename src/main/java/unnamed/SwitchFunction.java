/*
 * A Function1 whose mode picks one of three mappings. Mode 0 tests whether the argument is a
 * ViewGroup, mode 1 lists a TypeConstructor's supertypes, and any other mode maps a ClassId to
 * SourceInfo.NO_SOURCE. The shared INSTANCE uses mode 0.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.Collection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchFunction implements Function1 {
    public static final SwitchFunction INSTANCE = new SwitchFunction();
    public final int mode;

    public SwitchFunction() {
        this.mode = 0;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // Returns a boxed Boolean; a null argument yields false rather than an exception.
                return obj instanceof ViewGroup;
            case 1:
                TypeConstructor it2 = (TypeConstructor) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                // For an AbstractSupertypeLoader, the result joins the freshly computed supertypes
                // from computeSupertypes(false) with the lazily loaded allSupertypes. Any other
                // constructor just reports getSupertypes, which must be non-null.
                AbstractSupertypeLoader abstractSupertypeLoader = it2 instanceof AbstractSupertypeLoader ? (AbstractSupertypeLoader) it2 : null;
                Collection collection;
                if (abstractSupertypeLoader != null) {
                    Collection<AbstractKotlinType> supertypes = abstractSupertypeLoader.supertypesLazy.invoke().allSupertypes;
                    collection = CollectionUtils2.plus((Iterable) abstractSupertypeLoader.computeSupertypes(false), supertypes);
                } else {
                    collection = it2.getSupertypes();
                    Intrinsics.checkNotNullExpressionValue(collection, "getSupertypes(...)");
                }
                return (Iterable) collection;
            default:
                ClassId it3 = (ClassId) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                return SourceInfo.NO_SOURCE;
        }
    }

    public SwitchFunction(Object obj, int mode) {
        this.mode = mode;
    }
}
