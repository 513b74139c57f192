// Stand-in for the load error view of the Mistica UI library
// (com.lordalin.mistica.feedback.error.LoadErrorFeedbackView), which is not served: a plain column
// with a title, an optional description and a retry button, with the members the screens and bindings call
// (setTitle, setDescription, setButtonClickListener, setButtonOnClick, setButtonText, setIsLoading). The
// button shows once it is given an action; while loading, it is disabled.
package com.lordalin.mistica.feedback.error;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordalin.mistica.R;

public class LoadErrorFeedbackView extends LinearLayout {
    private final TextView title;
    private final TextView description;
    private final Button button;

    public LoadErrorFeedbackView(Context context) {
        this(context, null);
    }

    public LoadErrorFeedbackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        title = new TextView(context);
        title.setText(R.string.load_error_feedback_title);
        addView(title);
        description = new TextView(context);
        description.setVisibility(GONE);
        addView(description);
        button = new Button(context);
        button.setText(R.string.load_error_feedback_button);
        button.setVisibility(GONE);
        addView(button);
    }

    public void setTitle(CharSequence text) {
        title.setText(text);
    }

    public void setDescription(CharSequence text) {
        description.setText(text);
        description.setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
    }

    public void setButtonClickListener(View.OnClickListener listener) {
        button.setOnClickListener(listener);
        button.setVisibility(listener == null ? GONE : VISIBLE);
    }

    public void setButtonOnClick(View.OnClickListener listener) {
        setButtonClickListener(listener);
    }

    public void setButtonText(int textRes) {
        if (textRes != 0) {
            button.setText(textRes);
        }
    }

    public void setIsLoading(boolean loading) {
        button.setEnabled(!loading);
    }
}
