// Stand-in for the empty state screen of the Mistica UI library
// (com.lordalin.mistica.emptystate.screen.EmptyStateScreenView), which is not served: a plain column
// with the title (the layout's android:title), a subtitle, the primary button (its label is the
// layout's android:text) and the link button (its label is the layout's android:hint; hidden without
// one), with the members the screens call (setSubtitle, setPrimaryButtonOnClick, setLinkButtonOnClick).
package com.lordalin.mistica.emptystate.screen;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class EmptyStateScreenView extends LinearLayout {
    private final TextView subtitle;
    private final Button primaryButton;
    private final Button linkButton;

    public EmptyStateScreenView(Context context) {
        this(context, null);
    }

    public EmptyStateScreenView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray texts = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.title, android.R.attr.text, android.R.attr.hint});
        TextView title = new TextView(context);
        title.setText(texts.getText(0));
        addView(title);
        subtitle = new TextView(context);
        addView(subtitle);
        primaryButton = new Button(context);
        primaryButton.setText(texts.getText(1));
        addView(primaryButton);
        linkButton = new Button(context);
        linkButton.setText(texts.getText(2));
        linkButton.setVisibility(texts.getText(2) == null ? GONE : VISIBLE);
        addView(linkButton);
        texts.recycle();
    }

    public void setSubtitle(CharSequence text) {
        subtitle.setText(text);
    }

    public void setPrimaryButtonOnClick(View.OnClickListener listener) {
        primaryButton.setOnClickListener(listener);
    }

    public void setLinkButtonOnClick(View.OnClickListener listener) {
        linkButton.setOnClickListener(listener);
    }
}
