package unnamed;

/**
 * How far a group of promises has come: how many are done, how many failed, out of how many.
 */
public final class CombinedProgress {
    public final int done;
    public final int fail;
    public final int total;

    public CombinedProgress(int done, int fail, int total) {
        this.done = done;
        this.fail = fail;
        this.total = total;
    }
}
