package unnamed;

import androidx.compose.material.DrawerValue;
import androidx.compose.ui.unit.Density;

public final class DrawerState {
    public final DrawerAnchorState<DrawerValue> state;

    public DrawerState(DrawerValue drawerValue) {
        this.state = new DrawerAnchorState<>(drawerValue, new ValueChangeLambda(this), new DefaultTypeLazy(this), DrawerDefaults.DrawerSpring);
    }

    /**
     * Always throws IllegalArgumentException, naming this state in the message; it never returns a
     * density.
     */
    public static final Density requireDensity(DrawerState drawerState) {
        drawerState.getClass();
        throw new IllegalArgumentException(("The density on DrawerState (" + drawerState + ") was not set. Did you use DrawerState with the Drawer composable?").toString());
    }
}
