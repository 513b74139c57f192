/*
 * Static helpers fill an app widget's RemoteViews for the account widget. setLoading hides every
 * content and error container and shows the loading view. renderHeader shows the number and
 * last-update text and binds the reload and settings clicks. renderCounter inflates one counter
 * row into a given container. The helpers read the Context, widget id and background from the
 * WidgetState held in widgetRemoteViews.context, and the background picks the blue or regular
 * counter layout, the settings activity and whether error buttons are underlined. Clicks become
 * PendingIntents keyed by the widget id, so each widget keeps its own extras.
 */
package unnamed;
import android.view.View;
import kotlin.NoWhenBranchMatchedException;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.elrefen.accountwidget.domain.NativeWidgetBackground;
import com.elrefen.accountwidget.ui.AccountWidgetSettingsActivity;
import com.elrefen.accountwidget.ui.BlueAccountWidgetSettingsActivity;
import kotlin.jvm.internal.Intrinsics;

public final class AccountWidgetRenderer {
    /**
     * Binds a click that broadcasts an update to AccountWidgetProvider for this widget only, forcing a
     * refresh.
     */
    public static final void bindRefreshClick(WidgetRemoteViews widgetRemoteViews, int i, boolean z, String str, String str2) {
        // The Context and widget id used for the broadcast come from the state attached to the
        // views, not from parameters.
        WidgetState state = widgetRemoteViews.context;
        Intent intent = new Intent(state.context, AccountWidgetProvider.class);
        intent.setAction("android.appwidget.action.APPWIDGET_UPDATE");
        intent.putExtra("appWidgetIds", new int[]{state.widgetId});
        intent.putExtra("force_refresh", true);
        // z tells the provider whether the refresh came from the header icon; renderHeader passes
        // true for the reload button.
        intent.putExtra("refresh_from_icon", z);
        // The copy and title extras are added only when given, so the provider sees them as absent
        // rather than null; renderHeader passes null for both.
        if (str != null) {
            intent.putExtra("refresh_button_copy", str);
        }
        if (str2 != null) {
            intent.putExtra("widget_title", str2);
        }
        // Using the widget id as request code keeps one PendingIntent per widget, so two widgets
        // don't overwrite each other's extras; FLAG_CANCEL_CURRENT drops the old PendingIntent so
        // the new extras replace the old ones.
        widgetRemoteViews.setOnClickPendingIntent(i, PendingIntent.getBroadcast(state.context, state.widgetId, intent, PendingIntentFlags.withMutableFlag(PendingIntent.FLAG_CANCEL_CURRENT)));
    }

    /**
     * Binds a click on view i that opens the settings screen for this widget. The activity class
     * follows the background: REGULAR opens AccountWidgetSettingsActivity and BLUE opens
     * BlueAccountWidgetSettingsActivity. The Intent is built with intentContext.context, while the
     * PendingIntent uses the widget state's Context.
     */
    public static final void bindSettingsClick(WidgetRemoteViews widgetRemoteViews, int i, ResourceProvider intentContext, String str, String str2) {
        Class cls;
        WidgetState state = widgetRemoteViews.context;
        Context context = state.context;
        int widgetId = state.widgetId;
        NativeWidgetBackground color = state.background;
        // A null background fails this Kotlin null check before any intent is built.
        Intrinsics.checkNotNullParameter(color, "color");
        switch (color) {
            case REGULAR:
                cls = AccountWidgetSettingsActivity.class;
                break;
            case BLUE:
                cls = BlueAccountWidgetSettingsActivity.class;
                break;
            // Any other background value throws, so each NativeWidgetBackground constant needs its
            // own branch here.
            default:
                throw new NoWhenBranchMatchedException();
        }
        Intent intent = new Intent(intentContext.context, cls);
        // The widget id travels as appWidgetId. The two optional extras follow the same
        // only-if-not-null rule as in bindRefreshClick.
        intent.putExtra("extra_opened_from_widget", true);
        intent.putExtra("appWidgetId", widgetId);
        if (str != null) {
            intent.putExtra("extra_widget_button_copy", str);
        }
        if (str2 != null) {
            intent.putExtra("extra_widget_title", str2);
        }
        // FLAG_UPDATE_CURRENT keeps a previous settings intent for this widget and replaces its
        // extras.
        widgetRemoteViews.setOnClickPendingIntent(i, PendingIntent.getActivity(context, widgetId, intent, PendingIntentFlags.withMutableFlag(PendingIntent.FLAG_UPDATE_CURRENT)));
    }

