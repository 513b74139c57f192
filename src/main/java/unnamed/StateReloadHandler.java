/*
 * Callback for a promise's state, result and context. It reloads the owning presenter's web
 * browser at that presenter's lastUrl and returns NoResult.INSTANCE.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import kotlin.jvm.internal.Intrinsics;

public final class StateReloadHandler implements ContentLambda3 {
    public final WebViewPresenter owner;

    public StateReloadHandler(WebViewPresenter owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object stateArg, Object resultArg, Object contextArg) {
        Promise.State state = (Promise.State) stateArg;
        // The result and context are only cast, never used, but an argument of the wrong type
        // still fails.
        NoResult result = (NoResult) resultArg;
        PromiseContext promiseContext = (PromiseContext) contextArg;
        // The state must not be null even though its value is ignored.
        Intrinsics.checkNotNullParameter(state, "<unused var>");
        WebViewPresenter presenter = this.owner;
        presenter.webBrowser.reload(presenter.lastUrl);
        return NoResult.INSTANCE;
    }
}
