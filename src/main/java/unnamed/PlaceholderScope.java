/*
 * A TableBase subclass that adds no members of its own.
 */
package unnamed;

public final class PlaceholderScope extends TableBase {
}
