/*
 * Callback that receives a Fragment through onFragment.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public interface FragmentListener {
    void onFragment(Fragment fragment);
}
