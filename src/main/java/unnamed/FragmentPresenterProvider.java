package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentPresenterProvider implements Provider3 {
    public final PresenterModule module;
    public final Provider4<Fragment> fragmentProvider;

    public FragmentPresenterProvider(PresenterModule module, FragmentProviderInput fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    /**
     * The module is never used, and the fragment must not be null.
     */
    public static CallbackAdapter provideActivityStarter(PresenterModule module, Fragment fragment) {
        la4.f(fragment, "fragment");
        return new CallbackAdapter(fragment);
    }

    @Override
    public final Object get() {
        return provideActivityStarter(this.module, this.fragmentProvider.get());
    }
}
