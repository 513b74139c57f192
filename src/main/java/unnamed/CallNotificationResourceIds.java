/*
 * Integer resource ids for call-notification action and status texts plus a notification overflow
 * text; the fields are static but not final, so they can be reassigned.
 */
package unnamed;

public final class CallNotificationResourceIds {
    public static int call_notification_answer_action = 2131951738;
    public static int call_notification_answer_video_action = 2131951739;
    public static int call_notification_decline_action = 2131951740;
    public static int call_notification_hang_up_action = 2131951741;
    public static int call_notification_incoming_text = 2131951742;
    public static int call_notification_ongoing_text = 2131951743;
    public static int call_notification_screening_text = 2131951744;
    public static int status_bar_notification_info_overflow = 2131952610;
}
