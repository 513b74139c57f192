package com.elrefen.messenger.conversations.conversationscreen.ui.view;

import static com.elrefen.messenger.TestWaits.signIn;
import static com.elrefen.messenger.TestWaits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.support.chat.data.SupportChatState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import replacement.backend.ReplacementBackend;

/** The support chat screen shows a conversation that has not started, and follows its start. */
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
        signIn(backend);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("extra_chat_conversation_id", new ConversationId("support-1"));
        ChatActivity screen = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        waitFor(() -> screen.sendButton.getVisibility() == View.VISIBLE && screen.menuModel != null && screen.menuModel.isReady());

        assertEquals(View.VISIBLE, screen.chatBar.getVisibility());
        assertEquals("Un agente te atenderá en breve", screen.chatBar.inputBar.getMessage());

        screen.presenter.supportChatPresenter.interactor.repository.updateState(new SupportChatState(false, true));
        waitFor(() -> screen.sendButton.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, screen.chatBar.getVisibility());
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
}
