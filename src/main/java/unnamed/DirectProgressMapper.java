package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Maps each progress value through the function, with no delivery marker.
 */
public final class DirectProgressMapper<P, P_OUT> implements Mapper<P, P_OUT> {
    public final Function1<? super P, ? extends P_OUT> function;

    public DirectProgressMapper(Function1<? super P, ? extends P_OUT> function) {
        this.function = function;
    }

    @Override
    public final P_OUT transform(P progress) {
        return this.function.invoke(progress);
    }
}
