/*
 * Checks PostSurveyActivity opened with a survey id in the "id.key" extra. setUp starts the
 * backend and signs in; each test then serves "Customercare.3.getPostSurveyState", and the form
 * appears only for an "unanswered" state. A completed form is sent through
 * "Customercare.3.sendPostSurveyResults" with solved, rate, comment and surveyId. Missing
 * mandatory answers show their errors and send nothing. A failed send shows an error whose
 * "Reintentar" button sends the same answer again. Helpers find request bodies, the feedback
 * view's title, and buttons by their text.
 */
package com.elrefen.support.postsurvey.ui;

import static com.elrefen.messenger.TestWaits.signIn;
import static com.elrefen.messenger.TestWaits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RatingBar;

import com.elrefen.messenger.ui.activity.ShadowGeolocationPermissions;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import replacement.backend.ReplacementBackend;
import unnamed.R;

/** The post survey of a conversation: the backend says whether it can be answered, and the user's answer reaches it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGeolocationPermissions.class)
public class PostSurveyActivityTest {
    private final ReplacementBackend backend = new ReplacementBackend();

    @Before
    public void setUp() throws Exception {
        backend.start();
        // Sign-in happens before any test serves the survey state, so each test serves its state
        // after this and before openSurvey.
        signIn(backend);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void theUsersRatingAndCommentReachTheBackend() throws Exception {
        backend.serveRpc("Customercare.3.getPostSurveyState", "{\"state\":\"unanswered\"}");
        backend.serveRpc("Customercare.3.sendPostSurveyResults", "{}");
        PostSurveyActivity activity = openSurvey("S-1");
        // The form becomes visible only after the state answer arrives, so the test waits for it.
        waitFor(() -> activity.postSurveyFormView.getVisibility() == View.VISIBLE);

        ((RadioButton) activity.findViewById(R.id.post_survey_yes_option)).setChecked(true);
        ((RatingBar) activity.findViewById(R.id.post_survey_rating_bar)).setRating(4);
        ((EditText) activity.findViewById(R.id.post_survey_comments_text)).setText("Quick and kind");
        // "Quick and kind" has 14 characters, and the counter shows the typed length out of 300.
        assertEquals("14 / 300", activity.charactersCounterLabel.getText().toString());
        activity.sendSurveyButton.performClick();

        waitFor(() -> sentAnswer() != null);
        String answer = sentAnswer();
        // The checked yes option becomes "solved":true, rating 4 becomes "rate":4, and the id
        // given to openSurvey becomes surveyId.
        assertTrue(answer, answer.contains("\"solved\":true") && answer.contains("\"rate\":4")
                && answer.contains("\"comment\":\"Quick and kind\"") && answer.contains("\"surveyId\":\"S-1\""));
        waitFor(() -> feedbackTitle(activity) != null);
        // After a successful send, the feedback view's title is the thank-you title.
        assertEquals("¡Gracias por tu opinión!", feedbackTitle(activity));
    }

    @Test
    public void sendingWithoutTheMandatoryAnswersShowsTheirErrorsAndSendsNothing() throws Exception {
        backend.serveRpc("Customercare.3.getPostSurveyState", "{\"state\":\"unanswered\"}");
        PostSurveyActivity activity = openSurvey("S-1");
        waitFor(() -> activity.postSurveyFormView.getVisibility() == View.VISIBLE);

        // The request count is taken after the form is shown, so any increase could only come from
        // the click.
        int requests = backend.requests().size();
        activity.sendSurveyButton.performClick();
        // Runs whatever the click posted before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        // Both the yes/no choice and the star rating are mandatory, and each has its own error
        // text.
        assertEquals(View.VISIBLE, activity.mandatoryFieldErrorTextRadioButton.getVisibility());
        assertEquals(View.VISIBLE, activity.mandatoryFieldErrorTextStarsRating.getVisibility());
        // A started send shows the button's progress at once, and keeps it until its request is answered.
        assertTrue(activity.sendSurveyButton.isEnabled());
        // An unchanged count shows that the click sent no request.
        assertEquals(requests, backend.requests().size());
    }

    @Test
    public void aSurveyNoLongerUnansweredShowsItAndNoForm() throws Exception {
        backend.serveRpc("Customercare.3.getPostSurveyState", "{\"state\":\"answered\"}");
        PostSurveyActivity activity = openSurvey("S-1");
        // With an "answered" state, a feedback title appears instead of the form.
        waitFor(() -> feedbackTitle(activity) != null);

        assertEquals("Ya has respondido a esta encuesta", feedbackTitle(activity));
        assertFalse(activity.postSurveyFormView.getVisibility() == View.VISIBLE);
    }

    @Test
    public void aFailedSendShowsTheErrorWhoseButtonSendsTheAnswerAgain() throws Exception {
        backend.serveRpc("Customercare.3.getPostSurveyState", "{\"state\":\"unanswered\"}");
        // The first send is served an error.
        backend.serveRpcError("Customercare.3.sendPostSurveyResults", 500, "internal error");
        PostSurveyActivity activity = openSurvey("S-1");
        waitFor(() -> activity.postSurveyFormView.getVisibility() == View.VISIBLE);
        ((RadioButton) activity.findViewById(R.id.post_survey_no_option)).setChecked(true);
        ((RatingBar) activity.findViewById(R.id.post_survey_rating_bar)).setRating(2);
        activity.sendSurveyButton.performClick();
        // Waits for the error's title before retrying.
        waitFor(() -> "Algo ha ido mal".equals(feedbackTitle(activity)));

        // The success answer is served before the retry click, so the retried send succeeds.
        backend.serveRpc("Customercare.3.sendPostSurveyResults", "{}");
        buttonOf(activity.feedbackView, "Reintentar").performClick();
        waitFor(() -> "¡Gracias por tu opinión!".equals(feedbackTitle(activity)));
        // Two matching bodies, the failed send and the retry, both with "solved":false and
        // "rate":2, show that the retry sends the same answer again.
        assertEquals(2, backend.requests().stream().filter(request -> request.body.contains("sendPostSurveyResults")
                && request.body.contains("\"solved\":false") && request.body.contains("\"rate\":2")).count());
    }

    /**
     * Depth-first search for a Button whose text equals the given text exactly; contentEquals
     * compares the CharSequence directly. Returns null when no button matches.
     */
    private static View buttonOf(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return view;
        }
        // The instanceof test in the loop condition means a non-group view skips the loop and
        // falls through to null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = buttonOf(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private PostSurveyActivity openSurvey(String id) {
        // The survey id goes under the literal key "id.key", which must match the key the activity
        // reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostSurveyActivity.class).putExtra("id.key", id);
        return Robolectric.buildActivity(PostSurveyActivity.class, intent).setup().get();
    }

    /**
     * Returns the first recorded body that mentions sendPostSurveyResults, or null; the waits
     * treat null as not sent yet.
     */
    private String sentAnswer() {
        return backend.requests().stream().map(request -> request.body).filter(body -> body.contains("sendPostSurveyResults"))
                .findFirst().orElse(null);
    }

    /**
     * Returns null when reading the title throws a RuntimeException, so waits can poll this before
     * the feedback view shows anything.
     */
    private static String feedbackTitle(PostSurveyActivity activity) {
        try {
            return activity.feedbackView.getFeedbackTitle().toString();
        } catch (RuntimeException notShownYet) {
            return null;
        }
    }
}
