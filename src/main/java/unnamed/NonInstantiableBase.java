/*
 * Abstract base; its public constructor ignores its int and delegates privately.
 */
package unnamed;

public abstract class NonInstantiableBase {
    public NonInstantiableBase(int i) {
        this();
    }

    private NonInstantiableBase() {}
}
