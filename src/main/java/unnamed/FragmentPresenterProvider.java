/*
 * Supplies a CallbackAdapter around the fragment from the fragment provider, building a new
 * adapter on each get() call.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentPresenterProvider implements Provider3 {
    public final PresenterModule module;
    public final Provider6<?> fragmentProvider;

    public FragmentPresenterProvider(PresenterModule module, Provider6<?> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    public static CallbackAdapter provideActivityStarter(PresenterModule module, Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        return new CallbackAdapter(fragment);
    }

    @Override
    public final Object get() {
        // The provider's value is cast to Fragment, so a value of another type fails here before
        // the non-null check inside provideActivityStarter runs.
        return provideActivityStarter(this.module, (Fragment) this.fragmentProvider.get());
    }
}
