package com.elrefen.messenger.assistant.ui.view;

import com.elrefen.assistant.domain.model.WritingState;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import android.Manifest;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static com.elrefen.messenger.TestWaits.signIn;
import static com.elrefen.messenger.TestWaits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.elrefen.assistant.data.model.AssistantConversationConfigDO;
import com.elrefen.assistant.domain.model.ShowingResponseState;
import com.elrefen.assistant.domain.model.ThinkingState;
import com.elrefen.messenger.ui.activity.ShadowGeolocationPermissions;
import com.elrefen.support.supportflow.domain.SupportFlowType;
import com.elrefen.support.supportflow.ui.view.SupportFlowActivity;

import java.time.Duration;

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
 * adaptive card; offline, the microphone shows the error state with its no-network text. An answer
 * that carries the bot's handover intent shows and opens the support chat's start flow; one whose
 * intent names no screen is a plain answer. With no speech recogniser the microphone shows its error,
 * and back leaves the writing state also on a recreated screen. The help panel shows the bot's help area,
 * and the initial state the bot's pre-suggestions.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGeolocationPermissions.class)
public class AssistantMainActivityTest {
    private final ReplacementBackend backend = new ReplacementBackend();
    private final ReplacementDirectLine directLine = new ReplacementDirectLine("dl-token");
    /** The looper clock's step at each turn of a wait, for the state screens' animations. */
    private static final Duration STEP = Duration.ofMillis(50);
    private ActivityController<AssistantMainActivity> controller;
    /** The bot's help area, its answer to the help-area request (the getAlfred command): a greeting and a category with one suggestion. */
    private static final String HELP_AREA = "\"attachments\":[{\"contentType\":\"application/json\",\"content\":{\"alfred\":{"
            + "\"greetings\":\"¿En qué te ayudo?\",\"elements\":[{\"text\":\"Facturas\",\"display_text\":\"facturas.png\",\"is_suggestion\":false,"
            + "\"elements\":[{\"text\":\"Ver mi factura\",\"display_text\":\"ver-factura\",\"is_suggestion\":true,"
            + "\"value\":{\"intent\":\"showInvoice\",\"entities\":[]}}]}]}}}]";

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
        AssistantMainActivity activity = answer("Tu factura llega el día 5", "\"channelData\":{},\"attachments\":[{\"contentType\":"
                + "\"application/vnd.microsoft.card.adaptive\",\"content\":{\"type\":\"AdaptiveCard\",\"body\":["
                + "{\"type\":\"TextBlock\",\"text\":\"30 euros\"}]}}]");

