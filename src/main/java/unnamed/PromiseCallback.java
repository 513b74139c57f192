package unnamed;

/**
 * Marks callbacks run immediately on the settling thread; it declares nothing, so a lambda can carry it next to its callback type.
 */
public interface PromiseCallback {
}
