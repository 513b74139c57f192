/*
 * Provider that builds a new NoArgDependency on every get call.
 */
package unnamed;

public final class NoArgDependencyProvider implements Provider5 {
    @Override // unnamed.Provider5
    public final Object get() {
        return new NoArgDependency();
    }
}
