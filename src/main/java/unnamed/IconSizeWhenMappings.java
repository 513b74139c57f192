package unnamed;

import com.elrefen.web.bridge.SheetComponentListIconSize;

/**
 * Switch table over the sheet icon sizes: 1 for small, 2 for large.
 */
public final class IconSizeWhenMappings {
    public static final int[] $SwitchMap$com$elrefen$web$bridge$SheetComponentListIconSize;

    static {
        int[] map = new int[SheetComponentListIconSize.values().length];
        map[SheetComponentListIconSize.SMALL.ordinal()] = 1;
        map[SheetComponentListIconSize.LARGE.ordinal()] = 2;
        $SwitchMap$com$elrefen$web$bridge$SheetComponentListIconSize = map;
    }
}
