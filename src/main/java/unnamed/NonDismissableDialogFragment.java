/*
 * A DelegatingType2 whose shouldRetain always answers true, and whose wrapDelegate wraps the given
 * delegate in a new instance of this class.
 */
package unnamed;

public final class NonDismissableDialogFragment extends DelegatingType2 {

    public NonDismissableDialogFragment(AnnotatedTypeBase typeRule) {
        super(typeRule);
    }

    @Override
    public final DelegatingType wrapDelegate(AnnotatedTypeBase delegate) {
        return new NonDismissableDialogFragment(delegate);
    }

    @Override
    public final boolean shouldRetain() {
        return true;
    }
}
