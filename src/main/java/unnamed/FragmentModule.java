package unnamed;

import androidx.fragment.app.Fragment;

/**
 * The fragment a fragment component is built for; the component reads the fragment, its context
 * and its activity from here.
 */
public final class FragmentModule {
    public final Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }
}
