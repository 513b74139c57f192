/*
 * Supplies a Scope, which is an empty marker interface.
 */
package unnamed;

public interface ScopeProvider {
    Scope getScope();

    public interface Scope {
    }
}
