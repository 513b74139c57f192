/*
 * Abstract receiver of a single value of type S, delivered through onReceiveValue.
 */
package unnamed;

public abstract class ValueCallback2<S> {
   public abstract void onReceiveValue(S value);
}
