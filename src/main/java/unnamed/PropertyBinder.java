/*
 * Single-method contract that binds a target object within a BindingContext and returns a
 * BindingResult.
 */
package unnamed;

public interface PropertyBinder<T, V> {

   BindingResult bind(Object target, BindingContext context);
}