        ViewGroup screen = activity.findViewById(R.id.assistant_container);
        waitFor(() -> find(screen, "Tu factura llega el día 5") != null && find(screen, "30 euros") != null, STEP);
        assertTrue(directLine.posted().toString(), directLine.posted().stream().anyMatch(posted -> posted.contains("\"text\":\"Mi factura\"")));
    }

    @Test
    public void offlineTheMicrophoneShowsTheListeningNoNetworkError() throws Exception {
        AssistantMainActivity activity = open();
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);

        activity.findViewById(R.id.icn_microphone).performClick();

        ViewGroup screen = activity.findViewById(R.id.assistant_container);
        String message = activity.getString(R.string.assistant_error_listening_no_network);
        waitFor(() -> find(screen, message) != null, STEP);
    }

    /** With no speech recogniser on the device, the microphone shows its error, not an endless listening state. */
    @Test
    public void withNoRecogniserTheMicrophoneShowsItsError() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        AssistantMainActivity activity = open();

        activity.findViewById(R.id.icn_microphone).performClick();

        ViewGroup screen = activity.findViewById(R.id.assistant_container);
        String message = activity.getString(R.string.assistant_error_no_speech_to_text);
        waitFor(() -> find(screen, message) != null, STEP);
    }

    /** Back in the writing state leaves it, also on a screen recreated in that state. */
    @Test
    public void backFromWritingAfterARecreationStaysInTheAssistant() throws Exception {
        AssistantMainActivity activity = open();
        activity.findViewById(R.id.icn_keyboard).performClick();
        waitFor(() -> activity.presenter.getState() == WritingState.INSTANCE, STEP);

        AssistantMainActivity recreated = controller.recreate().get();
        recreated.getOnBackPressedDispatcher().onBackPressed();

        assertFalse(recreated.isFinishing());
        assertNotEquals(WritingState.INSTANCE, recreated.presenter.getState());
    }

    @Test
    public void aHandoverAnswerShowsAndOpensTheSupportChatFlow() throws Exception {
        AssistantMainActivity activity = answer("Te paso con un agente", "\"channelData\":{\"intentResult\":{\"id\":\"i1\",\"name\":\"handover\",\"entities\":[]}}");

        ViewGroup screen = activity.findViewById(R.id.assistant_container);
        // The handover's delay runs in real time, within the wait's 20 s.
        waitFor(() -> find(screen, "Te paso con un agente") != null && shadowOf(activity).peekNextStartedActivity() != null, STEP);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SupportFlowActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(SupportFlowType.START_SUPPORT_CHAT_FLOW, started.getSerializableExtra("supportFlowType.key"));
    }

    /** Back from the keyboard after an answer shows that answer again: the last response the repository keeps. */
    @Test
    public void backFromTheKeyboardAfterAnAnswerShowsItAgain() throws Exception {
        AssistantMainActivity activity = answer("Tu factura llega el día 5", "\"channelData\":{}");
        ViewGroup screen = activity.findViewById(R.id.assistant_container);
        waitFor(() -> find(screen, "Tu factura llega el día 5") != null && activity.presenter.getState() instanceof ShowingResponseState, STEP);
        activity.findViewById(R.id.icn_keyboard).performClick();
        waitFor(() -> activity.presenter.getState() == WritingState.INSTANCE, STEP);

        activity.getOnBackPressedDispatcher().onBackPressed();
        waitFor(() -> activity.presenter.getState() instanceof ShowingResponseState && find(screen, "Tu factura llega el día 5") != null, STEP);
    }

    /** An answer whose intent names no screen ends as a plain answer: the screen leaves its thinking state. */
    @Test
    public void anAnswerWithAnotherIntentEndsAsAPlainAnswer() throws Exception {
        AssistantMainActivity activity = answer("Tu factura llega el día 5", "\"channelData\":{\"intentResult\":{\"id\":\"i2\",\"name\":\"billing\",\"entities\":[]}}");

        ViewGroup screen = activity.findViewById(R.id.assistant_container);
        waitFor(() -> find(screen, "Tu factura llega el día 5") != null && activity.presenter.getState() instanceof ShowingResponseState, STEP);
    }

    /**
     * The question button's help panel shows the area the bot answers the help-area request with (its
     * greeting, a category, the category's suggestion), and a tapped suggestion goes to the bot with its intent.
     */
    @Test
    public void theHelpPanelShowsTheBotsAreaAndATappedSuggestionGoesToTheBot() throws Exception {
        directLine.hold();
        AssistantMainActivity activity = open();
        // The bot answers once the screen keeps the ids of its help-area and pre-suggestion requests, which mark their answers.
        SharedPreferences session = activity.getSharedPreferences("directline", Context.MODE_PRIVATE);
        waitFor(() -> session.getString("DISCOVERABILITY_REQUEST_ID", null) != null && session.getString("PRE_SUGGESTIONS_REQUEST_ID", null) != null, STEP);
        directLine.release();
        activity.findViewById(R.id.icn_question).performClick();

        ViewGroup screen = activity.findViewById(R.id.assistant_container);
        waitFor(() -> find(screen, "¿En qué te ayudo?") != null && find(screen, "Facturas") != null, STEP);
        ((View) find(screen, "Facturas").getParent()).performClick();
        waitFor(() -> find(screen, "Ver mi factura") != null, STEP);
        find(screen, "Ver mi factura").performClick();
        waitFor(() -> directLine.posted().stream().anyMatch(posted -> posted.contains("\"intent\":\"showInvoice\"")), STEP);
    }

    /** The bot's pre-suggestions, its answer to the pre-suggestions request (the getOnboarding command), show in the initial state. */
    @Test
    public void theBotsPreSuggestionsShowInTheInitialState() throws Exception {
        directLine.answerTo("\"intent\":\"getOnboarding\"", "Pregúntame por tu factura", "").hold();
        AssistantMainActivity activity = open();
        SharedPreferences session = activity.getSharedPreferences("directline", Context.MODE_PRIVATE);
        waitFor(() -> session.getString("PRE_SUGGESTIONS_REQUEST_ID", null) != null, STEP);
        directLine.release();

        ViewGroup screen = activity.findViewById(R.id.assistant_container);
        waitFor(() -> find(screen, "Pregúntame por tu factura") != null, STEP);
    }

    /** The microphone's background, a fixed size in the assistant bar, measures to that size. */
    @Test
    public void theMicrophoneBackgroundMeasuresToItsFixedSize() throws Exception {
        AssistantMainActivity activity = open();

        int size = activity.getResources().getDimensionPixelSize(R.dimen.assistant_bar_microphone_size);
        assertEquals(size, activity.findViewById(R.id.microphone_holder).getMeasuredWidthAndState());
    }

    /**
     * Signed in, with the conversation config the loading screen keeps, the assistant screen as started; the bot
     * answers the help-area request with its help area.
     */
    private AssistantMainActivity open() throws Exception {
        AppComponent app = signIn(backend);
        directLine.answerTo("\"intent\":\"getAlfred\"", "", HELP_AREA);
        backend.serveRpc("Assistant.3.requestConversationConfig",
                "{\"token\":\"dl-token\",\"auraId\":\"aura-1\",\"directLineApisEndpoint\":\"" + directLine.baseUrl() + "\"}");
        app.keyValueStorageProvider.get().putValue(AssistantPreferences.assistantConversationConfigKey,
                new AssistantConversationConfigDO("dl-token", "aura-1", null, null, null, directLine.baseUrl()),
                AssistantConversationConfigDO.class);
        controller = Robolectric.buildActivity(AssistantMainActivity.class).setup();
        return controller.get();
    }

    /** Opens the assistant, types a message and lets the bot answer it with the text and members given. */
    private AssistantMainActivity answer(String text, String members) throws Exception {
        directLine.reply(text).withMembers(members).hold();
        AssistantMainActivity activity = open();
        activity.findViewById(R.id.icn_keyboard).performClick();
        waitFor(() -> activity.findViewById(R.id.request) instanceof EditText && activity.findViewById(R.id.request).isShown(), STEP);
        EditText input = activity.findViewById(R.id.request);
        input.setText("Mi factura");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // The bot answers once the screen waits for it, in its thinking state.
        waitFor(() -> activity.presenter.getState() == ThinkingState.INSTANCE
                && activity.findViewById(R.id.textViewRequest) != null && activity.findViewById(R.id.textViewRequest).isShown(), STEP);
        directLine.release();
        return activity;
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
