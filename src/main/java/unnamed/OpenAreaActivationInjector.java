package unnamed;

import com.elrefen.messenger.openarea.ui.OpenAreaActivationActivity;

/**
 * The component ActivityComponent2 builds for the open area activation screen: it injects the
 * locale manager, the Novum content setter, the view model's dependencies and the screen tracker.
 */
public final class OpenAreaActivationInjector implements ValueSink<Object> {
    public final AppComponent component;
    public final NuWrapper wrapper;

    public OpenAreaActivationInjector(AppComponent component, NuWrapper wrapper) {
        this.component = component;
        this.wrapper = wrapper;
    }

    @Override
    public final void accept(Object instance) {
        OpenAreaActivationActivity activity = (OpenAreaActivationActivity) instance;
        AppComponent component = this.component;
        activity.localeManager = component.localeManagerProvider.get();
        activity.setContentWithNovumTheme = new ThemedContentSetter();
        activity.viewModelProvider = new OpenAreaActivationViewModel.ActivationDependencies(component.activationRepository());
        activity.screenTransitionController = component.screenAwareView();
    }
}
