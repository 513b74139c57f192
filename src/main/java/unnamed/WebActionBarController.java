/*
 * Keeps a web screen's toolbar in step with its WebUIConfiguration and ToolbarState.
 * updateConfiguration ignores a repeat of the current pair. Otherwise, if the controller is
 * active, it resolves the host activity's screen state and applies the new settings through
 * ApplyToolbarConfiguration when a value is present, then stores both. isToolbarVisible derives
 * visibility from a configuration and an optional state, and tagActions stamps a source tag onto
 * toolbar actions.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.elrefen.ui.common.component.topbar.TopNavBarAction;
import com.elrefen.web.ui.WebUIConfiguration;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WebActionBarController {
    public final Fragment fragment;
    public final ScreenStateResolver actionBarProvider;
    public final ResourceProvider resourceProvider;
    public final AccountProvider isDarkModeEnabled;
    public WebUIConfiguration configuration;
    public ToolbarState toolbarState;
    public ToolbarState savedToolbarState;
    public ToolbarOptions toolbarOptions;
    /**
     * Gates whether updateConfiguration touches the live toolbar or only records the new values.
     */
    public boolean active;
    public Function0<kotlin.Unit> primaryListener;
    public Function0<kotlin.Unit> secondaryListener;
    public Function1<? super Boolean, kotlin.Unit> toggleListener;

    public WebActionBarController(Fragment fragment, ScreenStateResolver actionBarProvider, ResourceProvider resourceProvider, AccountProvider isDarkModeEnabled) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(actionBarProvider, "actionBarProvider");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        Intrinsics.checkNotNullParameter(isDarkModeEnabled, "isDarkModeEnabled");
        this.fragment = fragment;
        this.actionBarProvider = actionBarProvider;
        this.resourceProvider = resourceProvider;
        this.isDarkModeEnabled = isDarkModeEnabled;
    }

    /**
     * An explicit state overrides visibility except on an embedded, non-full-screen page.
     * Otherwise visibility falls back to not being full screen.
     */
    public static boolean isToolbarVisible(WebUIConfiguration configuration, ToolbarState state) {
        int customState;
        Boolean stateValue;
        // With fullScreen false and embedded true, customState is 0, the state is ignored and the
        // method returns true.
        if (!configuration.fullScreen && configuration.embedded) {
            customState = 0;
        } else {
            customState = 1;
        }
        if (state != null) {
            stateValue = state.visible;
        } else {
            stateValue = null;
        }
        Boolean bool = null;
        // With fullScreen true and state.visible true, bool is true, so the toolbar shows despite
        // full-screen mode.
        if (customState != 0) {
            bool = stateValue;
        }
        if (bool != null) {
            return bool.booleanValue();
        }
        // Reached when the state is null or its visible flag is null, so full screen hides the
        // toolbar and anything else shows it.
        return !configuration.fullScreen;
    }

    /**
     * Sets sourceTag on each action in place and collects the same objects into a new list, so the
     * list must hold only TopNavBarAction instances.
     */
    public static final ArrayList tagActions(String str, List list) {
        ArrayList r = new ArrayList<>(CollectionSizing.sizeOrDefault(list, 10));
        for (TopNavBarAction topNavBarAction : (List<TopNavBarAction>) list) {
            topNavBarAction.sourceTag = str;
            r.add(topNavBarAction);
        }
        return r;
    }

    public final void updateConfiguration(WebUIConfiguration initialConfiguration, ToolbarState state) {
        Intrinsics.checkNotNullParameter(initialConfiguration, "initialConfiguration");
        // Equal state and configuration make the call a no-op, so repeated identical updates do
        // not reapply the toolbar.
        if (Intrinsics.areEqual(this.toolbarState, state) && Intrinsics.areEqual(this.configuration, initialConfiguration)) {
            return;
        }
        if (this.active) {
            FragmentActivity activity = this.fragment.getActivity();
            NullableValue resolve = ScreenStateResolver.resolve(activity);
            ApplyToolbarConfiguration update = new ApplyToolbarConfiguration(state, initialConfiguration, this);
            Object value = resolve.value;
            // When resolution yields no value, the toolbar is left untouched, yet the fields below
            // are still overwritten.
            if (value != null) {
                update.invoke(value);
            }
        }
        // Stored whether or not anything was applied, so the next call compares against these
        // values.
        this.configuration = initialConfiguration;
        this.toolbarState = state;
    }
}
