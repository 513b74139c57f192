/*
 * Wraps a composable call as a two-argument function: invoke takes the composer and an int, sets
 * bit 1 on the stored change flags, adjusts them through ComposeBits, and passes factory,
 * modifier, update, composer and those flags to the viewinterop call, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AndroidViewLambda extends LambdaBase implements Function2 {
    public final Function1<Context, Object> factory;
    public final Function1<Object, Unit> update;
    public final Modifier modifier;
    public final int changedFlags;

    public AndroidViewLambda(Function1 factory, Modifier modifier, Function1 update, int changedFlags) {
        super(2);
        this.factory = factory;
        this.modifier = modifier;
        this.update = update;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ComposerState composer = (ComposerState) p1;
        ((Number) p2).intValue();
        // The int argument is unboxed, but only the stored flags, with the lowest bit set, feed
        // the call.
        int updatedChangedFlags = ComposeBits.adjustChangedFlags(changedFlags | 1);
        androidx.compose.ui.viewinterop.a.b(factory, modifier, update, composer, updatedChangedFlags);
        return Unit.INSTANCE;
    }
}
