/*
 * Function reference that passes each ViewEvent it receives to the receiver's onEvent and returns
 * Unit. The bound receiver must be an EventViewModel, or the cast fails when the function is
 * invoked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewModelEventHandler extends FunctionReferenceBase implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ViewEvent event = (ViewEvent)obj;
        ((EventViewModel) this.receiver).onEvent(event);
        return Unit.INSTANCE;
    }

    public ViewModelEventHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
