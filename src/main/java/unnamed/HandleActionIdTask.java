package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body of a top bar tap that names an action id: posts the click (icon id, action id)
 * to the dispatcher's observers.
 */
public final class HandleActionIdTask implements Function2<Object, Continuation<? super kotlin.Unit>, Object> {
    public final TopBarActionClickedEventDispatcher dispatcher;
    public final String iconId;
    public final String actionId;

    public HandleActionIdTask(TopBarActionClickedEventDispatcher dispatcher, String iconId, String actionId, Continuation<?> continuation) {
        this.dispatcher = dispatcher;
        this.iconId = iconId;
        this.actionId = actionId;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super kotlin.Unit> continuation) {
        return this.dispatcher.events.emit(new TopBarActionClickedEvent(this.iconId, this.actionId), continuation);
    }
}
