/*
 * Builds an HTTP user agent and an agent name for this app. The user agent starts from the system
 * http.agent property, or "Dalvik/Unknown" when that is absent, and appends the trailing
 * dash-separated segment of the package version name. Retrieving the version name tries the
 * package lookup twice on a runtime exception. A missing package or version leaves the brand part
 * empty. The agent name joins a cached value, "0" when none is cached, with a suffix chosen by the
 * brand-variant string.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.elrefen.commons.log.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class SystemUserAgentProvider implements UserAgentSource {

    public final Context context;
    public final UserAgentProvider agentBuilder;
    public final CountCachingJobStorage brandInfo;

    public SystemUserAgentProvider(
            final Context context,
            final UserAgentProvider agentBuilder,
            final CountCachingJobStorage brandInfo)
    {
        this.context = context;
        this.agentBuilder = agentBuilder;
        this.brandInfo = brandInfo;
    }

    @Override
    @SuppressLint("HardwareIds")
    public final String getAgentName() {
        CountCachingJobStorage brandInfo = this.brandInfo;
        String value = (String) brandInfo.cachedCount;
        String prefix = value == null ? "0" : value;
        String string = ((Context) brandInfo.delegate).getString(AppStrings.brand_variant);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // Example: no cached value and variant "MyO2UK" give "0production-myo2-uk"; an unlisted
        // variant gives just "0".
        return prefix.concat(string.equals("VivoMovelBR") ? "production-vivo-movel-br"
                : string.equals("MyO2UK") ? "production-myo2-uk" : "");
    }

    public final Optional<PackageInfo> getPackageInfo()
    {
        Optional P = Optional.EMPTY;
        PackageInfo info = null;
        PackageManager packageManager = context.getPackageManager();

        try {
            // A package name the manager cannot find leaves the result as Optional.EMPTY after
            // logging.
            info = packageManager.getPackageInfo(context.getPackageName(), 0);
            P = new Optional<PackageInfo>(info);
        } catch (PackageManager.NameNotFoundException exc) {
            Logger.info("SystemUtils", "Package name not found!");
        }
        return P;
    }

    @Override
    public final String getUserAgent() {
        String httpUserAgent = System.getProperty("http.agent");
        // No HTTP user agent, use default
        if (!TimeUtils.isPresent(httpUserAgent)) {
            httpUserAgent = "Dalvik/Unknown";
        }
        UserAgentBuilder userAgentBuilder = agentBuilder.createUserAgent(httpUserAgent);
        // With no version suffix, an empty string is appended, so building never fails on a
        // missing version.
        Optional P = getVersionSuffix();
        Object version = P.value;
        if (version == null) {
            version = "";
        }
        userAgentBuilder.appendBrand((String) version);
        return userAgentBuilder.buildUserAgent();
    }

    public final Optional<String> getVersionName()
    {
        Optional P = Optional.EMPTY;
        Optional opt = Optional.EMPTY;
        String versionName;

        // A RuntimeException triggers exactly one retry; if that also fails, opt stays empty and
        // an empty result is returned.
        try {
            opt = getPackageInfo();

        } catch (RuntimeException exc) {
            Logger.info("SystemUtils", "Error retrieving package info");

            try {
                opt = getPackageInfo();

            } catch (RuntimeException exceptionRetry) {
                Logger.info("SystemUtils", "Error on retry retrieving package info");
            }
        }
        if (!opt.isPresent()) {
            return P;
        }
        versionName = ((PackageInfo) opt.value).versionName;
        // A package that has no versionName also yields an empty result.
        return Optional.ofNullable(versionName);
    }

    public final Optional<String> getVersionSuffix()
    {
        Optional P = Optional.EMPTY;
        Optional<String> versionName = getVersionName();
        if (versionName.isPresent()) {
            String str2 = versionName.get();
            // Keeps the last dash-separated segment: "5.2.0-beta-3" gives "3", and a name with no
            // dash, such as "5.2.0", is returned whole.
            String[] strArr = str2.split("-");
            String str3 = strArr[strArr.length - 1];
            return new Optional<>(str3);
        }
        return P;
    }

}
