/*
 * Static helpers for widget status text, an emptiness check on a value holder, minute:second
 * formatting, a getter-presence test and a one-element set.
 */
package unnamed;

import android.annotation.SuppressLint;

import java.util.Collections;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public class AppUtils {

    public final static AppUtils INSTANCE = new AppUtils();

    public static final void updateWidget(WidgetState state, boolean refreshing) {
        Intrinsics.checkNotNullParameter(state, "<this>");
        ProviderTypeT j = state.statusView;
        // Picks the refreshing text while a refresh is under way and the refreshed text otherwise.
        String string = state.context.getString(refreshing ? R.string.account_widget_refreshing : R.string.account_widget_refreshed);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        j.setText(string);
    }

    public static ValueHolder ensureNonEmpty(ValueHolder transitionInfo) {
        MapBase map = transitionInfo.map;
          map.compact();
          // compact() is called before size is read, so the test uses the map's state after that
          // call, and a zero size returns the shared EMPTY holder in place of the argument.
          return map.size > 0 ? transitionInfo : ValueHolder.EMPTY;
    }

    @SuppressLint({"DefaultLocale"})
    public static String formatTime(float seconds) {
        // Both parts truncate toward zero, so 125.7 seconds gives 2 minutes and 5 seconds and is
        // formatted as 2:05.
        int minutes = (int) (seconds / 60f);
        int remainingSeconds = (int) (seconds % 60f);

        return String.format("%d:%02d", minutes, remainingSeconds);
    }

    public static final boolean hasNoGetter(PropertyDescriptorView ry) {
        Intrinsics.checkNotNullParameter(ry, "<this>");
        return ry.getGetter() == null;
    }

    public static Set singletonSet(Object t) {
        Set singleton = Collections.singleton(t);
        Intrinsics.checkNotNullExpressionValue(singleton, "singleton(...)");
        return singleton;
    }
}
