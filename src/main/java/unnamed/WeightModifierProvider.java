/*
 * Shared modifier factory that appends a layout weight of 1 with fill enabled, so the element
 * takes the remaining space in its Row or Column.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;

public final class WeightModifierProvider implements ModifierFactory {
    public static final WeightModifierProvider INSTANCE = new WeightModifierProvider();

    @Override
    public final Modifier apply(Modifier modifier) {
        // With the constant weight 1.0 this condition is false, so fail is not reached.
        if (!(1.0F > 0.0)) {
            ArgumentChecks.fail("invalid weight; must be greater than zero");
        }
        return modifier.then(new LayoutWeightElement(1.0F, true));
    }
}
