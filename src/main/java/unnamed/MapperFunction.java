package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a Kotlin mapper into a Transform2 for use in an observable chain.
 */
public final class MapperFunction implements Transform2 {

    public final Function1 mapper;

    public MapperFunction(Function1 mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(final Object o) {
        Intrinsics.checkNotNullParameter(o, "p0");
        return mapper.invoke(o);
    }
}
