package com.elrefen.assistant.ui.cards;

import static com.elrefen.messenger.TestWaits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.elrefen.messenger.TestWaits;
import com.lordalin.mistica.input.TextInput;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import replacement.backend.ReplacementBackend;
import unnamed.R;

/**
 * The adaptive card viewer previews the adaptive card typed as JSON: the card shows its texts, facts
 * and action, and tapping the open-url action reports its link.
 */
@RunWith(RobolectricTestRunner.class)
public class AdaptiveCardViewerActivityTest {
    private static final String CARD = "{\"type\":\"AdaptiveCard\",\"version\":\"1.0\",\"body\":["
            + "{\"type\":\"TextBlock\",\"text\":\"Tu factura\",\"size\":\"large\",\"weight\":\"bolder\"},"
            + "{\"type\":\"FactSet\",\"separator\":true,\"facts\":[{\"title\":\"Importe\",\"value\":\"25 €\"}]}],"
            + "\"actions\":[{\"type\":\"Action.OpenUrl\",\"title\":\"Ver factura\",\"url\":\"https://app.localhost/bill\"}]}";

    private final ReplacementBackend backend = new ReplacementBackend();

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void previewsTheTypedCardAndReportsItsAction() throws Exception {
        backend.start();
        TestWaits.signIn(backend);
        AdaptiveCardViewerActivity screen = Robolectric.buildActivity(AdaptiveCardViewerActivity.class).setup().get();
        Button button = screen.findViewById(R.id.render_button);
        assertEquals(false, button.isEnabled());

        ((TextInput) screen.findViewById(R.id.adaptive_card_json_textinput)).setText(CARD);
        button.performClick();

        ViewGroup cards = screen.findViewById(R.id.card_container);
        assertNotNull(findText(cards, "Tu factura"));
        assertNotNull(findText(cards, "Importe"));
        assertNotNull(findText(cards, "25 €"));
        assertEquals("Clear json", button.getText().toString());
        assertNull(ShadowDialog.getLatestDialog());

        findText(cards, "Ver factura").performClick();
        Dialog dialog = waitFor(ShadowDialog::getLatestDialog);
        assertNotNull(findText(dialog.getWindow().getDecorView(), "Action tapped: OpenUrl: https://app.localhost/bill"));
    }

    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