    /**
     * Sets all thirteen content and error containers to GONE and leaves the header and loading
     * containers alone; setLoading calls it so no earlier content or error stays on screen under
     * the loading view.
     */
    public static final void hideAllContainers(WidgetRemoteViews widgetRemoteViews) {
        widgetRemoteViews.setViewVisibility(WidgetResourceIds.extra_charges_container, View.GONE);
        widgetRemoteViews.setViewVisibility(WidgetResourceIds.balance_container, View.GONE);
        widgetRemoteViews.setViewVisibility(WidgetResourceIds.billing_container, View.GONE);
        widgetRemoteViews.setViewVisibility(WidgetResourceIds.data_counter_container, View.GONE);
        widgetRemoteViews.setViewVisibility(WidgetResourceIds.minute_counter_container, View.GONE);
        widgetRemoteViews.setViewVisibility(WidgetResourceIds.more_info_container, View.GONE);
        widgetRemoteViews.setViewVisibility(WidgetResourceIds.big_balance_container, View.GONE);
        widgetRemoteViews.setViewVisibility(WidgetResourceIds.latest_invoice_container, View.GONE);
        widgetRemoteViews.setViewVisibility(WidgetResourceIds.auth_error_container, View.GONE);
        widgetRemoteViews.setViewVisibility(WidgetResourceIds.no_retryable_error_container, View.GONE);
        widgetRemoteViews.setViewVisibility(WidgetResourceIds.retryable_error_container, View.GONE);
        widgetRemoteViews.setViewVisibility(WidgetResourceIds.subscription_error_container, View.GONE);
        widgetRemoteViews.setViewVisibility(WidgetResourceIds.no_package_error_container, View.GONE);
    }

