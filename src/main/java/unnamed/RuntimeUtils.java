/*
 * Groups two static helpers with an instance clock: invokeBlock null-checks both arguments but
 * returns only the provider's value, and currentTimeMillis reads the system clock.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class RuntimeUtils {
    public final static Object invokeBlock(ValueProvider provider, PropertyHandle property) {
        Intrinsics.checkNotNullParameter(provider, "<this>");
        Intrinsics.checkNotNullParameter(property, "p");
        return provider.invoke();
    }

    public final static Class loadClassOrNull(ClassLoader classLoader, String fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        try {
            // false skips static initialization; a class the loader cannot find yields null.
            return Class.forName(fqName, false, classLoader);
        } catch (ClassNotFoundException unused) {
            return null;
        }
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
