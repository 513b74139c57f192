/*
 * Smooth scroller for a carousel that asks the carousel layout manager for the scroll direction
 * and for the distance to a target view's position. Horizontal and vertical distances use the same
 * formula. dx is computed only when a1() is true, and dy only when it is false, so at most one
 * axis gets a non-zero distance.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselSmoothScroller extends LinearSmoothScroller {
    public final CarouselLayoutManager layoutManager;

    public CarouselSmoothScroller(CarouselLayoutManager carouselLayoutManager, Context context) {
        super(context);
        this.layoutManager = carouselLayoutManager;
    }

    @Override // androidx.recyclerview.widget.LinearSmoothScroller, androidx.recyclerview.widget.RecyclerView.SmoothScroller
    public final PointF computeScrollVectorForPosition(int i) {
        // Hands the direction vector for the target position to the layout manager.
        return this.layoutManager.a(i);
    }

    @Override // androidx.recyclerview.widget.LinearSmoothScroller
    public final int calculateDxToMakeVisible(View view, int snapPreference) {
        CarouselLayoutManager carouselLayoutManager = this.layoutManager;
        // Returns zero when the manager's y is still null or a1() is false, so no horizontal
        // movement is requested.
        if (carouselLayoutManager.y == null || !carouselLayoutManager.a1()) {
            return 0;
        }
        int position = RecyclerView.LayoutManager.T(view);
        float shiftNeeded = carouselLayoutManager.X0(position, carouselLayoutManager.W0(position));
        // The distance is the manager's t minus the shift the position needs, truncated by the int
        // cast; for example, t 300 and shift 120.5 give 179.
        return (int)(carouselLayoutManager.t - shiftNeeded);
    }

    @Override // androidx.recyclerview.widget.LinearSmoothScroller
    public final int calculateDyToMakeVisible(View view, int snapPreference) {
        // Mirror of the horizontal check: the vertical distance is computed only when y is set and
        // a1() is false.
        if (this.layoutManager.y == null || this.layoutManager.a1()) {
            return 0;
        }
        int position = RecyclerView.LayoutManager.T(view);
        CarouselLayoutManager carouselLayoutManager = this.layoutManager;
        float shiftNeeded = carouselLayoutManager.X0(position, carouselLayoutManager.W0(position));
        return (int)(carouselLayoutManager.t - shiftNeeded);
    }
}
