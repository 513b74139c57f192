package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import com.lordalin.platform.commons.compat.AppCompatKt;
import com.elrefen.web.bridge.ErrorType;
import com.elrefen.web.bridge.GetAppMetadataDTO;
import com.elrefen.web.bridge.GetAppMetadataResponseDTO;
import com.elrefen.web.bridge.Message;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class AppMetadataHandler extends BaseWrapper<GetAppMetadataDTO, Object> {
    public final Context context;
    public final AppMetadataDependencies dependencies;
    /**
     * The map is built once, on the first createResponse call, by the lambda given in the
     * constructor, and is reused for every later message.
     */
    public final Lazy appPackageMap$delegate;

    public AppMetadataHandler(WebMessageSender webMessageSender, Context context, AppMetadataDependencies appMetadataDependencies) {
        super(webMessageSender);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.dependencies = appMetadataDependencies;
        this.appPackageMap$delegate = LazyKt.lazy(new HandlerLambda(this, 1));
    }

    @Override
    public final Message<?> createResponse(Message<GetAppMetadataDTO> message) {
        boolean installed;
        Map appPackageMap = (Map) this.appPackageMap$delegate.getValue();
        GetAppMetadataDTO payload = message.getPayload();
        // A message with no payload makes the lookup key null, which ends in the NOT_FOUND branch
        // unless the map holds a null key.
        String packageName = (String) appPackageMap.get(payload != null ? payload.getAppToken() : null);
        if (packageName != null) {
            Context context = this.context;
            Intrinsics.checkNotNullParameter(context, "<this>");
            try {
                PackageManager packageManager = context.getPackageManager();
                Intrinsics.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
                // The returned package info is discarded: only whether the lookup throws
                // NameNotFoundException decides the installed flag.
                AppCompatKt.getPackageInfoCompat(packageManager, packageName, 1);
                installed = true;
            } catch (PackageManager.NameNotFoundException unused) {
                installed = false;
            }
            // The same package name is appended to both prefixes, so an uninstalled app still gets
            // its store link alongside installed=false.
            return message.withPayload(new GetAppMetadataResponseDTO(installed, "open-app://".concat(packageName), "https://play.google.com/store/apps/details?id=".concat(packageName)));
        }
        return message.createErrorResponse(ErrorType.NOT_FOUND, "Unknown app token");
    }
}
