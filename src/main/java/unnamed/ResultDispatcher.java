/*
 * Routes a Result3 to handlers. fold sends an error to ErrorResultHandler and a success to
 * SuccessResultHandler, and then any callback stored in the holder is told of the outcome as a
 * ResultWrapper.
 */
package unnamed;

public final class ResultDispatcher {

    public final ActionExecutor listener;

    public final RequestModel eventLogger;

    public final ValueHolder3 callbackHolder;

    public ResultDispatcher(ActionExecutor listener, RequestModel eventLogger, ValueHolder3 callbackHolder) {
        this.listener = listener;
        this.eventLogger = eventLogger;
        this.callbackHolder = callbackHolder;
    }

    public final void dispatch(Result3<? extends ErrorPayload, Object> result3) {
        ActionExecutor actionExecutor = this.listener;
        result3.fold(new ErrorResultHandler(0, actionExecutor, this.eventLogger), new SuccessResultHandler(actionExecutor, 0));
        // The callback is read at dispatch time and may be null, in which case only the fold
        // handlers run.
        RetryingRequestRunner.ResultCallback<Object> resultCallback = this.callbackHolder.value;
        if (resultCallback != null) {
            // A Left becomes ResultError carrying its payload; otherwise the right value becomes
            // ResultValue.
            resultCallback.onComplete(result3.isLeft() ? new ResultWrapper.ResultError<>((ErrorPayload) ((Result3.Left) result3).value) : new ResultWrapper.ResultValue<>(result3.getRightOrNull()));
        }
    }
}
