/*
 * Two lookup tables from enum ordinal to case number, one for icon sizes and one for action row
 * styles. SMALL and NORMAL map to 1, LARGE and DESTRUCTIVE map to 2, and any other constant stays
 * 0.
 */
package unnamed;

import com.elrefen.web.bridge.SheetComponentListActionsRowStyle;
import com.elrefen.web.bridge.SheetComponentListIconSize;

public final class SheetComponentSwitchMaps {
    public static final int[] $SwitchMap$com$elrefen$web$bridge$SheetComponentListIconSize;
    public static final int[] $SwitchMap$com$elrefen$web$bridge$SheetComponentListActionsRowStyle;

    static {
        int[] iconSizes = new int[SheetComponentListIconSize.values().length];
        // If a constant is absent at run time, the NoSuchFieldError is swallowed and its slot
        // stays 0, so the rest of the table still fills.
        try {
            iconSizes[SheetComponentListIconSize.SMALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iconSizes[SheetComponentListIconSize.LARGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$elrefen$web$bridge$SheetComponentListIconSize = iconSizes;
        int[] rowStyles = new int[SheetComponentListActionsRowStyle.values().length];
        try {
            rowStyles[SheetComponentListActionsRowStyle.NORMAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            rowStyles[SheetComponentListActionsRowStyle.DESTRUCTIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$elrefen$web$bridge$SheetComponentListActionsRowStyle = rowStyles;
    }
}
