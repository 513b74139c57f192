// Stand-in for androidx.preference PreferenceFragmentCompat (not served here): inflates its
// preferences XML into Preference objects and lists the visible ones in a RecyclerView.
package androidx.preference;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayDeque;
import java.util.Deque;

public abstract class PreferenceFragmentCompat extends Fragment {
    private PreferenceScreen screen;
    private RecyclerView list;
    private PreferenceGroupAdapter adapter;

    public abstract void onCreatePreferences(Bundle savedInstanceState, String rootKey);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreatePreferences(savedInstanceState, getArguments() == null ? null : getArguments().getString("androidx.preference.PreferenceFragmentCompat.PREFERENCE_ROOT"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = onCreateRecyclerView(inflater, container, savedInstanceState);
        adapter = new PreferenceGroupAdapter(screen);
        list.setAdapter(adapter);
        return list;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        list = null;
        adapter = null;
    }

    public RecyclerView onCreateRecyclerView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return recyclerView;
    }

    public final RecyclerView getListView() {
        return list;
    }

    public void addPreferencesFromResource(int preferencesResId) {
        PreferenceScreen inflated = inflate(requireContext(), preferencesResId);
        if (screen == null) {
            screen = inflated;
        } else {
            for (Preference child : inflated.children) screen.addPreference(child);
        }
        adopt(screen);
        preferencesChanged();
    }

    @SuppressWarnings("unchecked")
    public <T extends Preference> T findPreference(CharSequence key) {
        return screen == null ? null : (T) screen.findPreference(key);
    }

    public boolean onPreferenceTreeClick(Preference preference) {
        // This always gives false; the library's version opens the preference's fragment when one
        // is set.
        return false;
    }

    public void onDisplayPreferenceDialog(Preference preference) {
        // Other preference types are ignored, where the library throws IllegalArgumentException
        // for an unknown type. A dialog already showing under this tag does not stop a second one,
        // as it does in the library.
        if (preference instanceof ListPreference) {
            DialogFragment dialog = ListPreferenceDialogFragmentCompat.newInstance(preference.getKey());
            dialog.show(getChildFragmentManager(), "androidx.preference.PreferenceFragment.DIALOG");
        }
    }

    void preferencesChanged() {
        if (adapter != null) adapter.rebuild();
    }

    private void adopt(PreferenceGroup group) {
        group.owner = this;
        for (Preference child : group.children) {
            child.owner = this;
            if (child instanceof PreferenceGroup) adopt((PreferenceGroup) child);
        }
    }

    /** Builds the preference tree: each tag names a preference class (short names are androidx.preference). */
    private static PreferenceScreen inflate(Context context, int resId) {
        try (XmlResourceParser parser = context.getResources().getXml(resId)) {
            AttributeSet attrs = Xml.asAttributeSet(parser);
            Deque<PreferenceGroup> stack = new ArrayDeque<>();
            PreferenceScreen root = null;
            int type;
            while ((type = parser.next()) != XmlPullParser.END_DOCUMENT) {
                if (type == XmlPullParser.START_TAG) {
                    // Every tag, including <intent> and <extra>, is loaded as a Preference class,
                    // so those two make the inflation fail; the library turns them into the
                    // parent's intent and its extras.
                    Preference created = create(context, parser.getName(), attrs);
                    if (root == null) {
                        root = created instanceof PreferenceScreen ? (PreferenceScreen) created : new PreferenceScreen(context, null);
                        if (created != root) root.addPreference(created);
                    } else {
                        stack.peek().addPreference(created);
                    }
                    stack.push(created instanceof PreferenceGroup ? (PreferenceGroup) created : stack.peek());
                } else if (type == XmlPullParser.END_TAG) {
                    stack.pop();
                }
            }
            return root == null ? new PreferenceScreen(context, null) : root;
        } catch (Exception e) {
            throw new IllegalStateException("Could not inflate preferences " + resId, e);
        }
    }

    private static Preference create(Context context, String name, AttributeSet attrs) throws ReflectiveOperationException {
        String className = name.indexOf('.') < 0 ? "androidx.preference." + name : name;
        Class<?> clazz = Class.forName(className, false, context.getClassLoader());
        return (Preference) clazz.getConstructor(Context.class, AttributeSet.class).newInstance(context, attrs);
    }
}
