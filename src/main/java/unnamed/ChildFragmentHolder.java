/*
 * A FragmentHolder subclass that adds nothing and only forwards fragment and tag.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class ChildFragmentHolder extends FragmentHolder {

    public ChildFragmentHolder(Fragment fragment, String tag) {
        super(fragment, tag);
    }
}
