/*
 * A frame layout that hosts a ChartView inside an inner container and lays TextView labels over it
 * at rectangles the chart asks for through its listener. Typefaces and pixel text sizes are read
 * from styled attributes at construction and applied to each inflated label. The chart's width
 * comes from the layout size and the ratio of items to values per page; onSizeChanged and setData
 * store it as a pending size, and the next draw applies it by re-adding the chart view with new
 * layout params. Selections reported by the chart are forwarded to an optional
 * OnItemSelectedListener.
 */
package com.callarix.android.mimovistar.es.presentation.customviews.invoicechart;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v4.content.res.ResourcesCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.callarix.android.mimovistar.es.R;
import com.callarix.android.mimovistar.es.ResourceIds;
import com.callarix.android.mimovistar.es.utils.Formatter;
import com.callarix.android.mimovistar.es.utils.Logger;

import java.util.List;

public class InvoicesChartLayout extends FrameLayout {

    private ChartView chartView = null;
    private TextView titleView = null;
    private FrameLayout chartContainer;

    private OnItemSelectedListener listener = null;

    /**
     * Label and value text sizes in pixels; zero keeps the size set in the inflated label layouts,
     * since they are applied only when positive.
     */
    int labelTextSize = 0;
    int valueTextSize = 0;
    private Typeface labelTypeface;
    private Typeface valueTypeface;
    /**
     * Size waiting to be applied in draw(); zero in either field means nothing is pending.
     */
    private int pendingWidth;
    private int pendingHeight;

    /**
     * Together with valuesPerPage, decides how much wider than the layout the chart becomes.
     */
    private int dataCount;
    private int valuesPerPage;

    public InvoicesChartLayout(Context context) {
        super(context);
        setupChart(context, null, 0);
    }

