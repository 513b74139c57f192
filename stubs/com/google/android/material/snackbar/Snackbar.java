// Stand-in for material's Snackbar (not served here): a message row, with an optional action
// button, shown at the bottom of the nearest suitable parent of the given view.
package com.google.android.material.snackbar;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class Snackbar extends BaseTransientBottomBar<Snackbar> {
    private final TextView message;
    private final Button action;

    public static class Callback extends BaseCallback<Snackbar> {
        @Override
        public void onDismissed(Snackbar transientBottomBar, int event) {
        }
    }

    private Snackbar(ViewGroup parent, LinearLayout content, TextView message, Button action) {
        super(parent, content);
        this.message = message;
        this.action = action;
    }

    private static ViewGroup findSuitableParent(View view) {
        ViewGroup fallback = null;
        View current = view;
        while (current != null) {
            if (current instanceof CoordinatorLayout) {
                return (ViewGroup) current;
            }
            if (current instanceof FrameLayout) {
                if (current.getId() == android.R.id.content) {
                    return (ViewGroup) current;
                }
                fallback = (ViewGroup) current;
            }
            current = current.getParent() instanceof View ? (View) current.getParent() : null;
        }
        if (fallback == null && view instanceof ViewGroup) {
            fallback = (ViewGroup) view;
        }
        return fallback;
    }

    public static Snackbar make(View view, CharSequence text, int duration) {
        ViewGroup parent = findSuitableParent(view);
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        LinearLayout content = new LinearLayout(view.getContext());
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setBackgroundColor(0xFF323232);
        TextView message = new TextView(view.getContext());
        message.setTextColor(0xFFFFFFFF);
        message.setText(text);
        content.addView(message, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        Button action = new Button(view.getContext());
        action.setVisibility(View.GONE);
        content.addView(action);
        Snackbar snackbar = new Snackbar(parent, content, message, action);
        snackbar.setDuration(duration);
        return snackbar;
    }

    public static Snackbar make(View view, int resId, int duration) {
        return make(view, view.getResources().getText(resId), duration);
    }

    public Snackbar setText(CharSequence text) {
        message.setText(text);
        return this;
    }

    public Snackbar setAction(CharSequence text, View.OnClickListener listener) {
        if (text == null || listener == null) {
            action.setVisibility(View.GONE);
            action.setOnClickListener(null);
        } else {
            action.setVisibility(View.VISIBLE);
            action.setText(text);
            action.setOnClickListener(v -> {
                listener.onClick(v);
                dispatchDismiss(BaseCallback.DISMISS_EVENT_ACTION);
            });
        }
        return this;
    }

    public Snackbar setAction(int resId, View.OnClickListener listener) {
        return setAction(view.getResources().getText(resId), listener);
    }
}
