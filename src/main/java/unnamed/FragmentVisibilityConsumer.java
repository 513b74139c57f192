/*
 * Consumer that calls m(false) on the held fragment manager when it receives 80 and L() returns
 * true; other values are ignored.
 */
package unnamed;

public final class FragmentVisibilityConsumer implements ValueConsumer {

    public final androidx.fragment.app.i fragmentManager;

    public FragmentVisibilityConsumer(final androidx.fragment.app.i fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void accept(final Object o) {
        // A value that is not an Integer throws ClassCastException; a null throws only if L() is
        // true, when it is unboxed for the comparison.
        final Integer n = (Integer)o;
        final androidx.fragment.app.i fragmentManager = this.fragmentManager;
        if (fragmentManager.L() && n == 80) {
            fragmentManager.m(false);
        }
    }
}
