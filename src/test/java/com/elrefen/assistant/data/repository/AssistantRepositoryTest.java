package com.elrefen.assistant.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrefen.assistant.data.api.AssistantApiClient;
import com.elrefen.assistant.data.model.AssistantConversationResponse;
import com.elrefen.assistant.data.model.MessageRequest;
import com.elrefen.assistant.data.model.exceptions.AssistantError;
import com.elrefen.assistant.data.model.exceptions.AssistantInvalidAuraIdError;
import com.elrefen.assistant.data.model.exceptions.AssistantNoNetworkError;
import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.core.services.ConnectionMonitor;

import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import replacement.directline.ReplacementDirectLine;
import unnamed.ApiResult;
import unnamed.AssistantDirectLine;
import unnamed.AppComponent;
import unnamed.AssistantAnalyticsTracker;
import unnamed.AssistantStorage;
import unnamed.Clock;
import unnamed.DiscoverabilityStorage;
import unnamed.Observable2;
import unnamed.PreSuggestionsRepository;

/**
 * The assistant's repository, the one its screen's use cases read, on the Direct Line repository
 * against the replacement Direct Line server: the bot's answer to a message comes as a conversation
 * response, which is also the last response, and its adaptive card attachment shows in the rendered
 * answer, its action opening the link; the bot's dialog context goes back with the next message, and
 * an UNAUTHENTICATED error in its channel data comes as the invalid aura id error; offline, the
 * message is kept and not sent.
 */
@RunWith(RobolectricTestRunner.class)
public class AssistantRepositoryTest {
    private final ReplacementDirectLine directLine = new ReplacementDirectLine("dl-token");
    private DirectLineRepository directLineRepository;
    private AppComponent component;

    @Before
    public void setUp() throws Exception {
        directLine.start();
        MessengerApplication application = (MessengerApplication) RuntimeEnvironment.getApplication();
        component = application.getInjectionComponent();
        directLineRepository = AssistantDirectLine.directLineRepository(component, application, directLine.baseUrl());
        directLineRepository.updateCredentials("dl-token", "aura-1");
    }

    @After
    public void tearDown() throws Exception {
        directLineRepository.clearSession();
        directLine.stop();
    }

    @Test
    public void theBotsAnswerComesAsAConversationResponse() throws Exception {
        AssistantRepository assistant = assistant(component.networkConnectionMonitorProvider.get());
        BlockingQueue<Object> answers = new LinkedBlockingQueue<>();
        assistant.responses().subscribe(into(answers));
        directLine.reply("Tu factura es de 30 euros");
        assistant.sendRequest(new MessageRequest("Cuanto pago?", false)).subscribe(into(new LinkedBlockingQueue<>()));

        Object answer = next(answers);
        assertTrue(String.valueOf(answer), answer instanceof ApiResult.Success);
        assertEquals("Tu factura es de 30 euros", ((AssistantConversationResponse) ((ApiResult.Success<?>) answer).value).getText());
        assertEquals("Tu factura es de 30 euros", assistant.getLastResponse().value.getText());
    }

    @Test
    public void theBotsAdaptiveCardRendersAsItsTextsAndOpensItsLink() throws Exception {
        AssistantRepository assistant = assistant(component.networkConnectionMonitorProvider.get());
        BlockingQueue<Object> answers = new LinkedBlockingQueue<>();
        assistant.responses().subscribe(into(answers));
        directLine.reply("Tu factura").withMembers("\"channelData\":{},\"attachments\":[{\"contentType\":"
                + "\"application/vnd.microsoft.card.adaptive\",\"content\":{\"type\":\"AdaptiveCard\",\"body\":["
                + "{\"type\":\"TextBlock\",\"text\":\"30 euros\"}],\"actions\":[{\"type\":\"Action.OpenUrl\","
                + "\"title\":\"Pagar\",\"url\":\"https://app.localhost/pay\"}]}}]");
        assistant.sendRequest(new MessageRequest("Cuanto pago?", false)).subscribe(into(new LinkedBlockingQueue<>()));

        Object answer = next(answers);
        assertTrue(String.valueOf(answer), answer instanceof ApiResult.Success);
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout container = new LinearLayout(screen);
        component.responseRenderer(screen).render(container, (AssistantConversationResponse) ((ApiResult.Success<?>) answer).value);
        assertNotNull(findText(container, "30 euros"));
        findText(container, "Pagar").performClick();
        assertEquals("https://app.localhost/pay", shadowOf(screen).getNextStartedActivity().getDataString());
    }

