/*
 * Lets callers register and unregister listeners that receive Integer values.
 */
package unnamed;

public interface CallbackRegistry2 {

    void addCallback(ValueListener<Integer> callback);

    void removeCallback(ValueListener<Integer> callback);

}
