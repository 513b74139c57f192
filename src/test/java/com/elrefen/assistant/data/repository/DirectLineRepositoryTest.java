/*
 * Checks DirectLineRepository on its own against a local replacement bot server that accepts
 * dl-token. setUp starts a conversation, maps it through DirectLineRepositoryAssistantResponses2
 * into one stream queue and waits for the socket-opened event, so every test begins with an open
 * stream. Socket events arrive on that stream as ApiResult.Failure, and bot answers arrive as
 * ApiResult.Success carrying an ActivitySet. Sends are watched through their own queue, where a
 * plain completion shows up as the string complete.
 */
package com.elrefen.assistant.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elrefen.assistant.data.model.MessageRequest;
import com.elrefen.assistant.data.model.exceptions.AssistantError;
import com.elrefen.assistant.data.model.exceptions.AssistantInvalidTokenError;
import com.elrefen.directline.api.SocketEvent;
import com.elrefen.directline.model.ActivitySet;
import com.elrefen.messenger.MessengerApplication;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import replacement.directline.ReplacementDirectLine;
import unnamed.ApiResult;
import unnamed.AssistantDirectLine;
import unnamed.AppComponent;
import unnamed.Observable2;

/**
 * The assistant's Direct Line repository against the replacement Direct Line server: it starts a
 * conversation, opens its stream, posts the user's text and gets the bot's answer on the stream;
 * a refused token gives the invalid token error.
 */
@RunWith(RobolectricTestRunner.class)
public class DirectLineRepositoryTest {
    private final ReplacementDirectLine directLine = new ReplacementDirectLine("dl-token");
    /**
     * Filled by the conversation stream opened in setUp, and read by next in setUp and in the
     * message test.
     */
    private final BlockingQueue<Object> stream = new LinkedBlockingQueue<>();
    private DirectLineRepository repository;

    @Before
    public void setUp() throws Exception {
        directLine.start();
        MessengerApplication application = (MessengerApplication) RuntimeEnvironment.getApplication();
        AppComponent component = application.getInjectionComponent();
        // directLine.baseUrl() is where the conversation config's directLineApisEndpoint points.
        repository = AssistantDirectLine.directLineRepository(component, application, directLine.baseUrl());
        repository.updateCredentials("dl-token", "aura-1");
        Observable2 conversation = repository.startNewConversation();
        conversation.flatMap(new DirectLineRepositoryAssistantResponses2(repository)).subscribe(into(stream));
        // The first stream item must be the opened socket, carried as a Failure value; any other
        // type fails the cast and so fails the setup.
        assertEquals(SocketEvent.SOCKET_OPENED, ((ApiResult.Failure<?>) next(stream)).value);
    }

    @After
    public void tearDown() throws Exception {
        repository.clearSession();
        directLine.stop();
    }

    @Test
    public void aTypedMessageReachesTheBotAndItsAnswerComesOnTheStream() throws Exception {
        // Set before sending, so the server answers this post with it.
        directLine.reply("Tu factura es de 30 euros");
        BlockingQueue<Object> sent = new LinkedBlockingQueue<>();
        repository.sendRequest(new MessageRequest("Cuanto pago?", false)).subscribe(into(sent));

        // The send completes with no value before the completion.
        assertEquals("complete", next(sent));
        // The server keeps each posted body; the first one is this message.
        String posted = directLine.posted().get(0);
        // The post must be a message activity with the typed text, sent from the aura-1 id passed
        // to updateCredentials, on the text modality.
        assertTrue(posted, posted.contains("\"type\":\"message\"") && posted.contains("\"text\":\"Cuanto pago?\"")
                && posted.contains("\"from\":{\"id\":\"aura-1\"}") && posted.contains("\"channel\":{\"modality\":\"text\""));
        // The answer arrives on the setUp stream as a Success holding an ActivitySet, and the
        // reply is its first activity.
        ActivitySet answer = (ActivitySet) ((ApiResult.Success<?>) next(stream)).value;
        assertEquals("Tu factura es de 30 euros", answer.getActivities().get(0).getText());
    }

    @Test
    public void aRefusedTokenGivesTheInvalidTokenError() throws Exception {
        // expired-token is not the token the server was built with, so the server refuses the
        // send.
        repository.updateCredentials("expired-token", "aura-1");
        BlockingQueue<Object> sent = new LinkedBlockingQueue<>();
        repository.sendRequest(new MessageRequest("Cuanto pago?", false)).subscribe(into(sent));

        Object error = next(sent);
        // The refusal comes through onError as an AssistantError wrapping
        // AssistantInvalidTokenError.
        assertTrue(String.valueOf(error), error instanceof AssistantError
                && ((AssistantError) error).getErrorBase() instanceof AssistantInvalidTokenError);
    }

    @Test
    public void aConversationStartWithARefusedTokenReportsTheInvalidToken() throws Exception {
        // Starts a second conversation, besides the one from setUp, with the refused token, and
        // sends its stream to its own queue.
        repository.updateCredentials("expired-token", "aura-1");
        BlockingQueue<Object> refused = new LinkedBlockingQueue<>();
        Observable2 conversation = repository.startNewConversation();
        conversation.flatMap(new DirectLineRepositoryAssistantResponses2(repository)).subscribe(into(refused));

        // A refused start arrives as a Failure value holding SOCKET_INVALID_TOKEN, not through
        // onError.
        assertEquals(SocketEvent.SOCKET_INVALID_TOKEN, ((ApiResult.Failure<?>) next(refused)).value);
    }

    /**
     * Waits up to 10 seconds and fails with "nothing came" on timeout.
     */
    private static Object next(BlockingQueue<Object> queue) throws InterruptedException {
        Object value = queue.poll(10, TimeUnit.SECONDS);
        assertTrue("nothing came", value != null);
        return value;
    }

    /**
     * Errors are queued as the Throwable and completion as the string complete, which the tests
     * compare with equals.
     */
    private static Observable2.Observer2<Object> into(BlockingQueue<Object> queue) {
        return new Observable2.Observer2<Object>() {
            @Override
            public void onNext(Object value) {
                queue.add(value);
            }

            @Override
            public void onError(Throwable error) {
                queue.add(error);
            }

            @Override
            public void onComplete() {
                queue.add("complete");
            }
        };
    }
}
