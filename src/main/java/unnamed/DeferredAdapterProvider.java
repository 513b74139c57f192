/*
 * Builds a new AuthenticationGate on every get call. It takes a device gate, an auth exception
 * handler and an initial gate from three providers, and a DeferredManager from a fourth.
 */
package unnamed;

import com.elrefen.deferred.DeferredManager;

public final class DeferredAdapterProvider implements Provider3 {

    public final TypedProvider<DeferredManager> deferredManager;
    public final DeviceAuthenticationGateProvider first;
    public final AuthExceptionHandlerProvider second;
    public final CombinedProvider third;

    /**
     * Parameters are stored in this order: deviceAuth becomes first, the exception delegator
     * becomes second, and the combined provider becomes third.
     */
    public DeferredAdapterProvider(DeviceAuthenticationGateProvider deviceAuth,
                                   AuthExceptionHandlerProvider authExceptionDelegator,
                                   CombinedProvider imeSourceConsumer,
                                   DeferredManagerProvider deferredManager) {
        this.first = deviceAuth;
        this.second = authExceptionDelegator;
        this.third = imeSourceConsumer;
        this.deferredManager = deferredManager;
    }

    @Override
    public final Object get() {
        // Each cast assumes its provider yields the matching type, and a mismatch fails with
        // ClassCastException. No gate is cached, so each call returns a separate instance.
        DeviceAuthenticationGate deviceAuthGate = (DeviceAuthenticationGate) first.get();
        AuthExceptionHandler exceptionHandler = (AuthExceptionHandler) second.get();
        InitialAuthenticationGate initAuthGate = (InitialAuthenticationGate) third.get();
        DeferredManager deferredManager = this.deferredManager.get();
        return new AuthenticationGate(deviceAuthGate, exceptionHandler, initAuthGate, deferredManager);
    }
}
