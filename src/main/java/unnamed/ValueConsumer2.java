/*
 * Generic callback that takes one value of type T through accept.
 */
package unnamed;

public interface ValueConsumer2<T> {
	void accept(T value);
}
