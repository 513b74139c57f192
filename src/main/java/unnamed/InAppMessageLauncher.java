/*
 * Opens in-app message screens by starting an activity with an intent from
 * CacheSource.createIntent. The static default-argument helper reads the launcher's context and
 * activity fields, which the constructor sets to the same object.
 */
package unnamed;

import android.content.Context;

import com.elrefen.inappmessages.domain.model.InternalInAppMessageId;
import kotlin.jvm.internal.Intrinsics;

public final class InAppMessageLauncher {
    public final Context context;
    public final DeepLinkWithFallbackProcessor processDeepLinkWithFallbackOnWebView;
    public final CacheSource inAppMessagesIntentFactory;
    public final DynamicSettingGroup buildLandingScreenIntent;
    public final DeepLinkIntentFactory getIntentForAction;
    public final BaseActivity activity;

    public InAppMessageLauncher(Context context, DeepLinkWithFallbackProcessor processDeepLinkWithFallbackOnWebView, CacheSource inAppMessagesIntentFactory, DynamicSettingGroup buildLandingScreenIntent, DeepLinkIntentFactory getIntentForAction) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(processDeepLinkWithFallbackOnWebView, "processDeepLinkWithFallbackOnWebView");
        Intrinsics.checkNotNullParameter(inAppMessagesIntentFactory, "inAppMessagesIntentFactory");
        Intrinsics.checkNotNullParameter(buildLandingScreenIntent, "buildLandingScreenIntent");
        Intrinsics.checkNotNullParameter(getIntentForAction, "getIntentForAction");
        this.context = context;
        this.processDeepLinkWithFallbackOnWebView = processDeepLinkWithFallbackOnWebView;
        this.inAppMessagesIntentFactory = inAppMessagesIntentFactory;
        this.buildLandingScreenIntent = buildLandingScreenIntent;
        this.getIntentForAction = getIntentForAction;
        // The context must be a BaseActivity, or construction throws ClassCastException, so
        // activity and context always refer to one object.
        this.activity = (BaseActivity)context;
    }

    public static void openInAppMessage$default(InAppMessageLauncher launcher, InternalInAppMessageId internalInAppMessageId, int mask) {
        // Only bit 2 of mask is read. Mask 0 or 1 passes true to createIntent, and mask 2 or 3
        // passes false.
        boolean isDefault = (mask & 2) == 0;
        Context activity = launcher.activity;
        Context context = launcher.context;
        // The intent is built with context and started from activity, and the last createIntent
        // argument is always null here.
        activity.startActivity(CacheSource.createIntent(context, internalInAppMessageId, isDefault, null));
    }
}
