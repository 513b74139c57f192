// Stand-in for androidx.appcompat Toolbar (not served here): the framework Toolbar, whose title
// shows in an AppCompatTextView as the library's does.
package androidx.appcompat.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import java.lang.reflect.Field;

public class Toolbar extends android.widget.Toolbar {
    public Toolbar(Context context) {
        super(context);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Toolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setTitle(CharSequence title) {
        // The framework makes a plain TextView for the first title; the library makes an
        // AppCompatTextView, styled the same way.
        try {
            Field titleView = android.widget.Toolbar.class.getDeclaredField("mTitleTextView");
            titleView.setAccessible(true);
            if (!TextUtils.isEmpty(title) && titleView.get(this) == null) {
                AppCompatTextView view = new AppCompatTextView(getContext());
                view.setSingleLine();
                view.setEllipsize(TextUtils.TruncateAt.END);
                int appearance = frameworkInt("mTitleTextAppearance");
                if (appearance != 0) {
                    view.setTextAppearance(appearance);
                }
                int color = frameworkInt("mTitleTextColor");
                if (color != 0) {
                    view.setTextColor(color);
                }
                titleView.set(this, view);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.setTitle(title);
    }

    private int frameworkInt(String name) throws ReflectiveOperationException {
        Field field = android.widget.Toolbar.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.getInt(this);
    }
}
