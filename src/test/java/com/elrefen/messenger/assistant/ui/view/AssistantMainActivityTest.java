package com.elrefen.messenger.assistant.ui.view;

import static com.elrefen.messenger.TestWaits.signIn;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.elrefen.assistant.data.model.AssistantConversationConfigDO;
import com.elrefen.messenger.ui.activity.ShadowGeolocationPermissions;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import replacement.backend.ReplacementBackend;
import replacement.directline.ReplacementDirectLine;
import unnamed.AppComponent;
import unnamed.AssistantPreferences;
import unnamed.R;

/**
 * A message typed in the assistant's writing state goes over Direct Line, on the endpoint of the
 * conversation config the loading screen kept, and the bot's answer shows as its text and its
 * adaptive card; offline, the microphone shows the error state with its no-network text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGeolocationPermissions.class)
public class AssistantMainActivityTest {
    private final ReplacementBackend backend = new ReplacementBackend();
    private final ReplacementDirectLine directLine = new ReplacementDirectLine("dl-token");

    @Before
    public void setUp() throws Exception {
        directLine.start();
        backend.start();
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
        directLine.stop();
    }

    @Test
    public void aTypedMessageReachesTheBotAndItsTextAndCardShow() throws Exception {
        directLine.reply("Tu factura llega el día 5").withMembers("\"channelData\":{},\"attachments\":[{\"contentType\":"
                + "\"application/vnd.microsoft.card.adaptive\",\"content\":{\"type\":\"AdaptiveCard\",\"body\":["
                + "{\"type\":\"TextBlock\",\"text\":\"30 euros\"}]}}]").hold();
        AssistantMainActivity activity = open();

        activity.findViewById(R.id.icn_keyboard).performClick();
        waitFor(() -> activity.findViewById(R.id.request) instanceof EditText && activity.findViewById(R.id.request).isShown());
        EditText input = activity.findViewById(R.id.request);
        input.setText("Mi factura");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // The bot answers once the screen waits for it, in its thinking state.
        waitFor(() -> activity.findViewById(R.id.textViewRequest) != null && activity.findViewById(R.id.textViewRequest).isShown());
        directLine.release();

        ViewGroup screen = activity.findViewById(R.id.assistant_container);
        waitFor(() -> find(screen, "Tu factura llega el día 5") != null && find(screen, "30 euros") != null);
        assertTrue(directLine.posted().toString(), directLine.posted().stream().anyMatch(posted -> posted.contains("\"text\":\"Mi factura\"")));
    }

    @Test
    public void offlineTheMicrophoneShowsTheListeningNoNetworkError() throws Exception {
        AssistantMainActivity activity = open();
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);

        activity.findViewById(R.id.icn_microphone).performClick();

        ViewGroup screen = activity.findViewById(R.id.assistant_container);
        String message = activity.getString(R.string.assistant_error_listening_no_network);
        waitFor(() -> find(screen, message) != null);
    }

    /** Signed in, with the conversation config the loading screen keeps, the assistant screen as started. */
    private AssistantMainActivity open() throws Exception {
        AppComponent app = signIn(backend);
        backend.serveRpc("Assistant.3.requestConversationConfig",
                "{\"token\":\"dl-token\",\"auraId\":\"aura-1\",\"directLineApisEndpoint\":\"" + directLine.baseUrl() + "\"}");
        app.keyValueStorageProvider.get().putValue(AssistantPreferences.assistantConversationConfigKey,
                new AssistantConversationConfigDO("dl-token", "aura-1", null, null, null, directLine.baseUrl()),
                AssistantConversationConfigDO.class);
        return Robolectric.buildActivity(AssistantMainActivity.class).setup().get();
    }

    /** Runs the main looper, its clock moving on for the state screens' animations, until the condition holds. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20000; !condition.getAsBoolean(); ) {
            if (System.currentTimeMillis() >= end) {
                throw new AssertionError("the condition never held within 20 s");
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
