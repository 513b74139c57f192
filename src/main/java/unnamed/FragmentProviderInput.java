package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Supplies the fragment that a screen's activity starter starts activities from.
 */
public interface FragmentProviderInput extends Provider4<Fragment> {
}
