/*
 * Supplies no-op drag-start and drag-stop suspend callbacks, declared as local classes inside the
 * static initializer. Each receives a coroutine scope, an offset or velocity, and a continuation.
 * It runs its body directly and returns Unit, so it finishes without suspending. One instance of
 * each is created during class initialization and not kept.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DraggableNoOpCallbacks {
    public static final int ZERO;

    static {
        // The static initializer also sets ZERO, which is the only field here.
        ZERO = 0;

        // No-op callback for the start of a drag.
        @DebugMetadata(c = "androidx.compose.foundation.gestures.DraggableKt$NoOpOnDragStarted$1", f = "Draggable.kt", l = {}, m = "invokeSuspend")
        final class NoOpOnDragStarted extends SuspendLambda implements ThreeArgFunction {
            @Override
            public final Object invoke(Object scope, Object startOffset, Object continuation) {
                CoroutineScope coroutineScope = (CoroutineScope) scope;
                long offset = ((Offset) startOffset).packedValue;
                Continuation completion = (Continuation) continuation;
                // Each call builds a fresh instance tied to the caller's continuation and runs its
                // body immediately. The scope and start offset are only cast and unpacked.
                return new NoOpOnDragStarted(3, completion).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwOnFailure rethrows only when result is a failure. The Unit passed in by
                // invoke always goes through.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }

            public NoOpOnDragStarted(int arity, Continuation completion) {
                super(arity, completion);
            }
        }
        // This instance is created once when the class loads and is not stored in any field.
        new NoOpOnDragStarted(3, null);

        // No-op callback for the end of a drag.
        @DebugMetadata(c = "androidx.compose.foundation.gestures.DraggableKt$NoOpOnDragStopped$1", f = "Draggable.kt", l = {}, m = "invokeSuspend")
        final class NoOpOnDragStopped extends SuspendLambda implements ThreeArgFunction {
            @Override
            public final Object invoke(Object scope, Object velocity, Object continuation) {
                CoroutineScope coroutineScope = (CoroutineScope) scope;
                ((Number) velocity).floatValue();
                Continuation completion = (Continuation) continuation;
                // Like the start callback, this runs invokeSuspend synchronously and returns Unit.
                return new NoOpOnDragStopped(3, completion).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }

            public NoOpOnDragStopped(int arity, Continuation completion) {
                super(arity, completion);
            }
        }
        // Like the start callback, this instance is built and then discarded.
        new NoOpOnDragStopped(3, null);
    }
}
