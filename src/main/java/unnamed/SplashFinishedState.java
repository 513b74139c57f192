package unnamed;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

/**
 * The app's AppCompat activity at the root of its screens. Its state, read by
 * {@link ScreenStateResolver} for the fragments it hosts, is the support action bar, which is
 * null until a toolbar has been set with setSupportActionBar.
 */
public abstract class SplashFinishedState extends AppCompatActivity {

    public ActionBar getState() {
        return getSupportActionBar();
    }
}
