/*
 * Passes a fragment and a name straight to FragmentBoundAdapter and adds nothing of its own.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentLaunchAdapter extends FragmentBoundAdapter {

    public FragmentLaunchAdapter(final Fragment fragment, final String name) {
        super(fragment, name);
    }
}
