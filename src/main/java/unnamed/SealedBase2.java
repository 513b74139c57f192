/*
 * Abstract base whose public int constructor ignores its argument and chains to the private
 * no-argument one.
 */
package unnamed;

public abstract class SealedBase2 {
    public SealedBase2(int i) {
        this();
    }

    private SealedBase2() {
    }
}
