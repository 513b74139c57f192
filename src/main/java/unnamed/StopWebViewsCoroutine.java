/*
 * Runs a single step that never suspends. invoke makes a fresh copy tied to the caller's
 * completion and runs it at once: it calls stopLoading on the held manager and finishes with Unit.
 * With no suspension point, there is no resume state to track.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The logout step that stops the session's web views from loading.
 */
public final class StopWebViewsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WebViewManager webViewManager;

    public StopWebViewsCoroutine(WebViewManager webViewManager, Continuation continuation) {
        super(2, continuation);
        this.webViewManager = webViewManager;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new StopWebViewsCoroutine(this.webViewManager, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StopWebViewsCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result passed in is rethrown here, so stopLoading does not run.
        ResultKt.throwOnFailure(result);
        this.webViewManager.stopLoading();
        return Unit.INSTANCE;
    }
}
