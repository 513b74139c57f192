/*
 * Contract for objects that report an int count and can be reset.
 */
package unnamed;

public interface CountedResettable {
    int count();

    void reset();
}
