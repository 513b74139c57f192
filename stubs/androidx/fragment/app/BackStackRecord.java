// Stand-in for androidx.fragment BackStackRecord (not served here): a transaction bound to its
// manager. e and g are the short names callers use for replace and commit.
package androidx.fragment.app;

public final class BackStackRecord extends FragmentTransaction {
    private final FragmentManager manager;
    private boolean committed;

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction e(int containerViewId, Fragment fragment, String tag) {
        return replace(containerViewId, fragment, tag);
    }

    public int g() {
        return commit();
    }

    private void markCommitted() {
        if (committed) {
            throw new IllegalStateException("commit already called");
        }
        committed = true;
    }

    @Override
    public int commit() {
        markCommitted();
        manager.enqueue(this);
        return 0;
    }

    @Override
    public int commitAllowingStateLoss() {
        return commit();
    }

}
