package unnamed;

/**
 * Formatting information a LocalPhone keeps from the factory that built it.
 */
public final class Formatters {
}
