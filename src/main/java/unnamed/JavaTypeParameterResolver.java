/*
 * Maps a Java type parameter to a ResolvedType. NullResolver is a shared instance that rejects a
 * null argument and otherwise always returns null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public interface JavaTypeParameterResolver {
    ResolvedType resolveTypeParameter(JavaTypeParameter javaTypeParameter);

    public final class NullResolver implements JavaTypeParameterResolver {
        public static final NullResolver INSTANCE = new NullResolver();

        @Override // unnamed.JavaTypeParameterResolver
        public final ResolvedType resolveTypeParameter(JavaTypeParameter javaTypeParameter) {
            Intrinsics.checkNotNullParameter(javaTypeParameter, "javaTypeParameter");
            return null;
        }
    }
}
