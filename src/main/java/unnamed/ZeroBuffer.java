/*
 * SealedBase2 subclass whose constructor passes its int straight to the base.
 */
package unnamed;

public final class ZeroBuffer extends SealedBase2 {
    public static final int ZERO;

    static {
        ZERO = 0;
        new ZeroBuffer(0);
    }

    public ZeroBuffer(int i) {
        super(i);
    }
}
