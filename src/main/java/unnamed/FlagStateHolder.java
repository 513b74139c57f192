/*
 * A declaration element that exposes two boolean states: whether it is active and whether its flag
 * is set.
 */
package unnamed;

public interface FlagStateHolder extends DeclarationElement {

    boolean isActive();

    boolean isFlagSet();
}
