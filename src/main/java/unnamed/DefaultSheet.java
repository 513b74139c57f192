/*
 * A SheetSpec subclass that adds no fields or methods of its own.
 */
package unnamed;

public final class DefaultSheet extends SheetSpec {
}
