/*
 * Composable content function that calls BottomNavigationBar again with the captured config,
 * selected index and selection callback, using the Composer passed as its first argument.
 */
package unnamed;

import kotlin.Unit;
import com.elrefen.ui.common.component.bottombar.BottomNavigationBarConfig;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Lambda from {@link BottomNavigationBarKt#BottomNavigationBar(BottomNavigationBarConfig, int, Function1, Composer, int)}
 */
public final class BottomNavigationBarContent implements Function2 {
    public final BottomNavigationBarConfig config;
    public final int selectedIndex;
    public final Function1 onItemSelected;

    public BottomNavigationBarContent(BottomNavigationBarConfig bottomNavigationBarConfig, int i, Function1 function1, int i2) {
        config = bottomNavigationBarConfig;
        selectedIndex = i;
        onItemSelected = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        BottomNavigationBarKt.BottomNavigationBar(config, selectedIndex, onItemSelected, composer, ComposeBits.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
