/*
 * Minimal type holding only the nullability flag passed to StubTypeBase; member scope and
 * attributes are null, and the string form marks nullability.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StubSimpleType extends StubTypeBase {
    @Override
    public final ScopeResolver getMemberScope() {
        return null;
    }

    public StubSimpleType(boolean isNullable) {
        super(isNullable);
    }

    @Override
    public final StubSimpleType makeNullable(boolean newNullability) {
        Intrinsics.checkNotNullParameter(null, "originalTypeVariable");
        Intrinsics.checkNotNullParameter(null, "constructor");
        new StubSimpleType(newNullability);
        throw null;
    }

    @Override
    public final TypeMemberScope getAttributes() {
        return null;
    }

    @Override
    public final String toString() {
        // A nullable instance prints "Stub (BI): null?", a non-nullable one the same without the
        // '?'.
        return "Stub (BI): null" + (markedNullable ? "?" : "");
    }
}
