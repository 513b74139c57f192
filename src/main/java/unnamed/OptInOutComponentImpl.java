package unnamed;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.elrefen.optinout.ManagedSdkId;
import com.elrefen.optinout.ui.view.OptInOutFragment;

import java.util.LinkedHashMap;
import java.util.Map;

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
        // The item source is each managed SDK's consent handler on the app's preferences; the
        // formatter is read by nothing, and the settings graph binds none, so it stays null.
        Map<ManagedSdkId, SdkConsentHandler> handlers = new LinkedHashMap<>();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(component.contextProvider.get());
        for (ManagedSdkId sdkId : ManagedSdkId.values()) {
            handlers.put(sdkId, new SdkConsentHandler(preferences, sdkId));
        }
        fragment.viewModel = new ViewModelState2(handlers, component.connectionProvider.get(), null,
                component.feedbackProvider.get(),
                new CloseActivityActionCommand(component.activityProvider.get()),
                new WidgetFactory(component.parent.analyticsTrackerProvider.get()),
                component.screenTracker());
        fragment.adapter.viewModel = fragment.viewModel;
    }
}
