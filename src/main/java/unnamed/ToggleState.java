/*
 * Mutable holder of two independent flags, enabled and visible, both false at construction.
 */
package unnamed;

public final class ToggleState {
   public boolean enabled;
   public boolean visible;

}
