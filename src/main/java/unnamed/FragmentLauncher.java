package unnamed;

import com.elrefen.messenger.ui.fragment.WebNavigationFragment;

/**
 * The fragment launcher of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class FragmentLauncher {
    public final WebNavigationFragment holderFragment;

    public FragmentLauncher(WebNavigationFragment holderFragment) {
        this.holderFragment = holderFragment;
    }
}
