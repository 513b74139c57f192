package com.elrefen.messenger.settingsdetail.ui.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.elrefen.messenger.R;
import com.elrefen.messenger.screencapture.ui.view.ScreenCaptureFragment;
import com.elrefen.optinout.ui.view.OptInOutFragment;

import unnamed.ActivityComponent2;
import unnamed.AppInjectionComponent;
import unnamed.AuthRequest;
import unnamed.CreatePinFeedback;
import unnamed.NuWrapper;
import unnamed.OnBackPressedHandler;
import unnamed.SecurityFeature;
import unnamed.ValueSink;

/**
 * Shows one section of the settings, named by the intent that opens it: the security settings,
 * the opt-in and opt-out of third-party SDKs, or screen-capture detection. The intent also brings
 * the title to show.
 */
public final class SettingsDetailActivity extends AuthRequest {
    public static final String EXTRA_SECTION = "setting_section";
    public static final String EXTRA_TITLE = "setting_title";

    /**
     * Request code with which the security section starts the PIN set-up.
     */
    public static final int REQUEST_CREATE_PIN = 1001;

    /**
     * Tells the user that a PIN has been created.
     */
    public CreatePinFeedback hideRedDotExpPresenter;

    @Override
    public ValueSink<?> createInjector(AppInjectionComponent appInjectionComponent) {
        return ((ActivityComponent2) appInjectionComponent).createSearchComponent(new NuWrapper(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_detail_activity);
        setToolbar((Toolbar) findViewById(R.id.action_bar));
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        if (title != null) {
            setTitle(title);
        }
        // A recreated screen gets its section back from the fragment manager.
        if (savedInstanceState == null) {
            Fragment section = sectionFragment(getIntent().getStringExtra(EXTRA_SECTION));
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, section).commit();
        }
    }

    /**
     * The fragment of the section with the given key.
     */
    public static Fragment sectionFragment(String sectionKey) {
        if (SecurityFeature.SECURITY.key.equals(sectionKey)) {
            return new SecurityFragment();
        }
        if (SecurityFeature.OPT_IN_OUT_SDKS.key.equals(sectionKey)) {
            return new OptInOutFragment();
        }
        if (SecurityFeature.SCREEN_CAPTURE_DETECTION.key.equals(sectionKey)) {
            return new ScreenCaptureFragment();
        }
        throw new IllegalArgumentException("No settings section with key " + sectionKey);
    }

    /**
     * A section that takes the back press first (the opt-in/out section, with changes pending)
     * keeps the screen open.
     */
    @Override
    public void onBackPressed() {
        Fragment section = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (section instanceof OnBackPressedHandler && ((OnBackPressedHandler) section).onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * The security section starts the PIN set-up from this screen, so its result lands here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CREATE_PIN && resultCode == RESULT_OK) {
            hideRedDotExpPresenter.showCreatePinFeedback();
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
