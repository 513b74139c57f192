package com.elrefen.apprating.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.callarix.android.mimovistar.es.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app rating: the stars up to the one tapped fill, and sending the rating closes the screen. */
@RunWith(RobolectricTestRunner.class)
public class AppRatingStarsActivityTest {

    @Test
    public void aTappedStarRatesAndSendingClosesTheScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppRatingStarsActivity.class).putExtra("extra.trigger_event", "test");
        AppRatingStarsActivity activity = Robolectric.buildActivity(AppRatingStarsActivity.class, intent).setup().get();
        View send = activity.findViewById(R.id.send_button);
        assertFalse(send.isEnabled());

        activity.findViewById(R.id.rating_bar_fourth_star).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        int[] stars = {R.id.rating_bar_first_star, R.id.rating_bar_second_star, R.id.rating_bar_third_star,
                R.id.rating_bar_fourth_star, R.id.rating_bar_fifth_star};
        for (int i = 0; i < stars.length; i++) {
            ImageView star = activity.findViewById(stars[i]);
            assertEquals(i < 4 ? R.drawable.icn_star_full : R.drawable.icn_star_empty, shadowOf(star.getDrawable()).getCreatedFromResId());
        }
        assertTrue(send.isEnabled());
        assertEquals(4, activity.viewModel.getSelectedStars());
        send.performClick();
        assertEquals(4, activity.viewModel.getStars().get());
        assertTrue(activity.isFinishing());
    }
}
