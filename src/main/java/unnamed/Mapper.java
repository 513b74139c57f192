package unnamed;

/**
 * Converts a MapInput into a result of any type.
 */
public interface Mapper {
    Object map(MapInput mapInput);
}
