/*
 * Contract for objects that can be locked and later unlocked again.
 */
package unnamed;

public interface Lockable {
    void lock();

    void unlock();
}
