/*
 * Empty abstract base for view state types; it declares no members.
 */
package unnamed;

public abstract class ViewState {
}
