/*
 * Runs one of two actions chosen by the kind given at construction. Kind 0 signals
 * SESSION_INFO_CHANGED through the runner's cached retry handler, only when one is set, and
 * returns Unit. Any other kind returns the receiver array as a list.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SessionCallback implements Function0 {
    public final int switching_field;
    public final Object receiver;

	public SessionCallback(Object receiver, int kind) {
		super();
        this.switching_field = kind;
        this.receiver = receiver;
	}
	@Override
    public final Object invoke() {
        switch(this.switching_field) { 
        	case 0:
            	RetryingRequestRunner runner = (RetryingRequestRunner)this.receiver;
			    RetryHandlerOwner handlerOwner = runner.cachedRetryHandler;
			    if (handlerOwner != null) {
			        handlerOwner.owner.notifyEvent(AnalyticsEvent.SESSION_INFO_CHANGED, true);
			    }

			    return Unit.INSTANCE;
            default:
			   return ArrayUtils.toList((Object[])this.receiver);
        }
	}
}
