package unnamed;

import android.app.Activity;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import java.util.Optional;

/**
 * Gives the support action bar of an activity, when the activity has one.
 */
public class ActionBarProvider {

    public Optional<ActionBar> getActionBar(Activity activity) {
        if (activity instanceof AppCompatActivity) {
            return Optional.ofNullable(((AppCompatActivity) activity).getSupportActionBar());
        }
        return Optional.empty();
    }
}
