/*
 * Base result type; Success is a nested subtype that carries no data.
 */
package unnamed;

public abstract class Result {

    public static final class Success extends Result {
    }
}
