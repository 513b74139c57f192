package com.elrefen.messenger.global.novum.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.R;

/** The logged-out entry: the manifest's launcher, started with the application the manifest names. */
@RunWith(RobolectricTestRunner.class)
public class LoginStartActivityTest {

	@Test
	public void launchLoggedOutShowsTheLoginStart() {
		ActivityController<LoginStartActivity> controller = Robolectric.buildActivity(LoginStartActivity.class).setup();
		LoginStartActivity activity = controller.get();
		// The splash gives way to the content 250 ms after resume.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

		assertFalse(activity.isFinishing());
		StringBuilder text = new StringBuilder();
		visibleText(activity.getWindow().getDecorView(), text);
		assertTrue(text.toString(), text.toString().contains(activity.getString(R.string.start_now)));
		// Without a secondary button, the start button sits at the bottom, below the texts.
		View content = activity.findViewById(R.id.content_container);
		View start = activity.findViewById(R.id.start_button);
		int margin = ((ViewGroup.MarginLayoutParams) start.getLayoutParams()).bottomMargin;
		assertEquals(content.getHeight() - content.getPaddingBottom() - margin, start.getBottom());
		assertTrue(activity.findViewById(R.id.subtitle).getBottom() <= start.getTop());
	}

	/** The login theme asks for no light bar style, so the status bar keeps light icons over the dark background. */
	@Test
	public void withoutTheLightStyleTheStatusBarKeepsLightIcons() {
		LoginStartActivity activity = Robolectric.buildActivity(LoginStartActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

		assertEquals(0, activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
	}

	private static void visibleText(View view, StringBuilder out) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView) {
			out.append(((TextView) view).getText()).append('\n');
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				visibleText(group.getChildAt(i), out);
			}
		}
	}
}
