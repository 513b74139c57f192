/*
 * A singleton that exposes drawable ids for the pop-over arrows and the cross, plus the
 * primary-text theme attribute. They are read once when the class loads.
 */
package unnamed;

public final class IconResources {
    public static final IconResources INSTANCE;
    /** The icon set a pop-over draws with unless given another. */
    public static final IconResources DEFAULT;
    public static final int ICON_ARROW_POPOVER_UP;
    public static final int ICON_ARROW_POPOVER_DOWN;
    public static final int ICON_CROSS;
    public static final int COLOR_TEXT_PRIMARY;

    static {
        INSTANCE = new IconResources();
        // DEFAULT is the same object as INSTANCE, so identity checks treat the two as one.
        DEFAULT = INSTANCE;
        ICON_ARROW_POPOVER_UP = DrawableIds4.icn_arrow_popover_up;
        ICON_ARROW_POPOVER_DOWN = DrawableIds4.icn_arrow_popover_down;
        ICON_CROSS = DrawableIds4.icn_cross;
        COLOR_TEXT_PRIMARY = ThemeAttrs.colorTextPrimary;
    }
}
