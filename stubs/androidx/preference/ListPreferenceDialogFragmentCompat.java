// Stand-in for androidx.preference ListPreferenceDialogFragmentCompat (not served here): the
// single-choice dialog of a ListPreference of the fragment that shows it.
package androidx.preference;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

public class ListPreferenceDialogFragmentCompat extends DialogFragment {
    private static final String ARG_KEY = "key";

    public static ListPreferenceDialogFragmentCompat newInstance(String key) {
        ListPreferenceDialogFragmentCompat fragment = new ListPreferenceDialogFragmentCompat();
        Bundle args = new Bundle(1);
        args.putString(ARG_KEY, key);
        fragment.setArguments(args);
        return fragment;
    }

    private ListPreference preference() {
        Fragment parent = getParentFragment();
        if (parent instanceof PreferenceFragmentCompat) {
            return ((PreferenceFragmentCompat) parent).findPreference(requireArguments().getString(ARG_KEY));
        }
        return null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ListPreference preference = preference();
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        // With no preference found this shows an empty dialog, where the library throws
        // IllegalStateException when its target fragment is not a preference fragment.
        if (preference == null) {
            return builder.create();
        }
        builder.setTitle(preference.getTitle());
        builder.setSingleChoiceItems(preference.getEntries(), preference.findIndexOfValue(preference.getValue()),
                (dialog, which) -> {
                    String value = preference.getEntryValues()[which].toString();
                    if (preference.callChangeListener(value)) {
                        preference.setValue(value);
                    }
                    dismiss();
                });
        return builder.create();
    }
}
