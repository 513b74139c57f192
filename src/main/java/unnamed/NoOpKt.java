/*
 * Static method with an empty body, usable wherever a callable that does nothing is needed.
 */
package unnamed;

public final class NoOpKt {
    public static void noOp() {
    }
}
