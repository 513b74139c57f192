// Stand-in for androidx.preference Preference (not served here): a row with a key, title and
// summary, read from the preferences XML, that handles clicks and value changes through its
// listeners. Its row is its layout resource, or a title/summary pair.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Preference {
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    public interface OnPreferenceClickListener {
        boolean onPreferenceClick(Preference preference);
    }

    public interface OnPreferenceChangeListener {
        boolean onPreferenceChange(Preference preference, Object newValue);
    }

    private final Context context;
    private String key;
    private CharSequence title;
    private CharSequence summary;
    private boolean visible = true;
    private boolean enabled = true;
    private int layoutResource;
    private OnPreferenceClickListener clickListener;
    private OnPreferenceChangeListener changeListener;
    PreferenceGroup parent;
    PreferenceFragmentCompat owner;

    public Preference(Context context) {
        this.context = context;
    }

    public Preference(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Preference(Context context, AttributeSet attrs, int defStyleAttr) {
        this.context = context;
        if (attrs != null) {
            key = string(context, attrs, "key");
            title = text(context, attrs, "title");
            summary = text(context, attrs, "summary");
            visible = bool(attrs, "isPreferenceVisible", true);
            enabled = bool(attrs, "enabled", true);
            layoutResource = resource(attrs, "layout");
        }
    }

    static CharSequence text(Context context, AttributeSet attrs, String name) {
        for (String ns : new String[]{ANDROID_NS, APP_NS}) {
            int res = attrs.getAttributeResourceValue(ns, name, 0);
            if (res != 0) return context.getText(res);
            String value = attrs.getAttributeValue(ns, name);
            if (value != null) return value;
        }
        return null;
    }

    static String string(Context context, AttributeSet attrs, String name) {
        CharSequence value = text(context, attrs, name);
        return value == null ? null : value.toString();
    }

    static boolean bool(AttributeSet attrs, String name, boolean defaultValue) {
        boolean value = attrs.getAttributeBooleanValue(APP_NS, name, defaultValue);
        return attrs.getAttributeBooleanValue(ANDROID_NS, name, value);
    }

    static int resource(AttributeSet attrs, String name) {
        int value = attrs.getAttributeResourceValue(APP_NS, name, 0);
        return value != 0 ? value : attrs.getAttributeResourceValue(ANDROID_NS, name, 0);
    }

    public Context getContext() {
        return context;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public CharSequence getTitle() {
        return title;
    }

    public void setTitle(CharSequence title) {
        // setTitle, setSummary, setEnabled and setVisible notify the fragment on every call, while
        // the library does so only when the value changes.
        this.title = title;
        notifyChanged();
    }

    public void setTitle(int titleResId) {
        setTitle(context.getText(titleResId));
    }

    public CharSequence getSummary() {
        return summary;
    }

    public void setSummary(CharSequence summary) {
        this.summary = summary;
        notifyChanged();
    }

    public void setSummary(int summaryResId) {
        setSummary(context.getText(summaryResId));
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        notifyHierarchyChanged();
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        notifyChanged();
    }

    public int getLayoutResource() {
        return layoutResource;
    }

    public void setOnPreferenceClickListener(OnPreferenceClickListener listener) {
        clickListener = listener;
    }

    public void setOnPreferenceChangeListener(OnPreferenceChangeListener listener) {
        changeListener = listener;
    }

    public boolean callChangeListener(Object newValue) {
        return changeListener == null || changeListener.onPreferenceChange(this, newValue);
    }

    protected void onClick() {
    }

    void performClick() {
        if (!enabled) return;
        onClick();
        if (clickListener != null && clickListener.onPreferenceClick(this)) return;
        if (owner != null) owner.onPreferenceTreeClick(this);
    }

    View createView(ViewGroup parent) {
        if (layoutResource != 0) {
            return LayoutInflater.from(context).inflate(layoutResource, parent, false);
        }
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        int pad = Math.round(16 * context.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad / 2, pad, pad / 2);
        TextView titleView = new TextView(context);
        titleView.setId(android.R.id.title);
        row.addView(titleView);
        TextView summaryView = new TextView(context);
        summaryView.setId(android.R.id.summary);
        row.addView(summaryView);
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    public void onBindViewHolder(PreferenceViewHolder holder) {
        View titleView = holder.findViewById(android.R.id.title);
        if (titleView instanceof TextView) {
            ((TextView) titleView).setText(title);
            // Only a null title or summary hides its view; the library also hides an empty one.
            titleView.setVisibility(title == null ? View.GONE : View.VISIBLE);
        }
        View summaryView = holder.findViewById(android.R.id.summary);
        if (summaryView instanceof TextView) {
            ((TextView) summaryView).setText(summary);
            summaryView.setVisibility(summary == null ? View.GONE : View.VISIBLE);
        }
        // This enables or disables only the row itself; the library applies the state to the row's
        // child views too.
        holder.itemView.setEnabled(enabled);
        holder.itemView.setOnClickListener(v -> performClick());
    }

    protected void notifyChanged() {
        if (owner != null) owner.preferencesChanged();
    }

    protected void notifyHierarchyChanged() {
        notifyChanged();
    }
}
