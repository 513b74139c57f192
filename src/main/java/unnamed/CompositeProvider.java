package unnamed;

import com.elrefen.ui.common.component.topbar.ColorVariant;

/**
 * Whether a text names one of the top bar colour variants; matching is exact.
 */
public final class CompositeProvider {

    public boolean isValid(String variant) {
        for (ColorVariant colorVariant : ColorVariant.values()) {
            if (colorVariant.getValue().equals(variant)) {
                return true;
            }
        }
        return false;
    }
}
