package unnamed;

import com.elrefen.optinout.ui.view.OptInOutFragment;

/**
 * Injects the opt-in/out fragment of the settings detail screen from the settings detail
 * component: a new list adapter and a new view model on each call.
 */
public final class OptInOutComponentImpl implements ValueSink<OptInOutFragment> {
    public final SettingsDetailComponent settingsDetailComponent;

    public OptInOutComponentImpl(SettingsDetailComponent settingsDetailComponent) {
        this.settingsDetailComponent = settingsDetailComponent;
    }

    @Override
    public final void accept(OptInOutFragment fragment) {
        SettingsDetailComponent component = this.settingsDetailComponent;
        fragment.adapter = new Presenter2();
        // ViewModelState2 only keeps the item source and the formatter; it reads neither, and the
        // settings graph binds none, so both stay null.
        fragment.viewModel = new ViewModelState2(null, component.connectionProvider.get(), null,
                component.feedbackProvider.get(),
                new CloseActivityActionCommand(component.activityProvider.get()),
                new WidgetFactory(component.parent.analyticsTrackerProvider.get()),
                component.screenTracker());
    }
}
