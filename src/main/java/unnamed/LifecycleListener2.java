/*
 * Listener for attach, detach, start, resume and stop events on a MotionDelegate. Only canHandle
 * must be implemented; the other callbacks default to doing nothing.
 */
package unnamed;

public interface LifecycleListener2 {

    boolean canHandle(MotionDelegate mutableSequential);

    default void onAttached(MotionDelegate mutableSequential) {
    }

    default void onDetached(MotionDelegate mutableSequential) {
    }

    default void onResumed(MotionDelegate mutableSequential) {
    }

    default void onStarted(MotionDelegate mutableSequential) {
    }

    default void onStopped(MotionDelegate mutableSequential) {
    }
}
