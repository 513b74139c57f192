/*
 * Checked exception with no members beyond the default constructor.
 */
package unnamed;

public final class UnreachableException extends Exception {
}
