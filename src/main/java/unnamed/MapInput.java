package unnamed;

/**
 * A value handed to a Mapper's map.
 */
public interface MapInput {
}
