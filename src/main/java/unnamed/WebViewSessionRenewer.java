package unnamed;

import kotlin.Unit;
import com.elrefen.deferred.Promise;
import com.elrefen.statistics.analytics.SessionOrigin;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewSessionRenewer implements PromiseProvider {
    public final RenewSession renewSession;

    public WebViewSessionRenewer(RenewSession renewSession) {
        Intrinsics.checkNotNullParameter(renewSession, "renewSession");
        this.renewSession = renewSession;
    }

    /**
     * Each call runs renewSession.connect with WEB_VIEW and pipes the resulting promise through
     * the three mappers on the direct chain factory.
     */
    @Override
    public final Promise<Unit, RenewSessionError, Unit> getPromise() {
        return com.elrefen.deferred.PromiseChains.pipe(this.renewSession.connect(SessionOrigin.WEB_VIEW), com.elrefen.deferred.ExecutionContext.DIRECT, new UnitCallback(), new MappingFunction(1), new ProgressMapper());
    }
}
