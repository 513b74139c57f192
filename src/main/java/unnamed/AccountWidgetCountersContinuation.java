/*
 * Holds the suspended state of the Kotlin coroutine state machine for
 * getCountersAndBalanceWidgetSuspendImpl, so that method can continue from where it stopped once
 * an awaited result arrives.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Debug metadata lets coroutine stack traces map this state back to the suspend function it
 * belongs to.
 */
@DebugMetadata(c = "com.elrefen.accountwidget.data.api.AccountWidgetApiClient", f = "AccountWidgetApiClient.kt", l = 160, m = "getCountersAndBalanceWidget$suspendImpl")
public final class AccountWidgetCountersContinuation extends ContinuationImpl {
	public AccountWidgetApiClient savedApiClient;
	public Object result;
	public int label;
	public final AccountWidgetApiClient apiClient;

	public AccountWidgetCountersContinuation(AccountWidgetApiClient accountWidgetApiClient, ContinuationImpl continuation) {
		super(continuation);
		this.apiClient = accountWidgetApiClient;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// marks the call as a resumption of this continuation
		this.label |= Integer.MIN_VALUE;
		// Re-enters the same implementation with this object as its continuation, so the method
		// can read label and result to resume at the saved step.
		return AccountWidgetApiClient.getCountersAndBalanceWidgetSuspendImpl(this.apiClient, null, this);
	}
}
