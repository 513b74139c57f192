/*
 * LinearLayoutManager whose L0 targets a position with a new FixedSpeedSmoothScroller, built from
 * the RecyclerView's context and passed to M0.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothScrollLinearLayoutManager extends LinearLayoutManager {
    public SmoothScrollLinearLayoutManager(int i) {
        super(i);
    }

    @Override
    public final void L0(RecyclerView recyclerView, int i) {
        FixedSpeedSmoothScroller fixedSpeedSmoothScroller = new FixedSpeedSmoothScroller(recyclerView.getContext());
        fixedSpeedSmoothScroller.targetPosition = i;
        M0(fixedSpeedSmoothScroller);
    }
}
