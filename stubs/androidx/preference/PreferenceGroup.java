// Stand-in for androidx.preference PreferenceGroup (not served here): holds child preferences.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

public abstract class PreferenceGroup extends Preference {
    final List<Preference> children = new ArrayList<>();

    public PreferenceGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean addPreference(Preference preference) {
        // Adding the same preference twice lists it twice; the library returns true without adding
        // it again.
        children.add(preference);
        preference.parent = this;
        preference.owner = owner;
        notifyHierarchyChanged();
        return true;
    }

    @SuppressWarnings("unchecked")
    public <T extends Preference> T findPreference(CharSequence key) {
        for (Preference child : children) {
            if (key.toString().equals(child.getKey())) return (T) child;
            if (child instanceof PreferenceGroup) {
                Preference found = ((PreferenceGroup) child).findPreference(key);
                if (found != null) return (T) found;
            }
        }
        return null;
    }
}
