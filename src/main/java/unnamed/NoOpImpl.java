/*
 * Implements ContentLambda3 without declaring any members of its own.
 */
package unnamed;

public final class NoOpImpl implements ContentLambda3 {
}
