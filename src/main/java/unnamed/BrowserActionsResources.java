/*
 * Two static, non-final int fields holding resource identifier values.
 */
package unnamed;

public final class BrowserActionsResources {
    public static int browser_actions_context_menu_max_width = 2131165275;
    public static int browser_actions_context_menu_min_padding = 2131165276;
}
