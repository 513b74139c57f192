package com.elrefen.messenger.certpinning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordalin.mistica.feedback.screen.view.FeedbackScreenView;

import javax.net.ssl.SSLHandshakeException;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.BadgeSetter;
import unnamed.CertPinningState;
import unnamed.ContextHolder10;
import unnamed.EndpointConfig;
import unnamed.LinkRouter;
import unnamed.R;
import unnamed.WebSocketSender;

/**
 * A pin verification failure of the API socket opens the certificate pinning error once, with its
 * title, text and button; the button opens the app's store page and closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class CertificatePinningErrorActivityTest {

    @Test
    public void aPinningFailureOpensTheErrorOnceAndItsButtonOpensTheStorePage() {
        Application app = RuntimeEnvironment.getApplication();
        BadgeSetter socketListener = new BadgeSetter(new WebSocketSender(new OkHttpClient(), new EndpointConfig(),
                new LinkRouter(new CertPinningState(new ContextHolder10(app)))));
        socketListener.handleSocketFailure(null, new SSLHandshakeException("Pin verification failed"), null);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(CertificatePinningErrorActivity.class.getName(), opened.getComponent().getClassName());
        socketListener.handleSocketFailure(null, new SSLHandshakeException("Pin verification failed"), null);
        assertNull(shadowOf(app).getNextStartedActivity());

        CertificatePinningErrorActivity screen = Robolectric.buildActivity(CertificatePinningErrorActivity.class, opened).setup().get();
        FeedbackScreenView feedback = screen.findViewById(R.id.feedback);
        assertEquals(app.getString(R.string.certificate_pinning_error_title), feedback.getFeedbackTitle().toString());
        assertEquals(app.getString(R.string.certificate_pinning_error_subtitle), feedback.getFeedbackSubtitle().toString());

        shown(feedback, app.getString(R.string.certificate_pinning_error_button)).performClick();
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.example.mobileapp", store.getDataString());
        assertTrue(screen.isFinishing());
    }

    /** The view under root that shows the given text, or null. */
    private static View shown(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = shown(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
