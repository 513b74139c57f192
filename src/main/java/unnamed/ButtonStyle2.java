/*
 * Two button styles: the default look and a destructive one.
 */
package unnamed;

public enum ButtonStyle2 {
    Default, Destructive
}
