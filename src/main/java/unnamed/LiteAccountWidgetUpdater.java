/*
 * Static helpers that fill a PackageRemoteViews for one home-screen widget: they toggle the
 * loading, header, content and error containers, write balance text and attach click
 * PendingIntents. Each helper that needs the widget's context, id or background reads it from
 * remoteViews.owner, so the widget id doubles as every PendingIntent request code and the
 * background picks both the settings activity and the error button styling. The simpler helpers
 * build on the others: setLoading uses applyErrorButtonStyles and hideErrorViews, setMsisdn uses
 * setOpenSettingsIntent, and setReloadButton uses setRefreshIntent.
 */
package unnamed;

import com.elrefen.accountwidget.data.ColorData;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.elrefen.accountwidget.domain.NativeWidgetBackground;
import com.elrefen.accountwidget.ui.LiteAccountWidgetProvider;
import com.elrefen.accountwidget.ui.LiteAccountWidgetSettingsActivity;
import com.elrefen.accountwidget.ui.LiteBlueAccountWidgetSettingsActivity;
import kotlin.jvm.internal.Intrinsics;

public final class LiteAccountWidgetUpdater {
    /**
     * Hides every content and error container so the caller can then show exactly one.
     */
    public static final void hideErrorViews(final PackageRemoteViews remoteViews) {
        remoteViews.setViewVisibility(R.id.without_limit_container, View.GONE);
        remoteViews.setViewVisibility(R.id.unlimited_container, View.GONE);
        remoteViews.setViewVisibility(R.id.unlimited_title_text, View.GONE);
        remoteViews.setViewVisibility(R.id.progress_container, View.GONE);
        remoteViews.setViewVisibility(R.id.extra_charges_container, View.GONE);
        remoteViews.setViewVisibility(R.id.balance_container, View.GONE);
        remoteViews.setViewVisibility(R.id.auth_error_container, View.GONE);
        remoteViews.setViewVisibility(R.id.no_retryable_error_container, View.GONE);
        remoteViews.setViewVisibility(R.id.retryable_error_container, View.GONE);
        remoteViews.setViewVisibility(R.id.subscription_error_container, View.GONE);
        remoteViews.setViewVisibility(R.id.no_package_error_container, View.GONE);
    }

    /**
     * Writes amount and units into one of two view pairs chosen by the color, and sets the
     * visibility of both pairs on every call, so a pair shown earlier is hidden when the color
     * switches. Example: ordinal 1 puts the text into altAmountViewId and altUnitsViewId, shows
     * them, and hides amountViewId and unitsViewId.
     */
    public static final void setBalanceViews(final PackageRemoteViews remoteViews, final String amount, final String units, final ColorData widgetColor, final int amountViewId, final int unitsViewId, final int altAmountViewId, final int altUnitsViewId) {
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(units, "units");
        Intrinsics.checkNotNullParameter(widgetColor, "widgetColor");
        // Only ordinals 0 and 1 are handled. Adding a new ColorData value without a case here
        // throws.
        switch (widgetColor.ordinal()) {
            default: {
                throw new UnexpectedStateException();
            }
            case 1: {
                remoteViews.setTextViewText(altAmountViewId, amount);
                remoteViews.setTextViewText(altUnitsViewId, units);
                remoteViews.setViewVisibility(amountViewId, View.GONE);
                remoteViews.setViewVisibility(unitsViewId, View.GONE);
                remoteViews.setViewVisibility(altAmountViewId, View.VISIBLE);
                remoteViews.setViewVisibility(altUnitsViewId, View.VISIBLE);
                break;
            }
            case 0: {
                remoteViews.setTextViewText(amountViewId, amount);
                remoteViews.setTextViewText(unitsViewId, units);
                remoteViews.setViewVisibility(amountViewId, View.VISIBLE);
                remoteViews.setViewVisibility(unitsViewId, View.VISIBLE);
                remoteViews.setViewVisibility(altAmountViewId, View.GONE);
                remoteViews.setViewVisibility(altUnitsViewId, View.GONE);
                break;
            }
        }
    }

    /**
     * A tap anywhere on main_container launches the intent the factory builds for accountUrl;
     * FLAG_UPDATE_CURRENT makes an existing PendingIntent with the same request code take the new
     * extras instead of keeping stale ones.
     */
    public static final void setOpenAppIntent(final PackageRemoteViews remoteViews, final String accountUrl, final IntentFactory getOpenAppFromWidgetIntent) {
        Intrinsics.checkNotNullParameter(accountUrl, "accountUrl");
        Intrinsics.checkNotNullParameter(getOpenAppFromWidgetIntent, "getOpenAppFromWidgetIntent");
        // The widget id is used as the request code, so each widget keeps its own PendingIntent
        // instead of overwriting the others.
        remoteViews.setOnClickPendingIntent(R.id.main_container, PendingIntent.getActivity(remoteViews.owner.context, remoteViews.owner.widgetId, IntentFactory.IntentFactoryDefaults.createIntentWithDefaults(getOpenAppFromWidgetIntent, accountUrl, null, null, 6), PendingIntentFlags.withMutableFlag(PendingIntent.FLAG_UPDATE_CURRENT)));
    }