    /**
     * Replaces whatever is in container i with one counter row. The container is cleared and
     * shown, and a counter layout is inflated (the blue variant on a BLUE background). The section
     * matching the model's subtype is filled and made visible, and the row is added as the
     * container's only child. A model of any other subtype throws NoWhenBranchMatchedException
     * after the container has already been cleared.
     */
    public static final void renderCounter(WidgetRemoteViews widgetRemoteViews, WidgetModelBase widgetModelBase, EventLogger eventLogger, int i) {
        // Clearing first keeps repeated renders from stacking rows in the same container.
        widgetRemoteViews.removeAllViews(i);
        widgetRemoteViews.setViewVisibility(i, View.VISIBLE);
        WidgetState state = widgetRemoteViews.context;
        NativeWidgetBackground background = state.background;
        Context appContext = state.context;
        RemoteViews packageRemoteViews;
        if (background == NativeWidgetBackground.BLUE) {
            packageRemoteViews = new RemoteViews(appContext.getPackageName(), LayoutResourceIds.counter_layout_blue);
        } else {
            packageRemoteViews = new RemoteViews(appContext.getPackageName(), LayoutResourceIds.counter_layout);
        }
        if (widgetModelBase instanceof ProgressCounterWidget) {
            packageRemoteViews.setViewVisibility(WidgetResourceIds.progress_container, View.VISIBLE);
            packageRemoteViews.setTextViewText(WidgetResourceIds.progress_title_text, ((ProgressCounterWidget) widgetModelBase).title);
            packageRemoteViews.setTextViewText(WidgetResourceIds.progress_amount_text, ((ProgressCounterWidget) widgetModelBase).amount);
            packageRemoteViews.setTextViewText(WidgetResourceIds.progress_unit_type_text, ((ProgressCounterWidget) widgetModelBase).amountUnitType);
            // Subtitle, amount description and footer are optional. A null value hides its text
            // view, while a non-null one sets the text and leaves visibility as the layout has it.
            String subtitle = ((ProgressCounterWidget) widgetModelBase).subtitle;
            if (subtitle != null) {
                packageRemoteViews.setTextViewText(WidgetResourceIds.progress_subtitle_text, subtitle);
            } else {
                packageRemoteViews.setViewVisibility(WidgetResourceIds.progress_subtitle_text, View.GONE);
            }
            String amountDescription = ((ProgressCounterWidget) widgetModelBase).amountDescription;
            if (amountDescription != null) {
                packageRemoteViews.setTextViewText(WidgetResourceIds.progress_amount_description_text, amountDescription);
            } else {
                packageRemoteViews.setViewVisibility(WidgetResourceIds.progress_amount_description_text, View.GONE);
            }
            String footerText = ((ProgressCounterWidget) widgetModelBase).footerText;
            if (footerText != null) {
                packageRemoteViews.setTextViewText(WidgetResourceIds.progress_footer_text, footerText);
            } else {
                packageRemoteViews.setViewVisibility(WidgetResourceIds.progress_footer_text, View.GONE);
            }
            // In the progress branch the billing text is always hidden.
            packageRemoteViews.setViewVisibility(WidgetResourceIds.counter_billing_text, View.GONE);
            WidgetType2 progressColor = ((ProgressCounterWidget) widgetModelBase).progressColor;
            // The progress colour picks which of the four bars is visible. The mapping turns the
            // enum ordinal into cases 1 to 4; for example, ordinal 2 maps to 3 and shows
            // warning_low_progress_bar. A null colour gives -1.
            switch (progressColor == null ? -1 : WhenMappings.$EnumSwitchMapping$1[progressColor.ordinal()]) {
                // With no colour, three bars are GONE and the unlimited bar is INVISIBLE, so it
                // still takes its space in the layout while nothing is drawn, and no progress
                // value is applied.
                case -1:
                    packageRemoteViews.setViewVisibility(WidgetResourceIds.normal_progress_bar, View.GONE);
                    packageRemoteViews.setViewVisibility(WidgetResourceIds.unlimited_progress_bar, View.INVISIBLE);
                    packageRemoteViews.setViewVisibility(WidgetResourceIds.warning_low_progress_bar, View.GONE);
                    packageRemoteViews.setViewVisibility(WidgetResourceIds.warning_progress_bar, View.GONE);
                    break;
                case 1:
                    packageRemoteViews.setViewVisibility(WidgetResourceIds.normal_progress_bar, View.VISIBLE);
                    packageRemoteViews.setViewVisibility(WidgetResourceIds.unlimited_progress_bar, View.GONE);
                    packageRemoteViews.setViewVisibility(WidgetResourceIds.warning_low_progress_bar, View.GONE);
                    packageRemoteViews.setViewVisibility(WidgetResourceIds.warning_progress_bar, View.GONE);
                    // Progress is applied to the inflated counter layout, not to the outer widget
                    // views.
                    applyProgressBar((ProgressCounterWidget) widgetModelBase, WidgetResourceIds.normal_progress_bar, packageRemoteViews);
                    break;
                case 2:
                    packageRemoteViews.setViewVisibility(WidgetResourceIds.normal_progress_bar, View.GONE);
                    packageRemoteViews.setViewVisibility(WidgetResourceIds.unlimited_progress_bar, View.VISIBLE);
                    packageRemoteViews.setViewVisibility(WidgetResourceIds.warning_low_progress_bar, View.GONE);
                    packageRemoteViews.setViewVisibility(WidgetResourceIds.warning_progress_bar, View.GONE);
                    applyProgressBar((ProgressCounterWidget) widgetModelBase, WidgetResourceIds.unlimited_progress_bar, packageRemoteViews);
                    break;
                case 3:
                    packageRemoteViews.setViewVisibility(WidgetResourceIds.normal_progress_bar, View.GONE);
                    packageRemoteViews.setViewVisibility(WidgetResourceIds.unlimited_progress_bar, View.GONE);
                    packageRemoteViews.setViewVisibility(WidgetResourceIds.warning_low_progress_bar, View.VISIBLE);
                    packageRemoteViews.setViewVisibility(WidgetResourceIds.warning_progress_bar, View.GONE);
                    applyProgressBar((ProgressCounterWidget) widgetModelBase, WidgetResourceIds.warning_low_progress_bar, packageRemoteViews);
                    break;
                case 4:
                    packageRemoteViews.setViewVisibility(WidgetResourceIds.normal_progress_bar, View.GONE);
                    packageRemoteViews.setViewVisibility(WidgetResourceIds.unlimited_progress_bar, View.GONE);
                    packageRemoteViews.setViewVisibility(WidgetResourceIds.warning_low_progress_bar, View.GONE);
                    packageRemoteViews.setViewVisibility(WidgetResourceIds.warning_progress_bar, View.VISIBLE);
                    applyProgressBar((ProgressCounterWidget) widgetModelBase, WidgetResourceIds.warning_progress_bar, packageRemoteViews);
                    break;
                // A mapped ordinal outside 1 to 4 means a WidgetType2 value this switch does not
                // handle.
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else if (widgetModelBase instanceof UnlimitedCounterWidget) {
            // Unlimited counters set only a title and a text; no amount or progress bar is
            // touched.
            packageRemoteViews.setViewVisibility(WidgetResourceIds.unlimited_container, View.VISIBLE);
            packageRemoteViews.setTextViewText(WidgetResourceIds.unlimited_title_text, ((UnlimitedCounterWidget) widgetModelBase).title);
            packageRemoteViews.setTextViewText(WidgetResourceIds.unlimited_text, ((UnlimitedCounterWidget) widgetModelBase).unlimitedText);
        } else if (widgetModelBase instanceof WithoutLimitCounterWidget) {
            // Without-limit counters set a title, amount and unit but, unlike progress counters,
            // have no optional texts and no bar.
            packageRemoteViews.setViewVisibility(WidgetResourceIds.without_limit_container, View.VISIBLE);
            packageRemoteViews.setTextViewText(WidgetResourceIds.without_limit_title_text, ((WithoutLimitCounterWidget) widgetModelBase).title);
            packageRemoteViews.setTextViewText(WidgetResourceIds.without_limit_amount_text, ((WithoutLimitCounterWidget) widgetModelBase).amount);
            packageRemoteViews.setTextViewText(WidgetResourceIds.without_limit_unit_type_text, ((WithoutLimitCounterWidget) widgetModelBase).amountUnitType);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        widgetRemoteViews.addView(i, packageRemoteViews);
    }

    /**
     * Applies the paint flags only on the BLUE background; on the regular background the four
     * error buttons' paint flags are left untouched.
     */
    public static final void underlineErrorButtons(WidgetRemoteViews widgetRemoteViews) {
        if (widgetRemoteViews.context.background == NativeWidgetBackground.BLUE) {
            // Underline and anti-alias paint flags
            widgetRemoteViews.setInt(WidgetResourceIds.auth_error_button, "setPaintFlags", 8 | 1);
            widgetRemoteViews.setInt(WidgetResourceIds.no_package_error_button, "setPaintFlags", 8 | 1);
            widgetRemoteViews.setInt(WidgetResourceIds.subscription_error_button, "setPaintFlags", 8 | 1);
            widgetRemoteViews.setInt(WidgetResourceIds.retryable_error_button, "setPaintFlags", 8 | 1);
        }
    }

    /**
     * Does nothing when progress is null or at most 0, so a zero or missing value leaves the bar
     * as it was. Otherwise the maximum is 100, the primary progress is the value, and the
     * secondary progress is two more, capped at 100: 40 gives 40 and 42, and 99 gives 99 and 100.
     * The id i must name a ProgressBar inside the given counter layout.
     */
    public static final void applyProgressBar(ProgressCounterWidget progressCounterWidget, int i, RemoteViews widgetRemoteViews) {
        Integer progress = progressCounterWidget.progress;
        if (progress == null || progress.intValue() <= 0) {
            return;
        }
        widgetRemoteViews.setProgressBar(i, 100, progress.intValue(), false);
        widgetRemoteViews.setInt(i, "setSecondaryProgress", Math.min(progress.intValue() + 2, 100));
    }

    /**
     * true shows the loading view and header, underlines error buttons on a BLUE background, and
     * hides the reload button, number, last-update text and every content container. false only
     * hides the loading view and leaves all other visibility unchanged. The announcer is called in
     * both cases with the same flag.
     */
    public static final void setLoading(WidgetRemoteViews widgetRemoteViews, boolean z) {
        widgetRemoteViews.setViewVisibility(WidgetResourceIds.loading_container, z ? View.VISIBLE : View.GONE);
        if (z) {
            underlineErrorButtons(widgetRemoteViews);
            widgetRemoteViews.setViewVisibility(WidgetResourceIds.header_container, View.VISIBLE);
            widgetRemoteViews.setViewVisibility(WidgetResourceIds.reload_button, View.GONE);
            widgetRemoteViews.setViewVisibility(WidgetResourceIds.msisdn_text, View.GONE);
            widgetRemoteViews.setViewVisibility(WidgetResourceIds.last_updated_text, View.GONE);
            hideAllContainers(widgetRemoteViews);
        }
        // A screen reader is told when loading starts.
        WidgetLoadingAnnouncer.updateWidget(widgetRemoteViews.context, z);
    }

    /**
     * str is the number shown in the header. When it is null, the header stays visible but its
     * reload button, number and last-update text are hidden and no clicks are bound. Otherwise, z
     * set to true leaves the number without a settings click, while the reload button always gets
     * a refresh click marked as coming from the icon.
     */
    public static final void renderHeader(WidgetRemoteViews widgetRemoteViews, String str, String lastUpdatedText, ResourceProvider intentFactory, boolean z) {
        widgetRemoteViews.setViewVisibility(WidgetResourceIds.header_container, View.VISIBLE);
        if (str == null) {
            widgetRemoteViews.setViewVisibility(WidgetResourceIds.reload_button, View.GONE);
            widgetRemoteViews.setViewVisibility(WidgetResourceIds.msisdn_text, View.GONE);
            widgetRemoteViews.setViewVisibility(WidgetResourceIds.last_updated_text, View.GONE);
            return;
        }
        widgetRemoteViews.setViewVisibility(WidgetResourceIds.reload_button, View.VISIBLE);
        widgetRemoteViews.setViewVisibility(WidgetResourceIds.msisdn_text, View.VISIBLE);
        widgetRemoteViews.setViewVisibility(WidgetResourceIds.last_updated_text, View.VISIBLE);
        widgetRemoteViews.setTextViewText(WidgetResourceIds.msisdn_text, str);
        widgetRemoteViews.setTextViewText(WidgetResourceIds.last_updated_text, lastUpdatedText);
        if (!z) {
            bindSettingsClick(widgetRemoteViews, WidgetResourceIds.msisdn_text, intentFactory, str, null);
        }
        bindRefreshClick(widgetRemoteViews, WidgetResourceIds.reload_button, true, null, null);
    }

    // Maps enum ordinals to the case numbers used by the switches above
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;
        /**
         * Indexed by WidgetType2 ordinal and read by renderCounter's progress-colour switch. Slot
         * values 1 to 4 select the four bars, and a slot left at 0 falls to the default branch and
         * throws.
         */
        public static final int[] $EnumSwitchMapping$1;

        static {
            // Sized by the NativeWidgetBackground constant count: ordinal 0 maps to 1 and ordinal
            // 1 maps to 2.
            int[] iArr = new int[NativeWidgetBackground.values().length];
            try {
                iArr[0] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                iArr[1] = 2;
            } catch (NoSuchFieldError e) {}
            $EnumSwitchMapping$0 = iArr;
            // Ordinals 0 to 3 map to cases 1 to 4 in order, so reordering the WidgetType2
            // constants changes which bar each colour shows.
            int[] iArr2 = new int[WidgetType2.valuesArray().length];
            try {
                iArr2[0] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                WidgetType2.Companion companion = WidgetType2.Companion;
                iArr2[1] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                WidgetType2.Companion companion = WidgetType2.Companion;
                iArr2[2] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                WidgetType2.Companion companion = WidgetType2.Companion;
                iArr2[3] = 4;
            } catch (NoSuchFieldError e) {}
            $EnumSwitchMapping$1 = iArr2;
        }
    }
}
