/*
 * An ActionCallback that declares no fields or methods of its own.
 */
package unnamed;

public final class EmptyImplementation implements ActionCallback {
}
