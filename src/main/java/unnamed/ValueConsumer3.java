/*
 * A callback that receives one value of type P and returns nothing.
 */
package unnamed;

public interface ValueConsumer3<P> {
    void accept(P value);
}
