/*
 * Handles a bridge message's payload in one of two ways, chosen by variant. Variant 0 treats the
 * payload as a CreateCalendarEvent and opens the system calendar insert screen. If no app can take
 * the request, it sends an error response through the message sender. Any other variant treats the
 * payload as a Boolean editorial-consent flag. It launches a coroutine tied to the fragment's view
 * lifecycle to run an EditorialConsentCallback. Each branch casts the handler field to its own
 * handler type, so the variant must match the handler passed in.
 */
package unnamed;

import kotlin.Unit;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.CalendarContract;

import androidx.lifecycle.LifecycleOwner;

import com.elrefen.web.RequestCode;
import com.elrefen.web.bridge.CreateCalendarEvent;
import com.elrefen.web.bridge.ErrorType;
import com.elrefen.web.bridge.Message;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WebBridgeCallback implements Function1 {
    public final int variant;
    public final Message message;
    public final MessageHandler handler;

    public WebBridgeCallback(MessageHandler handler, Message message, int variant) {
        this.variant = variant;
        this.handler = handler;
        this.message = message;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.variant) {
            case 0: {
                CalendarBridgeHandler calendarHandler = (CalendarBridgeHandler)this.handler;
                Message message = this.message;
                CreateCalendarEvent event = (CreateCalendarEvent)p1;
                try {
                    // Event times arrive in seconds and are multiplied by 1000 because the
                    // calendar extras take milliseconds; for example, a beginTime of 60 becomes
                    // 60000.
                    Intent intent = new Intent("android.intent.action.INSERT").setData(CalendarContract.Events.CONTENT_URI).putExtra("title", event.title).putExtra("beginTime", event.beginTime * 1000L).putExtra("endTime", event.endTime * 1000L);
                    Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
                    calendarHandler.activityLauncher.launchForResult(intent, RequestCode.CREATE_CALENDAR_EVENT, new CalendarResultCallback(calendarHandler, message));
                }
                catch(ActivityNotFoundException activityNotFoundException) {
                    WebMessageSender messageSender = calendarHandler.messageSender;
                    ErrorType errorType = ErrorType.INTERNAL_ERROR;
                    String s = activityNotFoundException.getMessage();
                    // The exception's message can be null, so a fixed text keeps the error
                    // response from being empty.
                    if(s == null) {
                        s = "App to create calendar event not found";
                    }

                    messageSender.sendMessage(message.createErrorResponse(errorType, s));
                }

                return Unit.INSTANCE;
            }
            default: {
                ConsentBridgeHandler consentHandler = (ConsentBridgeHandler)this.handler;
                boolean editorialConsent = ((Boolean)p1).booleanValue();
                FragmentLifecycleLauncher lifecycleLauncher = consentHandler.lifecycleLauncher;
                EditorialConsentCallback callback = new EditorialConsentCallback(consentHandler, this.message, editorialConsent);
                LifecycleOwner viewLifecycleOwner = lifecycleLauncher.fragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                // The work is launched in the view lifecycle owner's scope so that it is bound to
                // that view's lifetime, not the fragment's.
                CoroutineLaunchers.launch(LifecycleScopes.scopeOf(viewLifecycleOwner), null, null, new LifecycleLaunchBlock(viewLifecycleOwner, callback, null), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
