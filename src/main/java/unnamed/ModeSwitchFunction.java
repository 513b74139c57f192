/*
 * A Function1 whose behavior is picked by mode. Mode 0 resumes the Continuation held in target
 * with the Boolean argument. Any other mode treats target as a name and adds it to the given
 * FunctionScope with an empty annotation list. Both paths return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ModeSwitchFunction implements Function1 {
    public final int mode;
    public final Object target;

    public ModeSwitchFunction(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                Boolean it = (Boolean) obj;
                ((Continuation) this.target).resumeWith(it);
                return Unit.INSTANCE;
            default:
                String name = (String) this.target;
                ScriptBuilder.Script.FunctionScope function = (ScriptBuilder.Script.FunctionScope) obj;
                Intrinsics.checkNotNullParameter(function, "$this$function");
                function.add(name, DefaultAnnotationList.EMPTY);
                return Unit.INSTANCE;
        }
    }
}