    public InvoicesChartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupChart(context, attrs, 0);
    }

    public InvoicesChartLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupChart(context, attrs, defStyle);
    }

    private void setupChart(Context context, AttributeSet attrs, int defStyle) {

        readAttributes(context, attrs);

        chartContainer = new FrameLayout(context);
        // Wrap-content width lets the container grow to the chart width set in draw(), so it can
        // extend past this layout.
        chartContainer.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT));
        addView(chartContainer);

        // With no attributes, the one-argument ChartView constructor is used instead of passing
        // null attributes on.
        if (attrs == null) {
            chartView = new ChartView(context);
        } else {
            chartView = new ChartView(context, attrs, defStyle);
        }

        chartContainer.addView(chartView);
        chartView.setChartViewListener(chartListener);
        setScrollBarSize(0);
        // Without a background a view group skips draw(), where the pending size is applied
        setWillNotDraw(false);

    }

    /**
     * Callbacks through which the chart view creates and clears its overlay labels and reports
     * selections.
     */
    private ChartView.ChartViewListener chartListener = new ChartView.ChartViewListener() {
        @Override
        public void removeLabels() {
            // Keep only the chart view, which is the container's first child
            while (chartContainer.getChildCount() > 1) {
                chartContainer.removeViewAt(chartContainer.getChildCount() - 1);
            }
        }

        @Override
        public TextView addLabel(String label, Rect rect, int position) {
            TextView tv = null;
            // 0: month label, 1: value label
            if (position == 0) {
                tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.tv_chart_month, null);
                tv.setText(label);
                if (labelTypeface != null) {
                    tv.setTypeface(labelTypeface);
                }
                if (labelTextSize > 0) tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelTextSize);
            } else if (position == 1) {
                tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.tv_chart_value, null);
                // The raw label is parsed to a number, with 0.0 passed as the fallback, and then
                // formatted as an amount.
                tv.setText(Formatter.Companion.formatAmount(Formatter.Companion.parseDouble(label, 0.0)));

                if (valueTypeface != null) {
                    tv.setTypeface(valueTypeface);
                }
                if (valueTextSize > 0) tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueTextSize);
            }

            if (tv != null) {
                // FrameLayout places children at the top-left, so the label is sized to the rect
                // and moved to its corner with x and y translation.
                tv.setLayoutParams(new FrameLayout.LayoutParams(rect.width(), rect.height()));
                tv.setX(rect.left);
                tv.setY(rect.top);
            }

            chartContainer.addView(tv);

            return tv;
        }

        @Override
        public void onChartItemSelected(int position, ChartView.ChartItem item) {
            if( listener != null ) {
                listener.onItemSelected(position, item);
            }
        }


    };

    private void readAttributes(Context context, AttributeSet attrs) {
        // Attributes are read by index from the styleable array; missing typefaces fall back to
        // the regular font resource, and missing sizes keep the current field values.
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, ResourceIds.ChartStyleables.InvoicesChartLayout, 0, 0);
        try {
            int labelsTypefaceId = ta.getResourceId(3, R.font.telefonica_regular);
            // A resource id of zero means no font, so the typeface stays null and the inflated
            // layout's font is kept.
            if (labelsTypefaceId > 0)
                labelTypeface = ResourcesCompat.getFont(getContext(), labelsTypefaceId);
            int valuesTypefaceId = ta.getResourceId(9, R.font.telefonica_regular);
            if (valuesTypefaceId > 0)
                valueTypeface = ResourcesCompat.getFont(getContext(), valuesTypefaceId);

            labelTextSize = ta.getDimensionPixelSize(4, labelTextSize);
            valueTextSize = ta.getDimensionPixelSize(10, valueTextSize);
        } finally {
            // Recycled in finally so the TypedArray is released even if loading a font throws.
            ta.recycle();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Logger.Companion.log("(" + valuesPerPage + ")START " + w + " - " + h);
        // A zero width or height would leave nothing to size, so no pending size is stored.
        if( w > 0 && h > 0 ) {
            setParams(w, h);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // Removing and re-adding the chart view makes the new layout params take effect; clearing
        // the pending size afterwards keeps this from repeating on every draw.
        if( pendingWidth > 0 && pendingHeight > 0 ) {
            Logger.Companion.log("(" + valuesPerPage + ") sizechanged Setting layout params: " + pendingWidth + " - " + pendingHeight);
            chartContainer.removeView(chartView);
            LayoutParams lp = new LayoutParams(pendingWidth, LayoutParams.MATCH_PARENT);
            chartView.setLayoutParams(lp);
            chartContainer.addView(chartView);

            pendingWidth = 0;
            pendingHeight = 0;
        }
    }

    private void setParams(int w, int h) {

        pendingWidth = w;
        // Widens the chart to fit all items at valuesPerPage per layout width: w=1000,
        // dataCount=12, valuesPerPage=4 gives 12*1000/4 = 3000. Multiplying first keeps integer
        // precision, so 10 items at 3 per page give 3333. With no more items than fit on one page,
        // the width stays w.
        if( valuesPerPage > 0 && dataCount > 0 && dataCount > valuesPerPage ) {
            pendingWidth = dataCount * w / valuesPerPage;
        }
        pendingHeight = h;

    }

    public void setValuesPerPage(int valuesPerPage) {
        this.valuesPerPage = valuesPerPage;
    }

    public void setData(List<ChartView.ChartItem> data) {
        chartView.setData(data);
        // Null data counts as zero items, which keeps the chart at the layout width.
        dataCount = data != null ? data.size() : 0;
        // Data set after the first layout sizes the chart for it on the next draw; before it, the
        // zero size leaves that to the first size change.
        setParams(getWidth(), getHeight());
        invalidate();
    }

    public void setIcons(Drawable value, Drawable selected, Drawable actual) {
        chartView.setIcons(value, selected, actual);
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void selectIndex(int index) {
        Logger.Companion.log("selectIndex: " + index);
        chartView.selectIndex(index);
    }

    public ChartView.ChartItem getItemAt(int index) {
        // Returns null when the chart view is missing or has no item at that index.
        if( chartView != null && chartView.getItem(index) != null ) {
            return chartView.getItem(index);
        }
        return null;
    }

    public ChartView getChartView() {
        return chartView;
    }

    /**
     * Receives the index and item of each selection the chart view reports.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(int index, ChartView.ChartItem item);
    }

}
