package unnamed;

import java.io.Serializable;

/**
 * Base for lambdas with a fixed arity. toString renders the lambda through LambdaRenderer.
 */
public abstract class LambdaBase<R> implements ArityFunction<R>, Serializable {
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
        String renderLambdaToString = LambdaRenderer.INSTANCE.renderLambdaToString(this);
        Intrinsics.checkNotNullExpressionValue(renderLambdaToString, "renderLambdaToString(...)");
        return renderLambdaToString;
    }
}
