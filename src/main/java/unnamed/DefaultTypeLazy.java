/*
 * When invoked, converts DrawerDefaults.DrawerMaxWidth to pixels using the density obtained from
 * the captured DrawerState.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DefaultTypeLazy extends LambdaBase implements Function0 {
    public final DrawerState component;

    public DefaultTypeLazy(DrawerState drawerState) {
        super(0);
        this.component = drawerState;
    }

    @Override
    public final Object invoke() {
        return DrawerState.requireDensity(this.component).toPx(DrawerDefaults.DrawerMaxWidth);
    }
}
