// Stand-in for the Mistica UI library's button with a progress state
// (com.lordalin.mistica.button.ProgressButton), which is not served: a plain button that, while it
// shows progress, is disabled and reads "…". The support flow's steps call its progress by its short
// names e() (show) and b() (hide) as well as by showProgress and hideProgress.
package com.lordalin.mistica.button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class ProgressButton extends Button {
    private CharSequence label;
    private boolean inProgress;

    public ProgressButton(Context context) {
        super(context);
    }

    public ProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showProgress() {
        if (inProgress) return;
        inProgress = true;
        label = getText();
        setText("…");
        setEnabled(false);
    }

    public void hideProgress() {
        if (!inProgress) return;
        inProgress = false;
        setText(label);
        setEnabled(true);
    }

    /** The loyalty voucher form's binding shows and hides the progress through one setter. */
    public void setIsLoading(boolean loading) {
        if (loading) showProgress(); else hideProgress();
    }

    public void e() {
        showProgress();
    }

    public void b() {
        hideProgress();
    }
}
