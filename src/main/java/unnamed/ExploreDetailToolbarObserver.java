/*
 * Reacts to state changes from the detail view model. Each non-null state is consumed on the view
 * model, and only a Loaded state is rendered into the container together with the activity's
 * action bar toolbar. A static helper builds keys in upper case with no whitespace. The second
 * constructor fills the same three fields with diagnostics objects instead, and onChanged can only
 * be used after the first one.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.elrefen.explore.detail.ui.view.ExploreDetailActivity;

import java.util.Locale;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

public final class ExploreDetailToolbarObserver implements ValueObserver {
    // The second constructor stores its diagnostics dependencies in these same fields.
    public final Object fragment;
    public final Object container;
    public final Object activity;

    public ExploreDetailToolbarObserver(ExploreDetailSectionBinder fragment, ViewGroup container, ExploreDetailActivity activity) {
        this.fragment = fragment;
        this.container = container;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object obj) {
        // The fragment field is cast here, so this works only when the first constructor was used.
        ExploreDetailSectionBinder fragment = (ExploreDetailSectionBinder) this.fragment;
        if (obj != null) {
            ViewModel2.State it = (ViewModel2.State) obj;
            ViewModel2 viewModel2 = fragment.viewModel;
            // viewModel must have been set before the first change arrives; otherwise an
            // UninitializedPropertyAccessException is thrown.
            if (viewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // The state is consumed even when it is not Loaded, before the type is checked.
            viewModel2.consume(null);
            if (!(it instanceof ViewModel2.State.Loaded)) {
                return;
            }
            ViewGroup container = (ViewGroup) this.container;
            // The view with the action_bar id is expected to be a Toolbar, or the cast below
            // fails.
            View view = ((ExploreDetailActivity) this.activity).findViewById(ViewIds.action_bar);
            Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
            ExploreDetailSectionBinder.renderSections(fragment, container, (ViewModel2.State.Loaded) it, (Toolbar) view);
        }
    }

    /**
     * Upper-cases with the default locale and then removes every run of whitespace, so " ab c "
     * becomes "ABC". The result depends on the device locale; in a Turkish locale "i" becomes a
     * dotted capital I.
     */
    public static String normalizeKey(String key) {
        Locale aLocale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(aLocale, "getDefault(...)");
        String upperCase = key.toUpperCase(aLocale);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        Pattern compile = Pattern.compile("\\s+");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        String replaceAll = compile.matcher(upperCase).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
        return replaceAll;
    }

    public ExploreDetailToolbarObserver(SystemUtils systemUtils, ConnectivityDiagnosticsRepository connectivityDiagnosticsRepository, GetIncompatibleDevicesList getIncompatibleDevicesList) {
        Intrinsics.checkNotNullParameter(systemUtils, "systemUtils");
        Intrinsics.checkNotNullParameter(connectivityDiagnosticsRepository, "connectivityDiagnosticsRepository");
        Intrinsics.checkNotNullParameter(getIncompatibleDevicesList, "getIncompatibleDevicesList");
        this.fragment = systemUtils;
        this.container = connectivityDiagnosticsRepository;
        this.activity = getIncompatibleDevicesList;
    }
}
