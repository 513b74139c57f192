/*
 * Exposes the Kotlin function that an implementing object delegates to.
 */
package unnamed;

public interface FunctionDelegateHolder {
    kotlin.Function<?> getFunctionDelegate();
}
