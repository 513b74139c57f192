/*
 * Builds a fresh component on each get: kind 0 gives a PrimaryComponent, and any other kind gives
 * a SecondaryComponent.
 */
package unnamed;

public final class ScreenProviderFactory implements Provider5 {
    public final int kind;

    public ScreenProviderFactory(Object obj, int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new PrimaryComponent();
            default:
                return new SecondaryComponent();
        }
    }
}
