package com.elrefen.loyalty.subscriptionflow.ui.view;

import static com.elrefen.messenger.TestWaits.signIn;
import static com.elrefen.messenger.TestWaits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.elrefen.loyalty.R;
import com.lordalin.mistica.input.TextInput;

import replacement.backend.ReplacementBackend;

/**
 * The loyalty subscription flow loads the item's flow; a discount-code flow is subscribed to at
 * once and ends on its success feedback; a voucher or experience flow shows its form, whose send
 * button checks the fields and sends them.
 */
@RunWith(RobolectricTestRunner.class)
public class LoyaltySubscriptionFlowActivityTest {
    private final ReplacementBackend backend = new ReplacementBackend();

    @Before
    public void setUp() throws Exception {
        backend.start();
        signIn(backend);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private LoyaltySubscriptionFlowActivity open() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, LoyaltySubscriptionFlowActivity.class)
                .putExtra("extra_loyalty_item_id", "promo-7")
                .putExtra("extra_current_url", "https://app.localhost/explore/loyalty/promo-7");
        return Robolectric.buildActivity(LoyaltySubscriptionFlowActivity.class, intent).setup().get();
    }

    private int sent(String method) {
        return (int) backend.requests().stream().filter(r -> r.body != null && r.body.contains(method)).count();
    }

    @Test
    public void aDiscountCodeFlowIsSubscribedToAndShowsItsFeedback() throws Exception {
        backend.serveRpc("Loyalty.1.getSubscriptionFlow", "{\"type\":\"discountCode\",\"content\":{"
                + "\"completedAction\":{\"url\":\"https://app.localhost/done\"},\"name\":\"Pizza\",\"category\":\"food\"}}");
        backend.serveRpc("Loyalty.1.sendDiscountCodeSubscriptionData", "{}");
        LoyaltySubscriptionFlowActivity activity = open();
        waitFor(() -> activity.findViewById(R.id.loyalty_subscription_flow_feedback_title) != null);

        assertEquals("Your discount code is ready",
                ((TextView) activity.findViewById(R.id.loyalty_subscription_flow_feedback_title)).getText().toString());
        String body = backend.requests().stream().filter(r -> r.body != null && r.body.contains("sendDiscountCodeSubscriptionData"))
                .findFirst().get().body;
        assertTrue(body, body.replace(" ", "").contains("\"id\":\"promo-7\""));
    }

    private static final String VOUCHER_FLOW = "{\"type\":\"voucher\",\"content\":{"
            + "\"completedAction\":{\"url\":\"https://app.localhost/done\"},\"name\":\"Cinema\",\"category\":\"leisure\"}}";

    private static TextInput input(LoyaltySubscriptionFlowActivity activity, int id) {
        return (TextInput) activity.findViewById(id);
    }

    @Test
    public void aVoucherFlowSendsTheFilledFormAndShowsItsFeedback() throws Exception {
        backend.serveRpc("Loyalty.1.getSubscriptionFlow", VOUCHER_FLOW);
        backend.serveRpc("Loyalty.1.sendVoucherSubscriptionData", "{}");
        LoyaltySubscriptionFlowActivity activity = open();
        waitFor(() -> activity.findViewById(R.id.loyalty_subscription_flow_voucher_name) != null);

        input(activity, R.id.loyalty_subscription_flow_voucher_name).getEditText().setText("Ana");
        input(activity, R.id.loyalty_subscription_flow_voucher_surname).getEditText().setText("Garcia");
        input(activity, R.id.loyalty_subscription_flow_voucher_identity_document).getEditText().setText("12345678Z");
        activity.findViewById(R.id.loyalty_subscription_flow_voucher_send).performClick();
        TextView title = waitFor(() -> (TextView) activity.findViewById(R.id.loyalty_subscription_flow_feedback_title));

        assertEquals("Your voucher is ready", title.getText().toString());
        String body = backend.requests().stream().filter(r -> r.body != null && r.body.contains("sendVoucherSubscriptionData"))
                .findFirst().get().body.replace(" ", "");
        assertTrue(body, body.contains("\"name\":\"Ana\"") && body.contains("\"surname\":\"Garcia\"")
                && body.contains("\"identityDocument\":\"12345678Z\""));
    }

    @Test
    public void anEmptyVoucherFieldShowsItsErrorAndNothingIsSent() throws Exception {
        backend.serveRpc("Loyalty.1.getSubscriptionFlow", VOUCHER_FLOW);
        LoyaltySubscriptionFlowActivity activity = open();
        waitFor(() -> activity.findViewById(R.id.loyalty_subscription_flow_voucher_name) != null);

        input(activity, R.id.loyalty_subscription_flow_voucher_name).getEditText().setText("Ana");
        input(activity, R.id.loyalty_subscription_flow_voucher_identity_document).getEditText().setText("12345678Z");
        activity.findViewById(R.id.loyalty_subscription_flow_voucher_send).performClick();
        TextInput surname = input(activity, R.id.loyalty_subscription_flow_voucher_surname);
        waitFor(() -> surname.getError() != null);

        assertEquals("Check this field", surname.getError().toString());
        assertEquals(null, input(activity, R.id.loyalty_subscription_flow_voucher_name).getError());
        assertEquals(0, sent("sendVoucherSubscriptionData"));
    }

    @Test
    public void anExperienceFlowSendsItsPersonalDataAndShowsItsFeedback() throws Exception {
        backend.serveRpc("Loyalty.1.getSubscriptionFlow", "{\"type\":\"experience\",\"content\":{\"title\":\"Concert\","
                + "\"selection\":\"NONE\",\"prizes\":[],\"legalGrounds\":{\"action\":{\"url\":\"https://app.localhost/legal\"}},"
                + "\"completedAction\":{\"url\":\"https://app.localhost/done\"},\"name\":\"Concert\",\"category\":\"music\","
                + "\"userEmails\":[\"ana@example.com\"],\"askForEmailConsent\":true}}");
        backend.serveRpc("Loyalty.1.sendExperienceSubscriptionData", "{}");
        LoyaltySubscriptionFlowActivity activity = open();
        TextInput email = waitFor(() -> input(activity, R.id.loyalty_subscription_flow_experience_email));
        waitFor(() -> email.getText().equals("ana@example.com"));

        input(activity, R.id.loyalty_subscription_flow_experience_phone).getEditText().setText("+34600000001");
        activity.findViewById(R.id.loyalty_subscription_flow_experience_legal_grounds).performClick();
        activity.findViewById(R.id.loyalty_subscription_flow_experience_email_consent).performClick();
        activity.findViewById(R.id.loyalty_subscription_flow_experience_send).performClick();
        TextView title = waitFor(() -> (TextView) activity.findViewById(R.id.loyalty_subscription_flow_feedback_title));

        assertEquals("You are signed up", title.getText().toString());
        String body = backend.requests().stream().filter(r -> r.body != null && r.body.contains("sendExperienceSubscriptionData"))
                .findFirst().get().body.replace(" ", "");
        assertTrue(body, body.contains("\"email\":\"ana@example.com\"") && body.contains("\"phoneNumber\":\"+34600000001\"")
                && body.contains("\"emailConsent\":true"));
    }

    @Test
    public void aFailedLoadShowsTheErrorWhoseButtonAsksAgain() throws Exception {
        backend.serveRpcError("Loyalty.1.getSubscriptionFlow", 503, "unavailable");
        LoyaltySubscriptionFlowActivity activity = open();
        ViewGroup error = activity.findViewById(R.id.loyalty_subscription_flow_retry_error);
        waitFor(() -> error.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, error.getVisibility());
        int asked = sent("getSubscriptionFlow");

        error.getChildAt(error.getChildCount() - 1).performClick();
        waitFor(() -> sent("getSubscriptionFlow") > asked);
        assertEquals(asked + 1, sent("getSubscriptionFlow"));
    }

    @Test
    public void aRefusedLoadShowsTheUnauthorizedFeedback() throws Exception {
        backend.serveRpcError("Loyalty.1.getSubscriptionFlow", 500, "failure");
        LoyaltySubscriptionFlowActivity activity = open();
        TextView title = waitFor(() -> (TextView) activity.findViewById(R.id.loyalty_subscription_flow_feedback_title));

        assertEquals("This reward is not available for you", title.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.loyalty_subscription_flow_retry_error).getVisibility());
    }

    @Test
    public void aFlowOfAnUnknownTypeShowsTheFinalErrorWithoutRetry() throws Exception {
        backend.serveRpc("Loyalty.1.getSubscriptionFlow", "{\"type\":\"lottery\",\"content\":{}}");
        LoyaltySubscriptionFlowActivity activity = open();
        ViewGroup error = activity.findViewById(R.id.loyalty_subscription_flow_final_error);
        waitFor(() -> error.getVisibility() == View.VISIBLE);

        assertEquals(View.GONE, error.getChildAt(error.getChildCount() - 1).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.loyalty_subscription_flow_retry_error).getVisibility());
    }
}
