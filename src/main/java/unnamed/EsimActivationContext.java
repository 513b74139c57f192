package unnamed;

import com.elrefen.commons.log.Logger;

/**
 * What the eSIM download receiver works with: the context it is registered on and the analytics
 * its results are tracked to.
 */
public final class EsimActivationContext {
    public final Object context;
    public final Object analyticsHolder;

    public EsimActivationContext(Object context, Object analyticsHolder) {
        this.context = context;
        this.analyticsHolder = analyticsHolder;
    }

    public static void log(EsimActivationContext state, String message) {
        Logger.debug("DownloadEsimSubscription", message);
    }
}
