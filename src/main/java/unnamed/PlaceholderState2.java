/*
 * Holds a mutable enabled flag and an execute method that never returns normally.
 */
package unnamed;

public final class PlaceholderState2 {
   public boolean enabled;

   public final void execute() {
      throw null;
   }
}
