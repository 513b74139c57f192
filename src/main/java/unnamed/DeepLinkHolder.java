/*
 * Holds one object in a single field. The typed constructor rejects null, while the Object
 * constructor stores any value, null included.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DeepLinkHolder {
    public final Object deferredDeepLinkingBusinessLogic;

    public DeepLinkHolder(Object obj) {
        this.deferredDeepLinkingBusinessLogic = obj;
    }

    public DeepLinkHolder(MvnoTrackingHolder deferredDeepLinkingBusinessLogic) {
        Intrinsics.checkNotNullParameter(deferredDeepLinkingBusinessLogic, "deferredDeepLinkingBusinessLogic");
        this.deferredDeepLinkingBusinessLogic = deferredDeepLinkingBusinessLogic;
    }
}
