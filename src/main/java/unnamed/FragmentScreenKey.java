/*
 * Screen key that passes a fragment and its tag to BaseScreenKey.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentScreenKey extends BaseScreenKey {

    public FragmentScreenKey(Fragment fragment, String tag) {
        super(fragment, tag);
    }
}
