/*
 * Contract for objects that can report whether they have already been dismissed.
 */
package unnamed;

public interface Dismissible {
  boolean isDismissed();
}
