// Stand-in for androidx.fragment BackStackRecord (not served here): a transaction bound to its
// manager.
package androidx.fragment.app;

public final class BackStackRecord extends FragmentTransaction {
    private final FragmentManager manager;
    private boolean committed;

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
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
