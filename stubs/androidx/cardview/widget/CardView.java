// Stand-in for androidx.cardview CardView (not served here): a FrameLayout with a rounded
// background of the card colour.
package androidx.cardview.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    /**
     * Has no setter here, so it stays false.
     */
    private boolean useCompatPadding;
    private boolean preventCornerOverlap = true;
    private final GradientDrawable background = new GradientDrawable();

    public CardView(Context context) {
        this(context, null);
    }

    public CardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Always white, whereas CardView takes cardBackgroundColor from attributes or the theme.
        background.setColor(0xFFFFFFFF);
        setBackground(background);
    }

    public boolean getUseCompatPadding() {
        return useCompatPadding;
    }

    public boolean getPreventCornerOverlap() {
        return preventCornerOverlap;
    }

    public void setRadius(float radius) {
        background.setCornerRadius(radius);
    }

}
