/*
 * A WorkerInstantiator whose three registry fields all point to SerializerRegistry.INSTANCE. Both
 * of its lookups return null after their argument checks.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PolymorphicSerializersModule extends WorkerInstantiator {
    public final SerializerRegistry defaultSerializer = SerializerRegistry.INSTANCE;
    public final SerializerRegistry polymorphicSerializer;

    public final SerializerRegistry contextSerializer;

    public PolymorphicSerializersModule() {
        SerializerRegistry registry = this.defaultSerializer;
        this.polymorphicSerializer = registry;
        this.contextSerializer = registry;
    }

    @Override
    public final <T> Serializer<T> invokeWithList(TokenSource<T> tokenSource, List<? extends Serializer<?>> list) {
        Intrinsics.checkNotNullParameter(list, "typeArgumentsSerializers");
        // getClass() only dereferences the field, throwing NullPointerException if it is null. The
        // type-argument serializers themselves are never read.
        this.defaultSerializer.getClass();
        return null;
    }

    @Override
    public final <T> Serializer invokeWithValue(TokenSource<? super T> tokenSource, T t) {
        Intrinsics.checkNotNullParameter(tokenSource, "baseClass");
        Intrinsics.checkNotNullParameter(t, "value");
        // A value that the base-class token does not match returns null before any other work is
        // done.
        if (!tokenSource.matches(t)) {
            return null;
        }
        this.polymorphicSerializer.getClass();
        this.contextSerializer.getClass();
        ArityChecks.check(1, null);
        return null;
    }
}
