// Stand-in for androidx.recyclerview DiffUtil (not served here): finds the longest common run of
// same items between two lists and reports inserts, removals and changes to a callback.
package androidx.recyclerview.widget;

import java.util.ArrayList;
import java.util.List;

public class DiffUtil {
    private DiffUtil() {
    }

    public abstract static class Callback {
        public abstract int getOldListSize();

        public abstract int getNewListSize();

        public abstract boolean areItemsTheSame(int oldItemPosition, int newItemPosition);

        public abstract boolean areContentsTheSame(int oldItemPosition, int newItemPosition);

    }

    public abstract static class ItemCallback<T> {
        public abstract boolean areItemsTheSame(T oldItem, T newItem);

        public abstract boolean areContentsTheSame(T oldItem, T newItem);

    }

    public static DiffResult calculateDiff(Callback cb) {
        return calculateDiff(cb, true);
    }

    /** Longest common subsequence of "same items"; the rest are removed or inserted. */
    public static DiffResult calculateDiff(Callback cb, boolean detectMoves) {
        // detectMoves is ignored here, so a moved item comes out as a removal plus an insertion;
        // the library can report it through onMoved when detectMoves is true.
        int n = cb.getOldListSize();
        int m = cb.getNewListSize();
        int[][] lcs = new int[n + 1][m + 1];
        for (int i = n - 1; i >= 0; i--) {
            for (int j = m - 1; j >= 0; j--) {
                lcs[i][j] = cb.areItemsTheSame(i, j) ? lcs[i + 1][j + 1] + 1 : Math.max(lcs[i + 1][j], lcs[i][j + 1]);
            }
        }
        List<int[]> ops = new ArrayList<>();
        int i = 0;
        int j = 0;
        int pos = 0;
        while (i < n || j < m) {
            if (i < n && j < m && cb.areItemsTheSame(i, j)) {
                if (!cb.areContentsTheSame(i, j)) {
                    ops.add(new int[]{DiffResult.CHANGE, pos, 1});
                }
                i++;
                j++;
                pos++;
            } else if (j < m && (i >= n || lcs[i][j + 1] >= lcs[i + 1][j])) {
                ops.add(new int[]{DiffResult.INSERT, pos, 1});
                j++;
                pos++;
            } else {
                ops.add(new int[]{DiffResult.REMOVE, pos, 1});
                i++;
            }
        }
        return new DiffResult(ops);
    }

    public static class DiffResult {
        static final int INSERT = 0;
        static final int REMOVE = 1;
        static final int CHANGE = 2;
        private final List<int[]> ops;

        DiffResult(List<int[]> ops) {
            this.ops = ops;
        }

        public void dispatchUpdatesTo(ListUpdateCallback callback) {
            // Every operation covers exactly one item, whereas the library merges neighbouring
            // operations of one kind into a single range before calling the callback.
            for (int[] op : ops) {
                switch (op[0]) {
                    case INSERT: callback.onInserted(op[1], op[2]); break;
                    case REMOVE: callback.onRemoved(op[1], op[2]); break;
                    default: callback.onChanged(op[1], op[2], null); break;
                }
            }
        }

        public void dispatchUpdatesTo(RecyclerView.Adapter adapter) {
            dispatchUpdatesTo(new AdapterListUpdateCallback(adapter));
        }
    }
}
