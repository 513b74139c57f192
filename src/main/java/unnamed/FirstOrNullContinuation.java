/*
 * Holds the suspended state of a firstOrNull call: the resume value, the label that records where
 * to resume, and the spilled locals resultRef and collector.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "kotlinx.coroutines.flow.FlowKt__ReduceKt", f = "Reduce.kt", l = 179, m = "firstOrNull")
public final class FirstOrNullContinuation<T> extends ContinuationImpl {
	public SerializableHolder resultRef;
	public FirstOrNullCollector collector;
	public Object result;
	public int label;

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// marks the call as a resumption of this continuation
		this.label |= Integer.MIN_VALUE;
		// It passes itself so that the resumed call continues from the stored label and result.
		return CoroutineIntrinsics.firstOrNull(null, this);
	}

	public FirstOrNullContinuation(Continuation continuation) {
		super(continuation);
	}
}
