/*
 * Delivers frames to suspended callers. awaitFrame queues a callback together with its
 * continuation, and sendFrame runs every queued callback with the frame time and resumes each
 * caller with the result. The two methods share two request lists guarded by lock, and sendFrame
 * swaps them so that requests made during delivery wait for the next frame. Only a request that
 * finds the queue empty calls the frame starter. If the starter throws, its error is kept in
 * failure and fails every queued and later request.
 */
package unnamed;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FrameDispatcher implements FrameClock {
    /**
     * Only the first error thrown by the frame starter is kept here.
     */
    public Throwable failure;
    public final FrameStarter frameStarter;
    public final Object lock = new Object();
    /**
     * Swapped with pendingBuffer on each frame, so both lists are reused.
     */
    public ArrayList pending = new ArrayList();
    public ArrayList pendingBuffer = new ArrayList();
    /**
     * Set to 1 when a request joins an empty queue and to 0 when a frame or a failure empties it;
     * later requests leave it unchanged.
     */
    public final AtomicCounter pendingCount = new AtomicCounter(0);

    public static final class FrameRequest<R> {
        public final Function1<Long, R> callback;
        public final ContinuationHandle continuation;

        public FrameRequest(Function1 function1, ContinuationHandle continuationHandle) {
            this.callback = function1;
            this.continuation = continuationHandle;
        }
    }

    public FrameDispatcher(FrameStarter frameStarter) {
        this.frameStarter = frameStarter;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    // Swaps the request buffers and resumes every waiting request with the frame time.
    public final void sendFrame(long frameTimeNanos) {
        synchronized (lock) {
            // Swapping before the loop keeps requests added during delivery out of the list being
            // walked; they land in the new pending list.
            ArrayList requests = this.pending;
            this.pending = this.pendingBuffer;
            this.pendingBuffer = requests;
            AtomicInteger count = this.pendingCount;
            int i = 0;
            count.set(0);
            int size = requests.size();
            for (; i < size; i++) {
                FrameRequest request = (FrameRequest) requests.get(i);
                ContinuationHandle continuation = request.continuation;
                Object result;
                // A throwing callback fails only its own request, and the loop goes on.
                try {
                    result = request.callback.invoke(frameTimeNanos);
                } catch (Throwable e) {
                    result = Results.createFailure(e);
                }
                continuation.resumeWith(result);
            }
            // The emptied list becomes the spare buffer for the next swap.
            requests.clear();
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public final Object awaitFrame(Function1 onFrame, CoroutineContinuation continuation) {
        ContinuationHandle handle = new ContinuationHandle<>(1, CoroutineIntrinsics.intercepted(continuation));
        handle.initCancellability();
        FrameRequest<Object> request = new FrameRequest<>(onFrame, handle);
        Object lock = this.lock;
        registered: {
            boolean empty;
            synchronized (lock) {
                Throwable failure = this.failure;
                // After a starter failure, new requests fail at once and are never queued.
                if (failure != null) {
                    handle.resumeWith(Results.createFailure(failure));
                    break registered;
                }
                empty = this.pending.isEmpty();
                this.pending.add(request);
                if (empty) {
                    pendingCount.set(1);
                }
            }
            handle.invokeOnCancellation(new FrameRequestCanceller(this, request));
            // The first waiting request asks for a new frame.
            if (empty) {
                FrameStarter frameStarter = this.frameStarter;
                try {
                    // The starter is called outside the lock, so a starter that sends a frame at
                    // once can still take the lock.
                    frameStarter.invoke();
                } catch (Throwable e) {
                    synchronized (this.lock) {
                        // Only the first error is recorded; all pending requests fail with it and
                        // the queue is emptied.
                        if (this.failure == null) {
                            this.failure = e;
                            ArrayList requests = this.pending;
                            int size = requests.size();
                            for (int i = 0; i < size; i++) {
                                ((FrameRequest) requests.get(i)).continuation.resumeWith(Results.createFailure(e));
                            }
                            this.pending.clear();
                            pendingCount.set(0);
                            Unit unit = Unit.INSTANCE;
                        }
                    }
                }
            }
        }
        Object result = handle.getResult();
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }

    @Override
    public final <R> R fold(R r, Function2<? super R, ? super CoroutineContext.Element, ? extends R> function2) {
        return function2.invoke(r, this);
    }

    @Override
    public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return CoroutineContext.Element.DefaultImpls.plus(this, coroutineContext);
    }
}
