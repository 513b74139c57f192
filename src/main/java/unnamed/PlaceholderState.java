/*
 * A final subclass of BaseState that adds no members and cannot be extended further.
 */
package unnamed;

public final class PlaceholderState extends BaseState {
}
