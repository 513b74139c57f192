/*
 * Runs once when consent for the service changes, inside a coroutine that never suspends. With
 * consent granted it marks the service's LazyExecutor as started if it is not already, runs
 * onGranted and logs a verbose message. Without consent it clears the started flag, runs onDenied
 * and logs that the service stopped. create copies the captured source, flag and callbacks into a
 * new instance, and invoke builds one and runs its body at once.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import com.elrefen.commons.log.Logger;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.elrefen.core.spatialbuzz.v2.InitSpatialBuzzV2$invoke$3$1$1", f = "InitSpatialBuzzV2.kt", l = {}, m = "invokeSuspend")
public final class SpatialBuzzConsentLambda extends SuspendLambda implements Function2 {
    public final ServiceSource source;
    public final boolean consentGranted;
    public final Function0<Unit> onGranted;
    public final Function0<Unit> onDenied;

    public SpatialBuzzConsentLambda(ServiceSource serviceSource, boolean granted, Function0<Unit> function0, Function0<Unit> function02, Continuation<? super SpatialBuzzConsentLambda> continuation) {
        super(2, (Continuation) continuation);
        this.source = serviceSource;
        this.consentGranted = granted;
        this.onGranted = function0;
        this.onDenied = function02;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SpatialBuzzConsentLambda(this.source, this.consentGranted, this.onGranted, this.onDenied, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SpatialBuzzConsentLambda) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The result passed in is checked before any work, since the body has no suspension point
        // to resume from.
        ResultKt.b(obj);
        LazyExecutor taskRxScheduler = this.source.lazyExecutor;
        if (this.consentGranted) {
            // started is set only when it is false, so repeated grants leave it true and do
            // nothing more to the executor.
            if (!taskRxScheduler.started) {
                taskRxScheduler.delegate.getClass();
                taskRxScheduler.started = true;
            }
            // The callback runs after started is set, so it sees the executor as started.
            this.onGranted.invoke();
            Logger.verbose("InitSpatialBuzzV2", "SpatialBuzzV2 initialized due to consent being granted");
        } else {
            // Cleared on every denial, even when it was already false.
            taskRxScheduler.started = false;
            this.onDenied.invoke();
            Logger.verbose("InitSpatialBuzzV2", "SpatialBuzzV2 stopped due to consent NOT being granted");
        }
        return Unit.INSTANCE;
    }
}
