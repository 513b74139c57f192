/*
 * Animation spec that, given a CallbackHolder, yields a vectorized animation.
 */
package unnamed;

public interface FlowQueryable<T> extends AnimationSpec<T> {
     <V extends VectorValue> VectorizedAnimation<V> query(CallbackHolder query);
}
