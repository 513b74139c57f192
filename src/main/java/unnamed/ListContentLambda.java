/*
 * Replays a LoadingMessages call with the captured modifier, item list, background color and
 * item-content function once a composer is supplied. The changed flags come from the constant 1 on
 * every call.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListContentLambda implements Function2 {
    public final Modifier $modifier;
    public final List $items;
    public final long $backgroundColor;
    public final Function1 $itemContent;

    public ListContentLambda(Modifier modifier, List list, long j, Function1 function1, int i) {
        this.$modifier = modifier;
        this.$items = list;
        this.$backgroundColor = j;
        this.$itemContent = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changedFlags = ComposerUtils.updateChangedFlags(1);
        WebLoadingOverlayScreenKt.LoadingMessages($modifier, $items, $backgroundColor, this.$itemContent, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
