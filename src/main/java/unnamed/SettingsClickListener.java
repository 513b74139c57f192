/*
 * One click listener shared by two settings screens, chosen by which. With 0, on the account
 * widget settings screen, it tracks a tap on the no-accounts error button, opens the main screen
 * and finishes the widget's activity. Any other value hands the click and its view to
 * SecurityFragment.handleClick. The fragment must be the type that which expects, or the cast
 * throws.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.elrefen.accountwidget.ui.AccountWidgetSettingsFragment;
import com.elrefen.messenger.settingsdetail.ui.view.SecurityFragment;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsClickListener implements View.OnClickListener {
	public final int which;
	public final Fragment fragment;

	public SettingsClickListener(Fragment fragment, int i) {
		this.which = i;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		switch (this.which) {
			case 0:
				AccountWidgetSettingsFragment accountWidgetSettingsFragment = (AccountWidgetSettingsFragment) this.fragment;
				AccountWidgetSettingsViewModel viewModel = accountWidgetSettingsFragment.getViewModel();
				// The button's label text is passed into the tracked interaction event.
				String string = accountWidgetSettingsFragment.getString(StringIds.account_widget_settings_no_accounts_error_button);
				Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
				viewModel.analytics.tracker.track(Analytics.createEvent("user_interaction", new ScreenActionAction(string, 0)));
				WidgetIntentHandler widgetIntentHandler = viewModel.widgetIntentHandler;
				Activity activity = widgetIntentHandler.activity;
				activity.startActivity(MainIntentFactory.Companion.createIntent(widgetIntentHandler.context, null, null, null, 7));
				// Finishing right after starting the main screen closes the widget settings
				// activity, so it is left behind rather than kept on the back stack.
				activity.finish();
				return;
			default:
				SecurityFragment.handleClick((SecurityFragment) this.fragment, view);
				return;
		}
	}
}
