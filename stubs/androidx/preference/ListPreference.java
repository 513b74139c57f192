// Stand-in for androidx.preference ListPreference (not served here): one value chosen from a list
// of entries, stored in the default shared preferences under its key; clicking it asks the
// fragment to show the choice dialog.
package androidx.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;

public class ListPreference extends Preference {
    private CharSequence[] entries;
    private CharSequence[] entryValues;
    private String value;

    public ListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            int entriesRes = resource(attrs, "entries");
            if (entriesRes != 0) entries = context.getResources().getTextArray(entriesRes);
            int valuesRes = resource(attrs, "entryValues");
            if (valuesRes != 0) entryValues = context.getResources().getTextArray(valuesRes);
        }
    }

    private SharedPreferences store() {
        return getContext().getSharedPreferences(getContext().getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public CharSequence[] getEntries() {
        return entries;
    }

    public void setEntries(CharSequence[] entries) {
        this.entries = entries;
    }

    public CharSequence[] getEntryValues() {
        return entryValues;
    }

    public void setEntryValues(CharSequence[] entryValues) {
        this.entryValues = entryValues;
    }

    /**
     * android:defaultValue is never read, so with nothing stored this gives null, where the
     * library gives the default value.
     */
    public String getValue() {
        if (value == null && getKey() != null) {
            value = store().getString(getKey(), null);
        }
        return value;
    }

    public void setValue(String value) {
        // This stores the value and calls notifyChanged() even when it is unchanged; the library
        // notifies only on a change.
        this.value = value;
        if (getKey() != null) store().edit().putString(getKey(), value).apply();
        notifyChanged();
    }

    public int findIndexOfValue(String value) {
        if (value != null && entryValues != null) {
            for (int i = entryValues.length - 1; i >= 0; i--) {
                if (entryValues[i].toString().equals(value)) return i;
            }
        }
        return -1;
    }

    @Override
    protected void onClick() {
        if (owner != null) owner.onDisplayPreferenceDialog(this);
    }
}
