/*
 * Scope provider that also exposes a result class descriptor reference.
 */
package unnamed;

public interface ResultProvider extends ScopeProvider2 {

    ClassDescriptorRef getResult();
}