    /**
     * Makes view n open the settings activity that matches the widget background; s and s2 become
     * the button-copy and title extras only when non-null. With the widget id as request code and
     * FLAG_UPDATE_CURRENT, a later call for the same widget rewrites the extras of that one
     * PendingIntent.
     */
    public static final void setOpenSettingsIntent(final PackageRemoteViews remoteViews, final int n, final ContextHolder5 contextHolder5, final String s, final String s2) {
        final WidgetState owner = remoteViews.owner;
        final Context context = owner.context;
        final int widgetId = owner.widgetId;
        final NativeWidgetBackground background = owner.background;
        Intrinsics.checkNotNullParameter(background, "color");
        Class<?> clazz = null;
        // BLUE and REGULAR are the only handled backgrounds; any other value throws before an
        // intent is built.
        switch (background) {
            default: {
                throw new UnexpectedStateException();
            }
            case BLUE: {
                clazz = LiteBlueAccountWidgetSettingsActivity.class;
                break;
            }
            case REGULAR: {
                clazz = LiteAccountWidgetSettingsActivity.class;
                break;
            }
        }
        final Intent intent = new Intent(contextHolder5.context, (Class)clazz);
        intent.putExtra("extra_opened_from_widget", true);
        // "appWidgetId" is the key of the standard AppWidgetManager.EXTRA_APPWIDGET_ID extra.
        intent.putExtra("appWidgetId", widgetId);
        if (s != null) {
            intent.putExtra("extra_widget_button_copy", s);
        }
        if (s2 != null) {
            intent.putExtra("extra_widget_title", s2);
        }
        remoteViews.setOnClickPendingIntent(n, PendingIntent.getActivity(context, widgetId, intent, PendingIntentFlags.withMutableFlag(PendingIntent.FLAG_UPDATE_CURRENT)));
    }

    /**
     * Makes view n send an APPWIDGET_UPDATE broadcast to LiteAccountWidgetProvider for this widget
     * alone, with force_refresh always true; b travels as refresh_from_icon, while s and s2 are
     * added only when non-null.
     */
    public static final void setRefreshIntent(final PackageRemoteViews remoteViews, final int n, final boolean b, final String s, final String s2) {
        final WidgetState owner = remoteViews.owner;
        final Intent intent = new Intent(remoteViews.owner.context, (Class)LiteAccountWidgetProvider.class);
        intent.setAction("android.appwidget.action.APPWIDGET_UPDATE");
        // "appWidgetIds" is the standard AppWidgetManager.EXTRA_APPWIDGET_IDS key; the array holds
        // just this widget's id, so only this widget is asked to update.
        intent.putExtra("appWidgetIds", new int[] { owner.widgetId });
        intent.putExtra("force_refresh", true);
        intent.putExtra("refresh_from_icon", b);
        if (s != null) {
            intent.putExtra("refresh_button_copy", s);
        }
        if (s2 != null) {
            intent.putExtra("widget_title", s2);
        }
        // The old PendingIntent is dropped and a fresh one carries the new extras.
        remoteViews.setOnClickPendingIntent(n, PendingIntent.getBroadcast(owner.context, owner.widgetId, intent, PendingIntentFlags.withMutableFlag(PendingIntent.FLAG_CANCEL_CURRENT)));
    }

    /**
     * The header is shown in both cases; a null s hides msisdn_text, while a non-null s is shown
     * and made to open the settings screen with no button-copy or title extras.
     */
    public static final void setMsisdn(final PackageRemoteViews remoteViews, final String s, final ContextHolder5 getWidgetSettingsIntent) {
        Intrinsics.checkNotNullParameter(getWidgetSettingsIntent, "getWidgetSettingsIntent");
        remoteViews.setViewVisibility(R.id.header_container, View.VISIBLE);
        if (s == null) {
            remoteViews.setViewVisibility(R.id.msisdn_text, View.GONE);
        }
        else {
            remoteViews.setViewVisibility(R.id.msisdn_text, View.VISIBLE);
            remoteViews.setTextViewText(R.id.msisdn_text, s);
            setOpenSettingsIntent(remoteViews, R.id.msisdn_text, getWidgetSettingsIntent, null, null);
        }
    }

    /**
     * Only BLUE widgets get paint flags 9 set on the four error buttons; for REGULAR widgets this
     * method changes nothing.
     */
    public static final void applyErrorButtonStyles(final PackageRemoteViews remoteViews) {
        if (remoteViews.owner.background == NativeWidgetBackground.BLUE) {
            remoteViews.setInt(R.id.auth_error_button, "setPaintFlags", 9);
            remoteViews.setInt(R.id.no_package_error_button, "setPaintFlags", 9);
            remoteViews.setInt(R.id.subscription_error_button, "setPaintFlags", 9);
            remoteViews.setInt(R.id.retryable_error_button, "setPaintFlags", 9);
        }
    }

    /**
     * While loading, the error styling is applied and every content and error view is hidden,
     * leaving only the header. WidgetLoadingAnnouncer.updateWidget runs in both states.
     */
    public static final void setLoading(final PackageRemoteViews packageRemoteViews, final boolean b) {
        // When b is false only loading_container is hidden; header, msisdn, reload and content
        // views keep whatever state earlier calls gave them.
        packageRemoteViews.setViewVisibility(R.id.loading_container, b ? View.VISIBLE : View.GONE);
        if (b) {
            applyErrorButtonStyles(packageRemoteViews);
            packageRemoteViews.setViewVisibility(R.id.header_container, View.VISIBLE);
            packageRemoteViews.setViewVisibility(R.id.msisdn_text, View.GONE);
            packageRemoteViews.setViewVisibility(R.id.reload_button, View.GONE);
            hideErrorViews(packageRemoteViews);
        }
        WidgetLoadingAnnouncer.updateWidget(packageRemoteViews.owner, b);
    }

    /**
     * The refresh intent is marked refresh_from_icon with no copy or title extras, and the button
     * is then shown; setLoading(true) hides it again.
     */
    public static final void setReloadButton(final PackageRemoteViews remoteViews) {
        setRefreshIntent(remoteViews, R.id.reload_button, true, null, null);
        remoteViews.setViewVisibility(R.id.reload_button, View.VISIBLE);
    }
}
