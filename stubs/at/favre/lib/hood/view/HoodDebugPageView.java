// Stand-in for the Hood debug-view library (at.favre.lib.hood, not served on Maven): a view that
// shows the rows of its pages one under the other as plain views.
package at.favre.lib.hood.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import at.favre.lib.hood.interfaces.Page;
import at.favre.lib.hood.interfaces.PageEntry;
import at.favre.lib.hood.interfaces.Pages;
import at.favre.lib.hood.interfaces.ViewTemplate;

public class HoodDebugPageView extends FrameLayout {
    /** Background colour of every other row. */
    public static final int k = 0x14000000;

    private final LinearLayout rows;
    private Pages pages;

    public HoodDebugPageView(Context context) {
        this(context, null);
    }

    public HoodDebugPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ScrollView scroll = new ScrollView(context);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setPageData(Pages pages) {
        this.pages = pages;
        refresh();
    }

    public Pages getPageData() {
        return pages;
    }

    public Pages getPages() {
        return pages;
    }

    /** Redraws every row from the pages' current content. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void refresh() {
        rows.removeAllViews();
        if (pages == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        int position = 0;
        for (Page page : pages.getAll()) {
            for (PageEntry<?> entry : page.getEntries()) {
                ViewTemplate template = entry.flow();
                View view = template.createView(inflater, rows);
                template.setContent(entry.getValue(), view);
                template.decorateView(view, k, position % 2 == 1);
                rows.addView(view);
                position++;
            }
        }
    }
}
