/*
 * Makes the app's account widgets redraw by sending an APPWIDGET_UPDATE broadcast that carries the
 * target widget ids and two refresh flags. A caller either names one widget id or passes null.
 * With null, ids are gathered from the AppWidgetManager for six provider classes and merged into
 * one array. The manager is taken from the injected provider only on that null path. The static
 * helper fills in the arguments from a bit mask.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.elrefen.accountwidget.ui.BlueAccountWidgetProvider;
import com.elrefen.accountwidget.ui.LiteAccountWidgetProvider;
import com.elrefen.accountwidget.ui.LiteBlueAccountWidgetProvider;
import com.elrefen.accountwidget.ui.SmallAccountWidgetProvider;
import com.elrefen.accountwidget.ui.SmallBlueAccountWidgetProvider;
import com.elrefen.commons.log.Logger;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class AppWidgetUpdater {
    public final Context context;
    /**
     * get() is called on every all-widgets update rather than once at construction.
     */
    public final Provider6<AppWidgetManager> appWidgetManagerProvider;

    public AppWidgetUpdater(Context context, ServiceProviderFactory appWidgetManagerProvider) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetManagerProvider, "appWidgetManagerProvider");
        this.context = context;
        this.appWidgetManagerProvider = appWidgetManagerProvider;
    }

    /**
     * Bit 1 of mask replaces widgetId with null, so all widgets are targeted. Bit 2 set makes
     * forceRefresh false and bit 4 set makes fromWorkerRefresh false; each flag is true when its
     * bit is clear. Example: mask 5 gives null, true, false.
     */
    public static void sendUpdateBroadcast$default(AppWidgetUpdater accountWidgetUpdater, Integer widgetId,
            int mask) {
        accountWidgetUpdater.sendUpdateBroadcast((mask & 1) != 0 ? null : widgetId, (mask & 2) == 0, (mask & 4) == 0);
    }

    public final void sendUpdateBroadcast(Integer widgetId, boolean forceRefresh, boolean fromWorkerRefresh) {
        int[] widgetIds;
        Context context = this.context;
        // A null id means every widget of the six providers. A non-null id is sent alone, with no
        // check that such a widget exists.
        if (widgetId == null) {
            ArrayList arrayList = new ArrayList<>();
            ComponentName componentName = new ComponentName(context, AccountWidgetProvider.class);
            ComponentName componentName2 = new ComponentName(context, BlueAccountWidgetProvider.class);
            ComponentName componentName3 = new ComponentName(context, SmallAccountWidgetProvider.class);
            ComponentName componentName4 = new ComponentName(context, SmallBlueAccountWidgetProvider.class);
            ComponentName componentName5 = new ComponentName(context, LiteAccountWidgetProvider.class);
            ComponentName componentName6 = new ComponentName(context, LiteBlueAccountWidgetProvider.class);
            // A RuntimeException from the manager stops the lookup at that provider. Ids already
            // added stay in the list, so the broadcast still goes out with a partial or empty
            // array instead of failing.
            try {
                AppWidgetManager appWidgetManager = this.appWidgetManagerProvider.get();
                int[] appWidgetIds = appWidgetManager.getAppWidgetIds(componentName);
                Intrinsics.checkNotNullExpressionValue(appWidgetIds, "getAppWidgetIds(...)");
                arrayList.addAll(kotlin.collections.ArraysKt.toList(appWidgetIds));
                int[] appWidgetIds2 = appWidgetManager.getAppWidgetIds(componentName2);
                Intrinsics.checkNotNullExpressionValue(appWidgetIds2, "getAppWidgetIds(...)");
                arrayList.addAll(kotlin.collections.ArraysKt.toList(appWidgetIds2));
                int[] appWidgetIds3 = appWidgetManager.getAppWidgetIds(componentName3);
                Intrinsics.checkNotNullExpressionValue(appWidgetIds3, "getAppWidgetIds(...)");
                arrayList.addAll(kotlin.collections.ArraysKt.toList(appWidgetIds3));
                int[] appWidgetIds4 = appWidgetManager.getAppWidgetIds(componentName4);
                Intrinsics.checkNotNullExpressionValue(appWidgetIds4, "getAppWidgetIds(...)");
                arrayList.addAll(kotlin.collections.ArraysKt.toList(appWidgetIds4));
                int[] appWidgetIds5 = appWidgetManager.getAppWidgetIds(componentName5);
                Intrinsics.checkNotNullExpressionValue(appWidgetIds5, "getAppWidgetIds(...)");
                arrayList.addAll(kotlin.collections.ArraysKt.toList(appWidgetIds5));
                int[] appWidgetIds6 = appWidgetManager.getAppWidgetIds(componentName6);
                Intrinsics.checkNotNullExpressionValue(appWidgetIds6, "getAppWidgetIds(...)");
                arrayList.addAll(kotlin.collections.ArraysKt.toList(appWidgetIds6));
            } catch (RuntimeException e) {
                Logger.warning("UpdateAccountWidgetActionCommand",
                        "Error trying to retrieve account widgets ids.", e);
            }
            // Unboxes the collected Integers. If the very first lookup failed, this is a
            // zero-length array.
            widgetIds = kotlin.collections.CollectionsKt.toIntArray(arrayList);
        } else {
            widgetIds = new int[]{widgetId};
        }
        // The intent sets no component or package, so which receivers get it depends on what
        // matches the action.
        Intent intent = new Intent();
        intent.setAction("android.appwidget.action.APPWIDGET_UPDATE");
        // appWidgetIds is the standard AppWidgetManager extra key for the ids array.
        intent.putExtra("appWidgetIds", widgetIds);
        // Both flags travel as plain boolean extras for whichever receiver handles the update.
        intent.putExtra("force_refresh", forceRefresh);
        intent.putExtra("from_worker_refresh", fromWorkerRefresh);
        context.sendBroadcast(intent);
    }
}
