// Stand-in for androidx.fragment FragmentManager (not served here): runs transactions (on the main
// looper after commit), moves its fragments to the host's state and gives a recreated activity
// its fragments back. mFragmentStore holds its fragments (getFragments() lists the added ones).
package androidx.fragment.app;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    private static final String SAVED_FRAGMENTS = "android:support:fragments";
    final FragmentActivity host;
    final Fragment parent;
    int curState = Fragment.INITIALIZING;
    private boolean stateSaved;
    private boolean destroyed;
    private final ArrayList<BackStackRecord> pending = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    public final FragmentStore mFragmentStore = new FragmentStore();

    /** The fragments this manager holds. */
    public static final class FragmentStore {
        final ArrayList<Fragment> added = new ArrayList<>();

        public List<Fragment> getFragments() {
            return new ArrayList<>(added);
        }
    }

    FragmentManager(FragmentActivity host, Fragment parent) {
        this.host = host;
        this.parent = parent;
        if (parent != null) {
            curState = Math.min(parent.mState, Fragment.RESUMED);
        }
    }

    public FragmentTransaction beginTransaction() {
        return new BackStackRecord(this);
    }

    public List<Fragment> getFragments() {
        return mFragmentStore.getFragments();
    }

    public Fragment findFragmentByTag(String tag) {
        if (tag == null) {
            return null;
        }
        for (int i = mFragmentStore.added.size() - 1; i >= 0; i--) {
            Fragment f = mFragmentStore.added.get(i);
            if (tag.equals(f.mTag)) {
                return f;
            }
        }
        return null;
    }

    public Fragment findFragmentById(int id) {
        for (int i = mFragmentStore.added.size() - 1; i >= 0; i--) {
            Fragment f = mFragmentStore.added.get(i);
            if (f.mContainerId == id) {
                return f;
            }
        }
        return null;
    }

    public boolean isStateSaved() {
        return stateSaved;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    void enqueue(BackStackRecord record) {
        pending.add(record);
        if (pending.size() == 1) {
            handler.post(this::executePendingTransactions);
        }
    }

    public boolean executePendingTransactions() {
        boolean did = false;
        while (!pending.isEmpty()) {
            BackStackRecord record = pending.remove(0);
            execute(record);
            did = true;
        }
        return did;
    }

    void execute(BackStackRecord record) {
        for (FragmentTransaction.Op op : record.ops) {
            Fragment f = op.fragment;
            switch (op.cmd) {
                case FragmentTransaction.OP_ADD:
                    addFragment(f);
                    break;
                case FragmentTransaction.OP_REPLACE:
                    for (Fragment old : new ArrayList<>(mFragmentStore.added)) {
                        if (old != f && old.mContainerId == f.mContainerId) {
                            removeFragment(old);
                        }
                    }
                    addFragment(f);
                    break;
                case FragmentTransaction.OP_REMOVE:
                    removeFragment(f);
                    break;
                case FragmentTransaction.OP_HIDE:
                    setHidden(f, true);
                    break;
                case FragmentTransaction.OP_SHOW:
                    setHidden(f, false);
                    break;
                case FragmentTransaction.OP_DETACH:
                    f.mDetached = true;
                    moveToState(f, Math.min(curState, Fragment.CREATED));
                    break;
                case FragmentTransaction.OP_ATTACH:
                    f.mDetached = false;
                    moveToState(f, curState);
                    break;
                default:
                    break;
            }
        }
    }

    private void addFragment(Fragment f) {
        if (!mFragmentStore.added.contains(f)) {
            mFragmentStore.added.add(f);
        }
        f.mAdded = true;
        f.mRemoving = false;
        moveToState(f, curState);
    }

    private void removeFragment(Fragment f) {
        f.mRemoving = true;
        mFragmentStore.added.remove(f);
        moveToState(f, Fragment.INITIALIZING);
        f.mAdded = false;
    }

    private void setHidden(Fragment f, boolean hidden) {
        if (f.mHidden == hidden) {
            return;
        }
        f.mHidden = hidden;
        if (f.mView != null) {
            f.mView.setVisibility(hidden ? View.GONE : View.VISIBLE);
        }
        f.onHiddenChanged(hidden);
    }

    private ViewGroup containerFor(Fragment f) {
        if (f.mContainerId == 0) {
            return null;
        }
        View found = null;
        if (parent != null && parent.mView != null) {
            found = parent.mView.findViewById(f.mContainerId);
        } else if (host != null) {
            found = host.findViewById(f.mContainerId);
        }
        if (found == null) {
            throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(f.mContainerId)
                    + " for fragment " + f);
        }
        return (ViewGroup) found;
    }

    void moveToState(Fragment f, int target) {
        if (f.mDetached) {
            target = Math.min(target, Fragment.CREATED);
        }
        if (!mFragmentStore.added.contains(f) && target > Fragment.INITIALIZING && !f.mAdded) {
            target = Math.min(target, f.mState);
        }
        while (f.mState < target) {
            switch (f.mState) {
                case Fragment.INITIALIZING:
                    f.performAttach(host, this, parent);
                    break;
                case Fragment.ATTACHED:
                    f.performCreate();
                    break;
                case Fragment.CREATED:
                    f.performCreateView(containerFor(f));
                    break;
                case Fragment.VIEW_CREATED:
                    f.performStart();
                    break;
                case Fragment.STARTED:
                    f.performResume();
                    break;
                default:
                    return;
            }
        }
        while (f.mState > target) {
            switch (f.mState) {
                case Fragment.RESUMED:
                    f.performPause();
                    break;
                case Fragment.STARTED:
                    f.performStop();
                    break;
                case Fragment.VIEW_CREATED:
                    f.performDestroyView();
                    break;
                case Fragment.CREATED:
                    f.performDestroy();
                    break;
                case Fragment.ATTACHED:
                    f.performDetach();
                    break;
                default:
                    return;
            }
        }
    }

    void dispatchState(int state) {
        curState = state;
        if (state >= Fragment.STARTED) {
            stateSaved = false;
        }
        if (state >= Fragment.VIEW_CREATED) {
            executePendingTransactions();
        }
        for (Fragment f : new ArrayList<>(mFragmentStore.added)) {
            moveToState(f, state);
        }
        if (state == Fragment.INITIALIZING) {
            destroyed = true;
        }
    }

    void saveState(Bundle outState) {
        stateSaved = true;
        ArrayList<Bundle> saved = new ArrayList<>();
        for (Fragment f : mFragmentStore.added) {
            Bundle state = new Bundle();
            f.onSaveInstanceState(state);
            Bundle entry = new Bundle();
            entry.putString("class", f.getClass().getName());
            entry.putInt("id", f.mContainerId);
            entry.putString("tag", f.mTag);
            entry.putBundle("arguments", f.mArguments);
            entry.putBundle("state", state);
            saved.add(entry);
        }
        outState.putParcelableArrayList(SAVED_FRAGMENTS, saved);
    }

    /** As the library's: a fragment made by its class name, through its no-argument constructor. */
    static Fragment instantiate(ClassLoader classLoader, String className) {
        try {
            return (Fragment) Class.forName(className, true, classLoader).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to instantiate fragment " + className, e);
        }
    }

    /** As the library's: a recreated activity gets back the fragments it held, made anew by class. */
    void restoreState(Bundle savedInstanceState) {
        ArrayList<Bundle> saved = savedInstanceState.getParcelableArrayList(SAVED_FRAGMENTS);
        if (saved == null) {
            return;
        }
        for (Bundle entry : saved) {
            Fragment f = instantiate(host.getClassLoader(), entry.getString("class"));
            f.mContainerId = entry.getInt("id");
            f.mTag = entry.getString("tag");
            f.mArguments = entry.getBundle("arguments");
            f.mSavedState = entry.getBundle("state");
            addFragment(f);
        }
    }
}
