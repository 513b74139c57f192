/*
 * Final BaseFragmentDelegate subclass that only forwards its fragment and component name to the
 * superclass.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentScopedDelegate extends BaseFragmentDelegate {
    public FragmentScopedDelegate(Fragment fragment, String componentName) {
        super(fragment, componentName);
    }
}
