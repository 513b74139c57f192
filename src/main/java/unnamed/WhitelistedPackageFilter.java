/*
 * Returns the keys of the whitelist map whose package-name values are installed on the device. It
 * asks the provider for the map on every call and probes each value through the package manager. A
 * key is kept only when that lookup succeeds, and the LinkedHashMap keeps the provider's iteration
 * order.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import com.lordalin.platform.commons.compat.AppCompatKt;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class WhitelistedPackageFilter implements PackageNameSupplier {
    public final Context context;
    public final WhitelistedPackagesProvider whitelistProvider;

    public WhitelistedPackageFilter(Context context, WhitelistedPackagesProvider getWhitelistedPackagesByAppToken) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(getWhitelistedPackagesByAppToken, "getWhitelistedPackagesByAppToken");
        this.context = context;
        this.whitelistProvider = getWhitelistedPackagesByAppToken;
    }

    @Override
    public final List<String> invoke() {
        Map<String, String> packages = this.whitelistProvider.invoke();
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Map.Entry<String, String> entry : packages.entrySet()) {
            String value = entry.getValue();
            Context context = this.context;
            Intrinsics.checkNotNullParameter(context, "<this>");
            Intrinsics.checkNotNullParameter(value, "packageName");
            // Only packages installed on the device are kept.
            try {
                PackageManager packageManager = context.getPackageManager();
                Intrinsics.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
                // The lookup serves as an existence test: a missing package throws
                // NameNotFoundException, which skips the put below.
                AppCompatKt.getPackageInfoCompat(packageManager, value, 1);
                linkedHashMap.put(entry.getKey(), entry.getValue());
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        // An empty provider map, or one with no installed packages, yields an empty list.
        return CollectionExtensions.toList(linkedHashMap.keySet());
    }
}
