/*
 * Answers the page's create-calendar-event bridge message by starting the calendar's insert screen
 * with the event's begin and end times and title, then replying to the page. A missing payload
 * gets a BAD_REQUEST error reply instead, and nothing is started.
 */
package unnamed;

import android.content.Intent;
import android.provider.CalendarContract;
import com.elrefen.web.bridge.CreateCalendarEvent;
import com.elrefen.web.bridge.ErrorType;
import com.elrefen.web.bridge.Message;

/**
 * Opens the calendar's new-event screen filled with the title and times the page sends.
 */
public final class CalendarEventHandler extends BaseWrapper<CreateCalendarEvent, Object> {
    public final ForResultStarter resultHandler;

    public CalendarEventHandler(MessageSender responder, ForResultStarter resultHandler) {
        super(responder);
        this.resultHandler = resultHandler;
    }

    @Override
    public Message<?> createResponse(Message<CreateCalendarEvent> message) {
        CreateCalendarEvent event = message.getPayload();
        // Checked first so that an empty request starts no calendar screen.
        if (event == null) return message.createErrorResponse(ErrorType.BAD_REQUEST, "Missing payload");
        Intent intent = new Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, event.getBeginTime())
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, event.getEndTime())
                .putExtra(CalendarContract.Events.TITLE, event.getTitle());
        resultHandler.activityStarter.startActivityForResult(intent, 0);
        // The reply is returned right after the screen is started, with a null payload. It only
        // means the screen was opened, not that an event was saved.
        return message.withPayload(null);
    }
}
