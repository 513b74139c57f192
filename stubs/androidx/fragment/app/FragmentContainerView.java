// Stand-in for androidx.fragment FragmentContainerView (not served here): a frame that holds
// fragments; the fragment its layout names (android:name) is added to it when it is inflated,
// unless a recreated activity already got one back there.
package androidx.fragment.app;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FragmentContainerView extends FrameLayout {
    public FragmentContainerView(Context context) {
        super(context);
    }

    public FragmentContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String name = attrs == null ? null : attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "name");
        FragmentActivity host = hostOf(context);
        if (name != null && host != null && getId() != NO_ID
                && host.getSupportFragmentManager().findFragmentById(getId()) == null) {
            Fragment fragment = FragmentManager.instantiate(context.getClassLoader(), name);
            host.getSupportFragmentManager().beginTransaction().add(getId(), fragment).commit();
        }
    }

    private static FragmentActivity hostOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
