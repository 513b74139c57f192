/*
 * Composable lambda that renders one bottom navigation bar item with its stored selected state
 * each time it is invoked with a composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemContentLambda implements Function2 {
    public final BottomNavigationItem $item;
    public final boolean $selected;

    public ItemContentLambda(final BottomNavigationItem $item, final boolean $selected, final int n) {
        this.$item = $item;
        this.$selected = $selected;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).getClass();
        // updateChangedFlags(1) supplies the changed-flag bits that the item call expects.
        BottomNavigationBarKt.BottomNavigationBarItem(this.$item, this.$selected, composer, ComposeBits.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
