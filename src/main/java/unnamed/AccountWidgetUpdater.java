/*
 * Static helpers that fill one home-screen widget instance's RemoteViews: they switch containers
 * on and off, set texts and progress, and attach click PendingIntents. Each helper reads the
 * Android Context, widget id and background from the WidgetState held in
 * widgetRemoteViews.context. Every PendingIntent uses the widget id as its request code, which
 * keeps the intents of different widgets apart. setLoading clears the header text, the footer and
 * all content containers, so a caller showing content afterwards must make its own container
 * visible again; showLastUpdated restores the footer and wires the reload button through
 * bindRefreshClick.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;

import com.elrefen.accountwidget.domain.NativeWidgetBackground;
import com.elrefen.accountwidget.ui.SmallAccountWidgetProvider;
import com.elrefen.accountwidget.ui.SmallAccountWidgetSettingsActivity;
import com.elrefen.accountwidget.ui.SmallBlueAccountWidgetSettingsActivity;
import kotlin.jvm.internal.Intrinsics;

public final class AccountWidgetUpdater {

    /**
     * Makes a click anywhere on main_container launch the activity intent that intentFactory
     * builds for accountUrl.
     */
    public static final void bindOpenAppClick(WidgetRemoteViews widgetRemoteViews, String accountUrl, IntentFactory intentFactory) {
        Intrinsics.checkNotNullParameter(accountUrl, "accountUrl");
        Intrinsics.checkNotNullParameter(intentFactory, "getOpenAppFromWidgetIntent");
        // Despite its name, widgetRemoteViews.context is a WidgetState, not an Android Context;
        // the real Context is its own context field.
        WidgetState widgetState = widgetRemoteViews.context;
        // The widget id serves as the PendingIntent request code, so each widget instance gets its
        // own intent and FLAG_UPDATE_CURRENT replaces its extras on rebind.
        widgetRemoteViews.setOnClickPendingIntent(WidgetResourceIds.main_container, PendingIntent.getActivity(widgetState.context, widgetState.widgetId, IntentFactory.IntentFactoryDefaults.createIntentWithDefaults(intentFactory, accountUrl, null, null, 6), PendingIntentFlags.withMutableFlag(PendingIntent.FLAG_UPDATE_CURRENT)));
    }

    /**
     * Hides the ten content and error containers so that only the one a caller shows next is
     * visible; the loading, header and footer views are left as they are.
     */
    public static final void hideContentContainers(WidgetRemoteViews widgetRemoteViews) {
        widgetRemoteViews.setViewVisibility(WidgetResourceIds.without_limit_container, View.GONE);
        widgetRemoteViews.setViewVisibility(WidgetResourceIds.unlimited_container, View.GONE);
        widgetRemoteViews.setViewVisibility(WidgetResourceIds.progress_container, View.GONE);
        widgetRemoteViews.setViewVisibility(WidgetResourceIds.extra_charges_container, View.GONE);
        widgetRemoteViews.setViewVisibility(WidgetResourceIds.balance_container, View.GONE);
        widgetRemoteViews.setViewVisibility(WidgetResourceIds.auth_error_container, View.GONE);
        widgetRemoteViews.setViewVisibility(WidgetResourceIds.no_retryable_error_container, View.GONE);
        widgetRemoteViews.setViewVisibility(WidgetResourceIds.retryable_error_container, View.GONE);
        widgetRemoteViews.setViewVisibility(WidgetResourceIds.subscription_error_container, View.GONE);
        widgetRemoteViews.setViewVisibility(WidgetResourceIds.no_package_error_container, View.GONE);
    }

    /**
     * Shows the footer with the reload button and the timestamp, and hides unlimited_date_text,
     * which shares the footer. The reload click is flagged as coming from the icon (z = true) and
     * carries no button copy or title extras.
     */
    public static final void showLastUpdated(WidgetRemoteViews widgetRemoteViews, String lastUpdated) {
        bindRefreshClick(widgetRemoteViews, WidgetResourceIds.reload_button, true, null, null);
        widgetRemoteViews.setViewVisibility(WidgetResourceIds.footer_container, View.VISIBLE);
        widgetRemoteViews.setViewVisibility(WidgetResourceIds.reload_button, View.VISIBLE);
        widgetRemoteViews.setViewVisibility(WidgetResourceIds.last_updated_text, View.VISIBLE);
        widgetRemoteViews.setViewVisibility(WidgetResourceIds.unlimited_date_text, View.GONE);
        widgetRemoteViews.setTextViewText(WidgetResourceIds.last_updated_text, lastUpdated);
    }

    public static final void underlineErrorButtons(WidgetRemoteViews widgetRemoteViews) {
        // Only the BLUE background gets underlined error buttons; with REGULAR the paint flags
        // stay as the layout set them.
        if (widgetRemoteViews.context.background == NativeWidgetBackground.BLUE) {
            // 9 = underline + anti-alias paint flags
            widgetRemoteViews.setInt(WidgetResourceIds.auth_error_button, "setPaintFlags", 9);
            widgetRemoteViews.setInt(WidgetResourceIds.no_package_error_button, "setPaintFlags", 9);
            widgetRemoteViews.setInt(WidgetResourceIds.subscription_error_button, "setPaintFlags", 9);
            widgetRemoteViews.setInt(WidgetResourceIds.retryable_error_button, "setPaintFlags", 9);
        }
    }

    /**
     * The header is shown in every case. A null str hides msisdn_text and returns before any click
     * is bound, so the number text opens settings only when a number is present.
     */
    public static final void bindMsisdn(WidgetRemoteViews widgetRemoteViews, String str, ContextHolder3 getWidgetSettingsIntent) {
        Intrinsics.checkNotNullParameter(getWidgetSettingsIntent, "getWidgetSettingsIntent");
        widgetRemoteViews.setViewVisibility(WidgetResourceIds.header_container, View.VISIBLE);
        if (str == null) {
            widgetRemoteViews.setViewVisibility(WidgetResourceIds.msisdn_text, View.GONE);
            return;
        }
        widgetRemoteViews.setViewVisibility(WidgetResourceIds.msisdn_text, View.VISIBLE);
        widgetRemoteViews.setTextViewText(WidgetResourceIds.msisdn_text, str);
        bindOpenSettingsClick(widgetRemoteViews, WidgetResourceIds.msisdn_text, getWidgetSettingsIntent, null, null);
    }

    /**
     * With z true this shows the loading container and hides the number text, the footer, the
     * reload button and all content containers; only the header stays visible. Error buttons get
     * their underline here, before any error container is shown. With z false, only
     * loading_container is hidden, so the caller must show the right content itself. In both cases
     * WidgetLoadingAnnouncer is told of the change along with the WidgetState.
     */
    public static final void setLoading(WidgetRemoteViews widgetRemoteViews, boolean z) {
        widgetRemoteViews.setViewVisibility(WidgetResourceIds.loading_container, z ? View.VISIBLE : View.GONE);
        if (z) {
            underlineErrorButtons(widgetRemoteViews);
            widgetRemoteViews.setViewVisibility(WidgetResourceIds.header_container, View.VISIBLE);
            widgetRemoteViews.setViewVisibility(WidgetResourceIds.msisdn_text, View.GONE);
            widgetRemoteViews.setViewVisibility(WidgetResourceIds.footer_container, View.GONE);
            widgetRemoteViews.setViewVisibility(WidgetResourceIds.reload_button, View.GONE);
            hideContentContainers(widgetRemoteViews);
        }
        WidgetLoadingAnnouncer.updateWidget(widgetRemoteViews.context, z);
    }

    /**
     * Writes amount into one of two alternative text views and hides the other. Ordinal 0 selects
     * view i, ordinal 1 selects view i2, and any other ordinal throws UnexpectedStateException.
     * For example, ordinal 1 sets the text on i2, shows i2 and hides i.
     */
    public static final void bindAmountForColor(RemoteViews remoteViews, String str, WidgetColor widgetColor, int i, int i2) {
        Intrinsics.checkNotNullParameter(str, "amount");
        Intrinsics.checkNotNullParameter(widgetColor, "widgetColor");
        int ordinal = widgetColor.ordinal();
        if (ordinal == 0) {
            remoteViews.setTextViewText(i, str);
            remoteViews.setViewVisibility(i, View.VISIBLE);
            remoteViews.setViewVisibility(i2, View.GONE);
        } else if (ordinal == 1) {
            remoteViews.setTextViewText(i2, str);
            remoteViews.setViewVisibility(i2, View.VISIBLE);
            remoteViews.setViewVisibility(i, View.GONE);
        } else {
            throw new UnexpectedStateException();
        }
    }

    /**
     * Picks the settings activity from the widget's background: REGULAR opens
     * SmallAccountWidgetSettingsActivity, BLUE opens SmallBlueAccountWidgetSettingsActivity, and
     * any other value throws. The intent is built from contextHolder.context but wrapped using the
     * widget's own Context. Because the PendingIntent uses the widget id as request code with
     * FLAG_UPDATE_CURRENT, rebinding replaces the extras of the existing intent.
     */
    public static final void bindOpenSettingsClick(WidgetRemoteViews widgetRemoteViews, int i, ContextHolder3 contextHolder, String str, String str2) {
        WidgetState widgetState = widgetRemoteViews.context;
        Context context = widgetState.context;
        int i2 = widgetState.widgetId;
        NativeWidgetBackground nativeWidgetBackground = widgetState.background;
        // Dereferencing contextHolder makes a null holder fail here with a NullPointerException,
        // before any intent is built.
        contextHolder.getClass();
        Intrinsics.checkNotNullParameter(nativeWidgetBackground, "color");
        Class clazz;
        switch (nativeWidgetBackground) {
            case REGULAR:
                clazz = SmallAccountWidgetSettingsActivity.class;
                break;
            case BLUE:
                clazz = SmallBlueAccountWidgetSettingsActivity.class;
                break;
            default:
                throw new UnexpectedStateException();
        }
        Intent intent = new Intent(contextHolder.context, clazz);
        intent.putExtra("extra_opened_from_widget", true);
        // Tells the activity which widget opened it, under the platform's standard appWidgetId
        // extra key.
        intent.putExtra("appWidgetId", i2);
        // Optional extras are added only when non-null, so the activity finds them absent rather
        // than null.
        if (str != null) {
            intent.putExtra("extra_widget_button_copy", str);
        }
        if (str2 != null) {
            intent.putExtra("extra_widget_title", str2);
        }
        widgetRemoteViews.setOnClickPendingIntent(i, PendingIntent.getActivity(context, i2, intent, PendingIntentFlags.withMutableFlag(PendingIntent.FLAG_UPDATE_CURRENT)));
    }

    /**
     * Fills bar i to progress out of 100 and sets the secondary progress two points ahead, capped
     * at 100. For example, 40 gives a secondary of 42, and 99 gives 100. A null, zero or negative
     * progress leaves the bar untouched.
     */
    public static final void bindProgress(WidgetRemoteViews widgetRemoteViews, ProgressCounterWidget progressCounterWidget, int i) {
        Intrinsics.checkNotNullParameter(progressCounterWidget, "widget");
        Integer num = progressCounterWidget.progress;
        if (num != null && num.intValue() > 0) {
            widgetRemoteViews.setProgressBar(i, 100, num, false);
            widgetRemoteViews.setInt(i, "setSecondaryProgress", Math.min(num.intValue() + 2, 100));
        }
    }

    /**
     * Makes a click on view i send an APPWIDGET_UPDATE broadcast to SmallAccountWidgetProvider for
     * this widget id alone. force_refresh is always true, and refresh_from_icon carries z.
     */
    public static final void bindRefreshClick(WidgetRemoteViews widgetRemoteViews, int i, boolean z, String str, String str2) {
        WidgetState widgetState = widgetRemoteViews.context;
        Intent intent2 = new Intent(widgetState.context, SmallAccountWidgetProvider.class);
        intent2.setAction("android.appwidget.action.APPWIDGET_UPDATE");
        // The update action's appWidgetIds extra is an array, so the single id is wrapped in a
        // one-element array.
        intent2.putExtra("appWidgetIds", new int[]{widgetState.widgetId});
        intent2.putExtra("force_refresh", true);
        intent2.putExtra("refresh_from_icon", z);
        // Copy and title extras are attached only when given, and are left off when null.
        if (str != null) {
            intent2.putExtra("refresh_button_copy", str);
        }
        if (str2 != null) {
            intent2.putExtra("widget_title", str2);
        }
        // FLAG_CANCEL_CURRENT discards any earlier intent with the same request code before
        // creating this one.
        widgetRemoteViews.setOnClickPendingIntent(i, PendingIntent.getBroadcast(widgetState.context, widgetState.widgetId, intent2, PendingIntentFlags.withMutableFlag(PendingIntent.FLAG_CANCEL_CURRENT)));
    }
}
