/*
 * Carries suspension state for ActionExecutor.authenticateIfNeeded. invokeSuspend stores the
 * resumed value in result, sets the sign bit of labelState, and calls back into that method with
 * this continuation and a null request.
 */
package unnamed;

@cu1(c = "com.elrefen.apiclient.core.requestsender.ApiRequestSender", f = "ApiRequestSender.kt", l = {153}, m = "authenticateIfNeeded")
public final class AuthenticateIfNeededContinuation<R> extends wh1 {
    public ApiRequest request;
    public Object result;
    public final ActionExecutor sender;
    public int labelState;

    public AuthenticateIfNeededContinuation(ActionExecutor sender, wh1 continuation) {
        super(continuation);
        this.sender = sender;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return ActionExecutor.authenticateIfNeeded(this.sender, null, this);
    }
}
