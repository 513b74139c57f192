/*
 * A single-method callback that receives one String.
 */
package unnamed;

public interface StringConsumer {
    void onMessage(String str);
}
