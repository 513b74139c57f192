/*
 * Adapts a Class into a Kotlin function whose result depends on id: id 0 wraps the class in a new
 * KClassImpl, and every other id resolves it through ClassIdResolver.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClassMapper implements Function1 {

    public static final ClassMapper KCLASS_MAPPER = new ClassMapper(0);
    public static final ClassMapper JAVA_CLASS_MAPPER = new ClassMapper(1);
    public final int id;

    public ClassMapper(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.id;
        Class cls = (Class) obj;
        // The switch only tests for 0, so JAVA_CLASS_MAPPER (id 1) and any other id fall to the
        // default branch.
        switch (i) {
            case 0: {
                // reads the class cache before creating the KClass
                ClassCache cache = ReflectionCaches.classCache;
                // Throws if the incoming class is null, before any KClassImpl is built.
                Intrinsics.checkNotNullParameter(cls, "it");
                return new kotlin.reflect.jvm.internal.KClassImpl<>(cls);
            }
            default:
                Intrinsics.checkNotNull(cls);
                return ClassIdResolver.resolve(cls);
        }
    }
}
