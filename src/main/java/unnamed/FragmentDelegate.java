/*
 * Final subclass of `BaseFragmentDelegate` that passes a fragment and a string to its parent.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentDelegate extends BaseFragmentDelegate {
    public FragmentDelegate(Fragment fragment, String str) {
        super(fragment, str);
    }
}
