/*
 * No-argument callback that calls update on the held Modifier.b, cast to UpdatableElement, and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class ModifierNodeInvoker extends LambdaBase implements Function0 {
    public final Modifier.b node;

    public ModifierNodeInvoker(Modifier.b element, androidx.compose.ui.node.a nodeOwner) {
        // Arity 0 matches the Function0 interface.
        super(0);
        this.node = element;
    }

    @Override
    public final Object invoke() {
        ((UpdatableElement) this.node).update();
        return Unit.INSTANCE;
    }
}
