/*
 * Function of one argument that runs two actions on the same input, first and then second, and
 * returns Unit without using their results.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChainedAction extends LambdaBase implements Function1 {
    public final Function1<Object, Unit> first;
    public final Function1<Object, Unit> second;


    public ChainedAction(Function1<Object, Unit> first, Function1<Object, Unit> second) {
        super(1);
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        // If first throws, second never runs.
        this.first.invoke(obj);
        this.second.invoke(obj);
        return Unit.INSTANCE;
    }
}
