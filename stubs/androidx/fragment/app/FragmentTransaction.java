// Stand-in for androidx.fragment FragmentTransaction (not served here): a list of operations that
// its FragmentManager runs on commit.
package androidx.fragment.app;

import java.util.ArrayList;

public abstract class FragmentTransaction {
    static final int OP_ADD = 1;
    static final int OP_REPLACE = 2;
    static final int OP_REMOVE = 3;
    static final int OP_HIDE = 4;
    static final int OP_SHOW = 5;
    static final int OP_DETACH = 6;
    static final int OP_ATTACH = 7;

    static final class Op {
        final int cmd;
        final Fragment fragment;

        Op(int cmd, Fragment fragment) {
            this.cmd = cmd;
            this.fragment = fragment;
        }
    }

    final ArrayList<Op> ops = new ArrayList<>();

    private FragmentTransaction doAdd(int containerId, Fragment fragment, String tag, int cmd) {
        // A fragment that already has a different tag or container id is silently overwritten
        // here; the library throws IllegalStateException for either.
        if (tag != null) {
            fragment.mTag = tag;
        }
        if (containerId != 0) {
            fragment.mContainerId = containerId;
        }
        ops.add(new Op(cmd, fragment));
        return this;
    }

    public FragmentTransaction add(Fragment fragment, String tag) {
        return doAdd(0, fragment, tag, OP_ADD);
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        return doAdd(containerViewId, fragment, null, OP_ADD);
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        return doAdd(containerViewId, fragment, tag, OP_ADD);
    }

    /**
     * A zero container id is accepted here; the library's replace throws IllegalArgumentException
     * for it.
     */
    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        return doAdd(containerViewId, fragment, null, OP_REPLACE);
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment, String tag) {
        return doAdd(containerViewId, fragment, tag, OP_REPLACE);
    }

    /** A view shared with the entering fragment; the stand-in plays no transition. */
    public FragmentTransaction addSharedElement(android.view.View sharedElement, String name) {
        return this;
    }

    public FragmentTransaction remove(Fragment fragment) {
        ops.add(new Op(OP_REMOVE, fragment));
        return this;
    }

    public FragmentTransaction hide(Fragment fragment) {
        ops.add(new Op(OP_HIDE, fragment));
        return this;
    }

    public FragmentTransaction show(Fragment fragment) {
        ops.add(new Op(OP_SHOW, fragment));
        return this;
    }

    public FragmentTransaction detach(Fragment fragment) {
        ops.add(new Op(OP_DETACH, fragment));
        return this;
    }

    public FragmentTransaction attach(Fragment fragment) {
        ops.add(new Op(OP_ATTACH, fragment));
        return this;
    }

    public abstract int commit();

    public abstract int commitAllowingStateLoss();

}
