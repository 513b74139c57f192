/*
 * One Function1 sends invoke to one of two view-model methods on the bound receiver, and the kind
 * fixed at construction picks which one.
 */
package unnamed;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DelegatingInvoker extends FunctionReferenceImpl implements Function1
{

    public final int kind;

    public DelegatingInvoker(int k, Object obj, Class class1, String s, String s1, int i, int l)
    {
        super(k, obj, class1, s, s1, i);
        // Only kind 0 takes the widget branch, and any other value falls to the default branch.
        kind = l;
    }

    @Override
    public final Object invoke(Object obj)
    {
        switch (kind)
        {
        case 0: // '\0'
            obj = (AccountWidgetItem)obj;
            // Throws on a null argument, which the default branch never checks.
            Intrinsics.checkNotNullParameter(obj, "p0");
            ((AccountWidgetSettingsViewModel)super.receiver).onWidgetTypePressed2(((AccountWidgetItem) (obj)));
            return Unit.INSTANCE;

        default:
            obj = (EsimFlowState)obj;
            ((EsimFlowViewModel)super.receiver).handleState(((EsimFlowState) (obj)));
            return Unit.INSTANCE;
        }
    }
}
