package unnamed;

/**
 * Marks callbacks handed to an executor; it declares nothing, so a lambda can carry it next to its callback type.
 */
public interface ExecutorDelivery {
}
