/*
 * create builds a BlendStrategy for a caller-chosen ValueVector subtype from a CallbackHolder.
 */
package unnamed;

public interface ValueSource<T> {
    public <V extends ValueVector> BlendStrategy<V> create(CallbackHolder callbackHolder);
}
