package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base for lambdas with a fixed arity. toString renders the lambda through kotlin's Reflection.
 */
public abstract class LambdaBase<R> implements kotlin.jvm.internal.FunctionBase<R>, Serializable {
    public final int arity;

    public LambdaBase(int arity) {
        this.arity = arity;
    }

    @Override
    public final int getArity() {
        return arity;
    }

    @Override
    public final String toString() {
        String renderLambdaToString = kotlin.jvm.internal.Reflection.renderLambdaToString(this);
        Intrinsics.checkNotNullExpressionValue(renderLambdaToString, "renderLambdaToString(...)");
        return renderLambdaToString;
    }
}
