/*
 * Maps a Class to an IdentifierName made from its simple name. It returns null when
 * IdentifierName.isValidName rejects that name, and a non-Class argument fails with
 * ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SimpleNameExtractor implements Function1 {

    public static final SimpleNameExtractor INSTANCE = new SimpleNameExtractor();

    @Override
    public final Object invoke(Object obj) {
        String simpleName = ((Class) obj).getSimpleName();
        if (!IdentifierName.isValidName(simpleName)) {
            simpleName = null;
        }
        if (simpleName != null) {
            return IdentifierName.fromName(simpleName);
        }
        return null;
    }
}
