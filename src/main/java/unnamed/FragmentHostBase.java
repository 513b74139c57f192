/*
 * Abstract base for an object that hosts fragments for an activity, holding that activity, a
 * fragment manager and a handler. Subclasses supply dumping, the activity, the layout inflater,
 * feature checks and change notifications.
 */
package unnamed;

import android.os.Handler;
import android.view.LayoutInflater;

import java.io.PrintWriter;

public abstract class FragmentHostBase<H> extends FragmentHostContainer {
    public final androidx.fragment.app.FragmentActivity activity;
    public final HostFragmentManager fragmentManager;
    public final androidx.fragment.app.FragmentActivity host;
    public final Handler handler;

    public abstract void dump(PrintWriter printWriter, String[] strArr);

    public abstract androidx.fragment.app.FragmentActivity getActivity();

    public abstract LayoutInflater getLayoutInflater();

    public abstract boolean hasFeature(String str);

    public abstract void onFragmentsChanged();

    public FragmentHostBase(androidx.fragment.app.FragmentActivity eVar) {
        // The no-argument Handler binds to the calling thread's Looper, so construction must
        // happen on a thread that has one.
        Handler handler = new Handler();
        this.activity = eVar;
        // activity and host always hold the same instance.
        this.host = eVar;
        this.handler = handler;
        this.fragmentManager = new HostFragmentManager();
    }
}
