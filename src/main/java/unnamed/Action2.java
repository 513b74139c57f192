/*
 * A single callback with no arguments and no result, invoked to run an action.
 */
package unnamed;

public interface Action2 {

  void execute();
}
