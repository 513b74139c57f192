/*
 * Supplies a new WebNavigationFragmentFactory on each get, with one shared provider instance held
 * by the nested SingletonHolder.
 */
package unnamed;

import com.elrefen.messenger.ui.fragment.WebNavigationFragmentFactory;

public final class FragmentProvider implements Provider5 {

    public static final class SingletonHolder {
        public static final FragmentProvider INSTANCE = new FragmentProvider();
    }

    @Override
    public final Object get() {
        return new WebNavigationFragmentFactory();
    }
}
