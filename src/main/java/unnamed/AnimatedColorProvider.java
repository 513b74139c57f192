/*
 * Single-method contract computing a long from a long state, progress, composer and flags.
 */
package unnamed;

public interface AnimatedColorProvider {
    long compute(long stateLong, float progress, Composer composer, int flags);
}
