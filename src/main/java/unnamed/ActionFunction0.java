/*
 * Bundles several zero-argument actions into one Function0: the constructor stores a target and a
 * kind number, and invoke() switches on the kind to decide how to cast and use the target. Kind 0
 * calls onRetryClicked on an EsimInstallViewModel. Kind 1 passes a Context to the Firebase
 * sessions main module. Kind 2 sets the login view model's texts from the time of day and loads a
 * background video. Any other kind passes the target to ProcessDataManagerImpl.a. A target not of
 * the type its kind casts to makes invoke() throw ClassCastException.
 */
package unnamed;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import android.content.Context;

import com.google.firebase.sessions.FirebaseSessionsComponent;
import com.google.firebase.sessions.ProcessDataManagerImpl;
import com.elrefen.messenger.global.novum.ui.view.LoginStartActivity;
import com.elrefen.messenger.global.novum.ui.viewmodel.MomentOfTheDay;

import java.util.Calendar;

import kotlin.jvm.functions.Function0;

public final class ActionFunction0 implements Function0 {
    public final int kind;
    public final Object target;

    public ActionFunction0(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((EsimInstallViewModel) obj).onRetryClicked();
                return Unit.INSTANCE;
            case 1:
                return FirebaseSessionsComponent.MainModule.Companion.b((Context) obj);
            case 2:
                LoginStartActivity loginStartActivity = (LoginStartActivity) obj;
                int i2 = LoginStartActivity.zeroOffset;
                LoginViewModel viewModel = loginStartActivity.getViewModel();
                TimeProvider timeProvider = (TimeProvider) viewModel.featureFlags.provider;
                // Throws NullPointerException if the provider is null; otherwise the provider is
                // not consulted, because the hour comes straight from Calendar.
                timeProvider.getClass();
                // Field 11 is Calendar.HOUR_OF_DAY, 0 to 23 in the default time zone.
                int i3 = Calendar.getInstance().get(11);
                MomentOfTheDay momentOfTheDay;
                // Hours 6 to 12 are morning, 13 to 20 afternoon, and 21 to 23 and 0 to 5 are
                // night. For example, hour 5 gives night, 12 morning, 20 afternoon and 21 night.
                if (i3 <= 12 && 6 <= i3) {
                    momentOfTheDay = MomentOfTheDay.MORNING;
                } else if (i3 > 20 || 13 > i3) {
                    momentOfTheDay = MomentOfTheDay.NIGHT;
                } else {
                    momentOfTheDay = MomentOfTheDay.AFTERNOON;
                }
                // Title resource and background video for the current part of the day
                GradientStop momentOfTheDayContent;
                switch (momentOfTheDay) {
                    case MORNING:
                        momentOfTheDayContent = new GradientStop<>(StringResources.novum_login_title_day_time_morning, "login_background_morning");
                        break;
                    case AFTERNOON:
                        momentOfTheDayContent = new GradientStop<>(StringResources.novum_login_title_day_time_afternoon, "login_background_afternoon");
                        break;
                    case NIGHT:
                        momentOfTheDayContent = new GradientStop<>(StringResources.novum_login_title_day_time_night, "login_background_night");
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                int intValue = ((Number) momentOfTheDayContent.titleResId).intValue();
                String str2 = (String) momentOfTheDayContent.backgroundName;
                viewModel.primaryButtonText.set(viewModel.resourceProvider.getString(intValue));
                // With an account present, the dark background replaces the time-of-day one, while
                // the title string still follows the time of day.
                if (viewModel.accountProvider.hasAccount()) {
                    str2 = "login_background_dark";
                }
                viewModel.secondaryButtonText.set(str2);
                // The background name is stored in secondaryButtonText and read back from the view
                // model, and the video is loaded only if that read is non-null.
                String str3 = loginStartActivity.getViewModel().secondaryButtonText.get();
                if (str3 != null) {
                    loginStartActivity.loadBackgroundVideo(str3);
                }
                return Unit.INSTANCE;
            default:
                return ProcessDataManagerImpl.a((ProcessDataManagerImpl) obj);
        }
    }
}
