/*
 * Active-flag accessors plus start and end hooks that by default do nothing.
 */
package unnamed;

public interface ViewCallbacks {
    boolean isActive();

    default void onStart(TypefaceOwnerHolder parentRef) {
    }

    default void onEnd(ViewEndEvent endEvent) {
    }

    void setActive(boolean active);
}
