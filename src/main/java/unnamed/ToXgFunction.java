/*
 * Adapts an XgConverter to ValueMapper: it rejects null input and casts each converted result to
 * XgValue.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ToXgFunction implements ValueMapper {
    public final XgConverter mapper;

    public ToXgFunction(XgConverter mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(final Object o) {
        Intrinsics.checkNotNullParameter(o, "p0");
        return (XgValue) mapper.invoke(o);
    }

}
