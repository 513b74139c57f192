/*
 * Three static int resource ids for menus, referenced by name.
 */
package unnamed;

public final class MenuResourceIds {
    public static int hoodlib_menu_pophood = 2131689472;
    public static int menu_photo = 2131689473;
    public static int menu_web_view_external_browser_options = 2131689474;
}
