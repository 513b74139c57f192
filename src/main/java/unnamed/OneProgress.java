/*
 * A progress event for one item of a group. It carries the item's index, its promise and its
 * progress value alongside the done, fail and total counts kept by ProgressBase.
 */
package unnamed;

import com.elrefen.deferred.Promise;

public final class OneProgress extends ProgressBase {
    public final int index;
    public final Promise promise;
    public final Object progress;

    public OneProgress(int done, int fail, int total, int index, Promise promise, Object progress) {
        super(done, fail, total);
        this.index = index;
        this.promise = promise;
        this.progress = progress;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OneProgress [index=");
        sb.append(this.index);
        sb.append(", promise=");
        sb.append(this.promise);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(", getDone()=");
        sb.append(this.done);
        sb.append(", getFail()=");
        sb.append(this.fail);
        sb.append(", getTotal()=");
        // The total, the closing bracket and the builder are handed to PercentFormat.format, and
        // its result is returned.
        return PercentFormat.format(this.total, "]", sb);
    }
}
