package unnamed;

import com.elrefen.userevents.domain.UserEvents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Run when the app comes to the foreground (through OnStartCallback): tracks the ACTIVITY user
 * event with the UserEventTracker the owning FunctionalProcessor was built with.
 */
public final class ProcessorStartAction implements Function0<Unit> {
    public final FunctionalProcessor owner;

    public ProcessorStartAction(FunctionalProcessor owner) {
        this.owner = owner;
    }

    @Override
    public final Unit invoke() {
        ((UserEventTracker) this.owner.processor).trackEvent(UserEvents.ACTIVITY);
        return Unit.INSTANCE;
    }
}
