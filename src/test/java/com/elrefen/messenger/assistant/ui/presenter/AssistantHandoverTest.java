package com.elrefen.messenger.assistant.ui.presenter;

import static com.elrefen.messenger.TestWaits.signIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.elrefen.assistant.data.model.AssistantConversationConfigDO;
import com.elrefen.assistant.domain.model.ShowingResponseState;
import com.elrefen.assistant.domain.model.ThinkingState;
import com.elrefen.messenger.assistant.ui.view.AssistantMainActivity;
import com.elrefen.messenger.ui.activity.ShadowGeolocationPermissions;
import com.elrefen.support.supportflow.domain.SupportFlowType;
import com.elrefen.support.supportflow.ui.view.SupportFlowActivity;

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
 * The assistant presenter routes an answer that carries the bot's handover intent: the answer shows,
 * and the support chat's start flow opens. An answer with an intent that names no screen is a plain answer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGeolocationPermissions.class)
public class AssistantHandoverTest {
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
    public void aHandoverAnswerShowsAndOpensTheSupportChatFlow() throws Exception {
        AssistantMainActivity activity = answer("Te paso con un agente", "\"channelData\":{\"intentResult\":{\"id\":\"i1\",\"name\":\"handover\",\"entities\":[]}}");

        ViewGroup screen = activity.findViewById(R.id.assistant_container);
        waitFor(() -> shows(screen, "Te paso con un agente") && shadowOf(activity).peekNextStartedActivity() != null);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SupportFlowActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(SupportFlowType.START_SUPPORT_CHAT_FLOW, started.getSerializableExtra("supportFlowType.key"));
    }

    /** An answer whose intent names no screen ends as a plain answer: the screen leaves its thinking state. */
    @Test
    public void anAnswerWithAnotherIntentEndsAsAPlainAnswer() throws Exception {
        AssistantMainActivity activity = answer("Tu factura llega el día 5", "\"channelData\":{\"intentResult\":{\"id\":\"i2\",\"name\":\"billing\",\"entities\":[]}}");

        ViewGroup screen = activity.findViewById(R.id.assistant_container);
        waitFor(() -> shows(screen, "Tu factura llega el día 5") && activity.presenter.getState() instanceof ShowingResponseState);
    }

    /** Opens the assistant, types a message and lets the bot answer it with the text and members given. */
    private AssistantMainActivity answer(String text, String members) throws Exception {
        AppComponent app = signIn(backend);
        backend.serveRpc("Assistant.3.requestConversationConfig",
                "{\"token\":\"dl-token\",\"auraId\":\"aura-1\",\"directLineApisEndpoint\":\"" + directLine.baseUrl() + "\"}");
        app.keyValueStorageProvider.get().putValue(AssistantPreferences.assistantConversationConfigKey,
                new AssistantConversationConfigDO("dl-token", "aura-1", null, null, null, directLine.baseUrl()),
                AssistantConversationConfigDO.class);
        directLine.reply(text).withMembers(members).hold();

        AssistantMainActivity activity = Robolectric.buildActivity(AssistantMainActivity.class).setup().get();
        activity.findViewById(R.id.icn_keyboard).performClick();
        waitFor(() -> activity.findViewById(R.id.request) instanceof EditText && activity.findViewById(R.id.request).isShown());
        EditText input = activity.findViewById(R.id.request);
        input.setText("Quiero hablar con alguien");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // The answer comes once the screen waits for it, as a bot's answer does.
        waitFor(() -> activity.presenter.getState() == ThinkingState.INSTANCE);
        directLine.release();
        return activity;
    }

    /** Runs the main looper, its clock moving on for the animations, until the condition holds (the handover's delay runs in real time). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20000; !condition.getAsBoolean(); ) {
            if (System.currentTimeMillis() >= end) {
                throw new AssertionError("the condition never held within 20 s");
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
