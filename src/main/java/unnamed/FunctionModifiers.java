/*
 * Adds modifier queries (external, infix, inline, operator and suspend) to a callable descriptor
 * that is also a Kotlin function.
 */
package unnamed;

public interface FunctionModifiers<R> extends CallableDescriptor<R>, kotlin.Function<R> {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    @Override
    boolean isSuspend();
}
