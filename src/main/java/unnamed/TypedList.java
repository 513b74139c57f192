package unnamed;

import java.util.List;

/**
 * A list of elements of one type.
 */
public interface TypedList<T> extends List<T> {
}
