/*
 * Final subclass that passes a fragment and a string argument straight to FragmentBoundHost.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentAwareHost extends FragmentBoundHost {

    public FragmentAwareHost(final Fragment fragment, final String argument) {
        super(fragment, argument);
    }
}
