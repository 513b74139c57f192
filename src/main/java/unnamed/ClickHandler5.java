/*
 * Dispatches clicks by the kind fixed at construction. Kind 0 logs a retry interaction for an
 * AccountWidgetSettingsFragment and refetches its subscriptions; any other kind passes the view to
 * SecurityFragment.handleClick.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.elrefen.accountwidget.ui.AccountWidgetSettingsFragment;
import com.elrefen.messenger.settingsdetail.ui.view.SecurityFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler5 implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    public ClickHandler5(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            // The fragment must be a SecurityFragment here; any other fragment makes the cast
            // throw ClassCastException at click time.
            default: {
                SecurityFragment.handleClick((SecurityFragment) this.fragment, view);
                break;
            }
            case 0: {
                // For kind 0 the fragment must be an AccountWidgetSettingsFragment, or this cast
                // throws ClassCastException.
                final AccountWidgetSettingsFragment accountWidgetSettingsFragment = (AccountWidgetSettingsFragment) this.fragment;
                final AccountWidgetSettingsViewModel viewModel = accountWidgetSettingsFragment.getViewModel();
                final String string = accountWidgetSettingsFragment.getString(StringRes.generic_retry);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // getClass() is called only for its null check: a null view model throws
                // NullPointerException before any event is sent.
                viewModel.getClass();
                // The tracked action carries the localized retry label, and it is sent before
                // fetchSubscriptions starts.
                viewModel.analyticsTracker.events.send(EventFactory.create("user_interaction", new ScreenActionAction(string, 0)));
                viewModel.fetchSubscriptions();
                break;
            }
        }
    }
}
