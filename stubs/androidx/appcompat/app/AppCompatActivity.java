// Stand-in for androidx.appcompat AppCompatActivity (not served here): a FragmentActivity whose
// support action bar is the toolbar it is given, run by the framework's toolbar action bar.
package androidx.appcompat.app;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    private ActionBar supportActionBar;

    public AppCompatActivity() {
    }

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
        supportActionBar = null;
    }

    @Override
    public <T extends android.view.View> T findViewById(int id) {
        return super.findViewById(id);
    }

    public void supportInvalidateOptionsMenu() {
        invalidateOptionsMenu();
    }

    public ActionBar getSupportActionBar() {
        if (supportActionBar == null) {
            android.app.ActionBar bar = getActionBar();
            if (bar != null) {
                supportActionBar = new ActionBar(bar);
            }
        }
        return supportActionBar;
    }
}
