/*
 * Lays out a RecyclerView as a linear list whose vertical scrolling can be switched off. After
 * each layout pass it reports the bottom edge of the last attached child to an optional listener.
 */
package com.callarix.android.mimovistar.es.presentation.customviews;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class LinearLayoutManagerDisableable extends LinearLayoutManager
{
    private boolean scrollEnabled = true;

    public boolean isScrollEnabled() {
        return scrollEnabled;
    }

    private OnBottomChangedListener layoutListener;

    public LinearLayoutManagerDisableable(Context context)
    {
        super(context);
    }

    public void setScrollEnabled(boolean flag)
    {
        this.scrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically()
    {
        // Scrolling is allowed only when it is enabled and the base manager also permits it.
        return scrollEnabled && super.canScrollVertically();
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state)
    {
        super.onLayoutCompleted(state);

        // Only attached children are counted, so the last child is the last one laid out.
        int headerViewsCount = getChildCount();
        if(headerViewsCount>0)
        {
            View lastChild = getChildAt(headerViewsCount -1);
            if(lastChild != null)
            {
                // Bottom edge in pixels within the RecyclerView; for example, top 400 plus height
                // 120 gives 520.
                int childBottom = lastChild.getTop() + lastChild.getHeight();
                if(layoutListener != null)
                    layoutListener.onBottomChanged(childBottom);
            }
        }
    }

    public void setLayoutListener(OnBottomChangedListener listener)
    {
        layoutListener = listener;
    }

    public interface OnBottomChangedListener
    {
        void onBottomChanged(int bottom);
    }
}
