/*
 * Generic marker that adds no members; implementing it makes a type Serializable.
 */
package unnamed;

import java.io.Serializable;

public interface SerializableMarker<T> extends Serializable {
}
