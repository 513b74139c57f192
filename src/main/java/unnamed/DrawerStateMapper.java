/*
 * Maps a DrawerValue to a new DrawerStateHolder. The int given to the constructor goes unchanged
 * to Lambda.
 */
package unnamed;

import androidx.compose.material.DrawerValue;

import kotlin.jvm.functions.Function1;

public final class DrawerStateMapper extends Lambda implements Function1 {
    public DrawerStateMapper(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        return new DrawerStateHolder((DrawerValue) obj);
    }
}
