package com.elrefen.messenger.conversations.conversationscreen.ui.view;

import static com.elrefen.messenger.TestWaits.signIn;
import static com.elrefen.messenger.TestWaits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.callarix.android.mimovistar.es.R;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.support.chat.data.SupportChatState;
import com.elrefen.support.supportflow.domain.SupportFlowType;
import com.elrefen.support.supportflow.ui.model.PrefilledSelections;
import com.elrefen.support.supportflow.ui.view.SupportFlowActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import replacement.backend.ReplacementBackend;
import unnamed.ApiResult;
import unnamed.AppComponent;
import unnamed.SupportConversationState;

/**
 * The support chat screen shows a conversation that has not started, and follows its start; a chat to
 * start with an agent asks first whether it can (the chat's status, its start flow's steps).
 */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {
    private final ReplacementBackend backend = new ReplacementBackend();

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aNotStartedChatOffersItsSendButtonUntilTheConversationStarts() throws Exception {
        backend.start();
        AppComponent app = signIn(backend);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("extra_chat_conversation_id", new ConversationId("support-1"));
        ChatActivity screen = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        waitFor(() -> screen.sendButton.getVisibility() == View.VISIBLE && screen.menuModel != null && screen.menuModel.isReady());

        assertEquals(View.VISIBLE, screen.chatBar.getVisibility());
        assertEquals("Un agente te atenderá en breve", screen.chatBar.inputBar.getMessage());

        // The app's chat state, which the support flow's chat start also updates.
        app.supportChatStateRepositoryProvider.get().updateState(new SupportChatState(false, true));
        waitFor(() -> screen.sendButton.getVisibility() == View.GONE);
        assertEquals(View.GONE, screen.sendButton.getVisibility());
        assertEquals(View.VISIBLE, screen.chatBar.getVisibility());
    }

    @Test
    public void whileWaitingForAnAgentTheInputBarIsDisabled() throws Exception {
        backend.start();
        signIn(backend);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("extra_chat_conversation_id", new ConversationId("support-1"));
        ChatActivity screen = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        waitFor(() -> screen.menuModel != null && screen.menuModel.isReady());

        screen.presenter.supportChatPresenter.onChatState(new ApiResult.Success<>(new SupportConversationState.WaitingForAgent(3, 0L)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, screen.chatBar.inputBar.sendButton.getVisibility());
        assertFalse(screen.chatBar.inputBar.sendButton.isEnabled());
    }

    @Test
    public void aChatToStartWithAnAgentOpensTheSupportChatFlow() throws Exception {
        ChatActivity screen = startAChatWithAnAgent("ON", "{\"initialStepId\":\"describe\",\"steps\":{\"describe\":{\"type\":\"LONG_TEXT\","
                + "\"title\":\"Tell us more\",\"contextKey\":\"description\",\"minLength\":5,\"callToActionText\":\"Send\","
                + "\"eventTracking\":{\"screenName\":\"flow\",\"category\":\"chat\",\"action\":\"step\"}}}}");
        Intent next = waitFor(() -> shadowOf(screen).getNextStartedActivity());

        assertEquals(SupportFlowActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(SupportFlowType.START_SUPPORT_CHAT_FLOW, next.getSerializableExtra("supportFlowType.key"));
    }

    @Test
    public void aChatAllowedWhoseFlowHasNoStepsStartsAtOnce() throws Exception {
        ChatActivity screen = startAChatWithAnAgent("ON", "{\"steps\":{}}");
        waitFor(() -> startRequests() == 1);

        assertEquals(1, startRequests());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void outOfHoursTheChatSaysSoAndDoesNotStart() throws Exception {
        ChatActivity screen = startAChatWithAnAgent("OUT_OF_HOURS", "{\"steps\":{}}");
        Dialog dialog = waitFor(() -> ShadowDialog.getLatestDialog());
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup texts = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        // The message ends with a space and the office hours, which the graph gives as empty.
        assertEquals(screen.getString(R.string.customer_care_unable_to_contact_agent_due_to_no_connectivity_title),
                ((TextView) texts.getChildAt(0)).getText().toString());
        assertEquals(screen.getString(R.string.support_chat_options_not_available) + " ", ((TextView) texts.getChildAt(1)).getText().toString());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(0, startRequests());
    }

    @Test
    public void backFromAChatOpenedAloneGoesToTheMainScreen() throws Exception {
        backend.start();
        signIn(backend);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("extra_chat_conversation_id", new ConversationId("support-1"));
        ChatActivity screen = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        screen.getOnBackPressedDispatcher().onBackPressed();

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("com.elrefen.messenger.ACTION_START_FROM_SUPPORT", next.getAction());
        assertTrue(screen.isFinishing());
    }

    /** Signs in with the chat's status and its start flow served, and opens the chat to start with an agent. */
    private ChatActivity startAChatWithAnAgent(String status, String chatFlow) throws Exception {
        backend.start();
        backend.serveRpc("Customercare.3.getFeatureStatus", "{\"status\":\"" + status + "\"}");
        backend.serveRpc("SupportFlowAgent.2.getChatFlow", chatFlow);
        signIn(backend);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("extra_chat_conversation_id", new ConversationId("support-1"))
                .putExtra("extra_should_start_conversation_with_agent", true)
                .putExtra("extra_support_pre_filled_selections", new PrefilledSelections());
        return Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
    }

    private long startRequests() {
        return backend.requests().stream().filter(request -> request.body != null && request.body.contains("requestStartConversationWithContext")).count();
    }
}
