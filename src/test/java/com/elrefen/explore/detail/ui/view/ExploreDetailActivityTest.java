package com.elrefen.explore.detail.ui.view;

import static com.elrefen.messenger.TestWaits.signIn;
import static com.elrefen.messenger.TestWaits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.elrefen.messenger.deeplinking.ui.DeepLinkingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import replacement.backend.ReplacementBackend;
import unnamed.ViewModel2;

/** The loyalty deep link opens the explore detail of the offer its last segment names. */
@RunWith(RobolectricTestRunner.class)
public class ExploreDetailActivityTest {
    private static final String DETAIL = "{\"type\":\"loyalty\",\"title\":\"Summer offers\",\"content\":{"
            + "\"type\":\"informative\",\"id\":\"promo-7\",\"subscribed\":true,"
            + "\"validityPeriod\":{\"from\":0,\"to\":4102488000,\"showIndicator\":true},\"category\":\"food\",\"name\":\"Pizza\","
            + "\"tag\":\"New\",\"title\":\"Two pizzas for one\",\"preTitle\":\"Pizzeria Sol\",\"description\":\"Every Tuesday\","
            + "\"text\":\"Show the code at the counter.\",\"image\":{\"url\":\"https://app.localhost/pizza.png\"},"
            + "\"action\":{\"url\":\"https://app.localhost/subscribe\"},"
            + "\"highlightedInfo\":[{\"title\":\"Where\",\"value\":\"All shops\"}]}}";

    private final ReplacementBackend backend = new ReplacementBackend();
    private Application app;

    @Before
    public void setUp() throws Exception {
        backend.start();
        app = RuntimeEnvironment.getApplication();
        signIn(backend);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private ExploreDetailActivity openLink() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.localhost/explore/loyalty/promo-7"))
                .setPackage(app.getPackageName());
        Robolectric.buildActivity(DeepLinkingActivity.class, link).setup();
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(ExploreDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("promo-7", detail.getStringExtra("extra_explore_detail_id"));
        assertEquals("loyalty", detail.getStringExtra("extra_explore_detail_type"));
        return Robolectric.buildActivity(ExploreDetailActivity.class, detail).setup().get();
    }

    @Test
    public void theLoyaltyLinkShowsTheOfferTheBackendServes() throws Exception {
        backend.serveRpc("Explore.3.getDetail", DETAIL);
        ExploreDetailActivity activity = openLink();
        Toolbar toolbar = activity.findViewById(com.elrefen.explore.R.id.action_bar);
        // The link gives no title: the screen shows the loyalty title while it loads.
        assertEquals("Rewards", toolbar.getTitle().toString());
        waitFor(() -> activity.detailView.viewModel.uiState.getValue() instanceof ViewModel2.State.Loaded);

        // The request names the offer and its type as the link gave them.
        ReplacementBackend.Request request = backend.requests().stream()
                .filter(r -> r.body != null && r.body.contains("Explore.3.getDetail")).findFirst().get();
        assertTrue(request.body, request.body.replace(" ", "").contains("\"type\":\"loyalty\",\"id\":\"promo-7\""));
        assertEquals("Summer offers", toolbar.getTitle().toString());
        String text = visibleText(activity.findViewById(com.elrefen.explore.R.id.explore_detail_content));
        // The offer shows its end (1 January 2100, noon UTC).
        for (String shown : new String[] {"Pizzeria Sol", "Two pizzas for one", "Every Tuesday", "Until Jan 1", "Subscribed",
                "Where", "All shops", "Show the code at the counter."}) {
            assertTrue(shown + " in " + text, text.contains(shown));
        }
        // A subscribed offer has no action.
        assertFalse(actionButton(activity).isEnabled());
    }

    @Test
    public void anOfferNotYetSubscribedOffersItsActionAndItsLinksWhichOpenTheirUrls() throws Exception {
        backend.serveRpc("Explore.3.getDetail", DETAIL.replace("\"informative\"", "\"voucher\"").replace("\"subscribed\":true", "\"subscribed\":false")
                .replace("\"highlightedInfo\"", "\"links\":[{\"text\":\"Shops\",\"action\":{\"url\":\"https://app.localhost/shops\"}}],"
                        + "\"legalGrounds\":{\"text\":\"Legal terms\",\"action\":{\"url\":\"https://app.localhost/legal\"}},\"highlightedInfo\""));
        ExploreDetailActivity activity = openLink();
        waitFor(() -> activity.detailView.viewModel.uiState.getValue() instanceof ViewModel2.State.Loaded);
        shadowOf(android.os.Looper.getMainLooper()).idle();

        Button action = actionButton(activity);
        assertEquals("Get the voucher", action.getText().toString());
        assertTrue(action.isEnabled());
        action.performClick();
        assertEquals("https://app.localhost/subscribe", shadowOf(app).getNextStartedActivity().getDataString());
        // The links follow the text, the legal grounds' link last.
        ViewGroup sections = activity.findViewById(com.elrefen.explore.R.id.explore_detail_content);
        assertTrue(visibleText(sections).endsWith("Show the code at the counter.\nShops\nLegal terms\n"));
        sections.getChildAt(sections.getChildCount() - 1).performClick();
        assertEquals("https://app.localhost/legal", shadowOf(app).getNextStartedActivity().getDataString());
    }

    /** The screen's action button, under its sections. */
    private static Button actionButton(ExploreDetailActivity activity) {
        ViewGroup screen = activity.findViewById(com.elrefen.explore.R.id.explore_detail_container);
        return (Button) screen.getChildAt(screen.getChildCount() - 1);
    }

    @Test
    public void aFailedAnswerIsAConnectionErrorWithNoContent() throws Exception {
        backend.serveRpcError("Explore.3.getDetail", 500, "failure");
        ExploreDetailActivity activity = openLink();
        waitFor(() -> activity.detailView.viewModel.uiState.getValue() instanceof ViewModel2.State.Error);

        assertSame(ViewModel2.State.Error.Connection.INSTANCE, activity.detailView.viewModel.uiState.getValue());
        assertEquals(0, ((ViewGroup) activity.findViewById(com.elrefen.explore.R.id.explore_detail_content)).getChildCount());
    }

    private static String visibleText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(visibleText(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
