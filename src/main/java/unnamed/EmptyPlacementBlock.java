/*
 * A placement lambda of arity 1 that casts its argument to a PlacementScope, places nothing and
 * returns ie9.a. A single shared instance is kept.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class EmptyPlacementBlock extends LambdaBase implements Function1 {

    @Override
    public final Object invoke(Object o) {
        // An argument that is not a PlacementScope makes this cast throw ClassCastException.
        Placeable.PlacementScope scope=(Placeable.PlacementScope) o;
        return ie9.a;
    }
    public static final EmptyPlacementBlock instance    = new EmptyPlacementBlock(1);

    public EmptyPlacementBlock(          int arity          ){
        super(arity);
    }
}
