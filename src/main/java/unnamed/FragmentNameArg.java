/*
 * Passes a fragment and a string straight to FragmentArg, adding no behaviour of its own.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentNameArg extends FragmentArg {
	public FragmentNameArg(Fragment fragment, String str) {
		super(fragment, str);
	}
}