    @Test
    public void theImagesOfTheBotsCardImageSetAreAmongTheAnswersIcons() throws Exception {
        AssistantRepository assistant = assistant(component.networkConnectionMonitorProvider.get());
        BlockingQueue<Object> answers = new LinkedBlockingQueue<>();
        assistant.responses().subscribe(into(answers));
        directLine.reply("Tus fotos").withMembers("\"channelData\":{},\"attachments\":[{\"contentType\":"
                + "\"application/vnd.microsoft.card.adaptive\",\"content\":{\"type\":\"AdaptiveCard\",\"body\":["
                + "{\"type\":\"ImageSet\",\"images\":[{\"type\":\"Image\",\"url\":\"https://app.localhost/a.png\"},"
                + "{\"type\":\"Image\",\"url\":\"https://app.localhost/b.png\"}]}]}}]");
        assistant.sendRequest(new MessageRequest("Mis fotos", false)).subscribe(into(new LinkedBlockingQueue<>()));

        Object answer = next(answers);
        assertTrue(String.valueOf(answer), answer instanceof ApiResult.Success);
        assertEquals(Arrays.asList("https://app.localhost/a.png", "https://app.localhost/b.png"),
                ((AssistantConversationResponse) ((ApiResult.Success<?>) answer).value).getComponentsIcons());
    }

    @Test
    public void theBotsDialogContextGoesBackWithTheNextMessage() throws Exception {
        AssistantRepository assistant = assistant(component.networkConnectionMonitorProvider.get());
        BlockingQueue<Object> answers = new LinkedBlockingQueue<>();
        assistant.responses().subscribe(into(answers));
        directLine.answerTo("Cuanto pago?", "Tu factura", "\"channelData\":{\"dialogContext\":[{\"text\":\"factura\","
                + "\"intent\":{\"intent\":\"billing\"}}]}");
        assistant.sendRequest(new MessageRequest("Cuanto pago?", false)).subscribe(into(new LinkedBlockingQueue<>()));
        next(answers);
        BlockingQueue<Object> sent = new LinkedBlockingQueue<>();
        assistant.sendRequest(new MessageRequest("Y el mes pasado?", false)).subscribe(into(sent));

        assertEquals("complete", next(sent));
        String posted = directLine.posted().get(directLine.posted().size() - 1);
        assertTrue(posted, posted.contains("Y el mes pasado?")
                && posted.contains("\"dialogContext\":[{\"text\":\"factura\",\"intent\":{\"intent\":\"billing\""));
    }

    @Test
    public void anUnauthenticatedErrorInTheBotsChannelDataGivesTheInvalidAuraIdError() throws Exception {
        AssistantRepository assistant = assistant(component.networkConnectionMonitorProvider.get());
        BlockingQueue<Object> answers = new LinkedBlockingQueue<>();
        assistant.responses().subscribe(into(answers));
        directLine.reply("").withMembers("\"channelData\":{\"Error\":{\"code\":\"UNAUTHENTICATED\"}}");
        assistant.sendRequest(new MessageRequest("Cuanto pago?", false)).subscribe(into(new LinkedBlockingQueue<>()));

        Object answer = next(answers);
        assertTrue(String.valueOf(answer), answer instanceof ApiResult.Failure);
        Object error = ((AssistantError) ((ApiResult.Failure<?>) answer).value).getErrorBase();
        assertTrue(String.valueOf(error), error instanceof AssistantInvalidAuraIdError);
        assertEquals("aura-1", ((AssistantInvalidAuraIdError) error).getOldAuraId());
    }

    @Test
    public void offlineTheMessageIsKeptAndNotSent() throws Exception {
        AssistantRepository assistant = assistant(offline());
        BlockingQueue<Object> sent = new LinkedBlockingQueue<>();
        assistant.sendRequest(new MessageRequest("Cuanto pago?", false)).subscribe(into(sent));

        Object error = next(sent);
        assertTrue(String.valueOf(error), error instanceof AssistantError
                && ((AssistantError) error).getErrorBase() instanceof AssistantNoNetworkError);
        assertEquals("Cuanto pago?", assistant.getLastRequest().getRequest());
        assertTrue(directLine.posted().isEmpty());
    }

    private AssistantRepository assistant(ConnectionMonitor connectionMonitor) {
        AssistantStorage storage = new AssistantStorage(component.keyValueStorageProvider.get());
        return new AssistantRepository(directLineRepository, connectionMonitor, storage,
                new AssistantConversationConfigRepository(new AssistantApiClient(component.apiClientProvider.get()), storage),
                new DiscoverabilityRepository(directLineRepository, new DiscoverabilityStorage(), new AssistantAnalyticsTracker(), new Clock()),
                new PreSuggestionsRepository(directLineRepository));
    }

    private static ConnectionMonitor offline() {
        return new ConnectionMonitor() {
            @Override public void removeListener(ConnectionStatusListener listener) {}
            @Override public void addListener(ConnectionStatusListener listener) {}
            @Override public NetworkType getNetworkType() { return NetworkType.None; }
            @Override public boolean isWifi() { return false; }
            @Override public boolean isMobile() { return false; }
            @Override public boolean isConnected() { return false; }
        };
    }

    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static Object next(BlockingQueue<Object> queue) throws InterruptedException {
        Object value = queue.poll(10, TimeUnit.SECONDS);
        assertTrue("nothing came", value != null);
        return value;
    }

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
