package com.elrefen.messenger.conversations.liveperson.ui.view;

import static com.elrefen.messenger.TestWaits.signIn;
import static com.elrefen.messenger.TestWaits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.callarix.android.mimovistar.es.R;
import com.elrefen.liveperson.LivePerson;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

import replacement.backend.ReplacementBackend;

/** The LivePerson screen shows the chat's conversation and, with the chat on, ends it from its menu. */
@RunWith(RobolectricTestRunner.class)
public class LivePersonActivityTest {
    private final ReplacementBackend backend = new ReplacementBackend();

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void theScreenShowsTheChatAndItsEndActionEndsIt() throws Exception {
        backend.start();
        LivePerson livePerson = signIn(backend).livePersonProvider.get();
        // The main screen initialises the chat's client (MainNavigationPresenter) before the chat opens.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> livePerson.client.initialize(continuation));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LivePersonActivity.class).putExtra("source_feature", "support");
        LivePersonActivity screen = Robolectric.buildActivity(LivePersonActivity.class, intent).setup().get();
        RoboMenu menu = new RoboMenu(screen);
        waitFor(() -> {
            menu.clear();
            screen.onCreateOptionsMenu(menu);
            screen.onPrepareOptionsMenu(menu);
            return menu.findItem(R.id.supportchat_menu_button_end).isVisible();
        });

        assertEquals(View.VISIBLE, screen.binding.livePersonChatHost.getVisibility());
        assertTrue(screen.getSupportFragmentManager().findFragmentByTag("LivePersonChat_Tag") != null);
        assertEquals(View.GONE, screen.binding.loadingView.getVisibility());
        assertEquals(View.GONE, screen.binding.errorView.getVisibility());
        assertTrue(livePerson.livePersonSdk.getForeground());

        shadowOf(screen).clickMenuItem(R.id.supportchat_menu_button_end);
        assertTrue(livePerson.livePersonSdk.getConversationEnded());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void retryingTheChatKeepsASingleChatFragment() throws Exception {
        backend.start();
        LivePerson livePerson = signIn(backend).livePersonProvider.get();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> livePerson.client.initialize(continuation));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LivePersonActivity.class).putExtra("source_feature", "support");
        LivePersonActivity screen = Robolectric.buildActivity(LivePersonActivity.class, intent).setup().get();
        FragmentManager fragments = screen.getSupportFragmentManager();
        waitFor(() -> fragments.findFragmentByTag("LivePersonChat_Tag") != null);
        Fragment first = fragments.findFragmentByTag("LivePersonChat_Tag");

        // Attaching the presenter again shows a new chat fragment.
        screen.livePersonPresenter.attach(screen, "support");
        waitFor(() -> fragments.findFragmentByTag("LivePersonChat_Tag") != first);

        assertEquals(1, fragments.getFragments().stream().filter(f -> "LivePersonChat_Tag".equals(f.getTag())).count());
    }
}
