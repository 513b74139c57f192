/*
 * Single-method contract that creates and returns an AbstractKotlinType scope.
 */
package unnamed;

public interface ScopeProvider2 {

   AbstractKotlinType createScope();
}
