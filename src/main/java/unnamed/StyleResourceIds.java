/*
 * Holds int style ids, one per field, for compat notification text appearances and widget styles;
 * the fields are not final, so they can be reassigned at run time.
 */
package unnamed;

/**
 * Style resource ids; dots in the style names are written as underscores.
 */
public final class StyleResourceIds {
    public static int Widget_Support_CoordinatorLayout = 2132018601;

    public static int TextAppearance_Compat_Notification = 2132017858;

    public static int TextAppearance_Compat_Notification_Info = 2132017859;

    public static int TextAppearance_Compat_Notification_Line2 = 2132017860;

    public static int TextAppearance_Compat_Notification_Time = 2132017861;

    public static int TextAppearance_Compat_Notification_Title = 2132017862;

    public static int Widget_Compat_NotificationActionContainer = 2132018262;

    public static int Widget_Compat_NotificationActionText = 2132018263;
}
