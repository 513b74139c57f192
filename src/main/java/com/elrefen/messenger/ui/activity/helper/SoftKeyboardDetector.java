/*
 * Wraps an activity's content in a KeyboardDetectingFrameLayout built around this detector, and
 * keeps the activity so it can ask the InputMethodManager to show or hide the soft keyboard. The
 * focusRequested and hidingKeyboard flags record that a show or hide came from this code.
 * Listeners are held weakly through SoftKeyboardListener. createView or createBoundView has to run
 * first, or the keyboard calls have no activity to work with.
 */
package com.elrefen.messenger.ui.activity.helper;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import java.lang.ref.WeakReference;

import unnamed.PrefsDataStore;
import unnamed.KeyboardDetectingFrameLayout;

public class SoftKeyboardDetector {

    public interface SoftKeyboardListener {

        void onKeyboardShown(boolean requested);

        void onKeyboardHidden(boolean requested);

        void onKeyboardHeightChanged(int height);

    }

    public final SharedPreferences preferences;
    public final PrefsDataStore dataStore;
    /**
     * Both heights start at -1, which no real height takes, so readers can tell they have not been
     * set.
     */
    public int keyboardHeight = -1;
    public int screenHeight =  -1;
    public boolean keyboardVisible;
    public boolean focusRequested;
    public boolean hidingKeyboard;
    public WeakReference<SoftKeyboardListener> listener;
    public Activity activity;

    public SoftKeyboardDetector(final SharedPreferences preferences, final PrefsDataStore dataStore) {
        this.preferences = preferences;
        this.dataStore = dataStore;
    }

    /**
     * Stores the activity as a side effect, and showKeyboard and hideKeyboard depend on it. The
     * layout is inflated straight into the detecting frame, which fills its parent.
     */
    public View createView(final Activity activity, final int idLayout) {
        final FrameLayout page = new KeyboardDetectingFrameLayout(this, activity);
        page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.activity = activity;

        final LayoutInflater inflater = LayoutInflater.from(activity);
        inflater.inflate(idLayout, page, true);
        return page;
    }

    /**
     * Same as createView, but adopts an existing data-binding root instead of inflating a layout
     * id.
     */
    public View createBoundView(final Activity activity, final ViewDataBinding viewDataBinding) {
        final FrameLayout page = new KeyboardDetectingFrameLayout(this, activity);
        page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.activity = activity;

        page.addView(viewDataBinding.getRoot());
        return page;
    }

    public void setListener(final SoftKeyboardListener listener) {
        // The weak reference lets the listener, often an activity or fragment, be collected. Each
        // call replaces the previous listener.
        this.listener = new WeakReference<SoftKeyboardListener>(listener);
    }

    public void clearListener() {
        // Clears the referent but keeps the wrapper. Does nothing if setListener was never called.
        if(listener != null) {
            listener.clear();
        }
    }

    public void showKeyboard(final View view) {
        // Focus is requested only when the view lacks it, so repeat calls do not disturb a focused
        // view.
        if (!view.hasFocus()) {
            view.requestFocus();
        }

        // The flag is set even when no activity is stored, in which case only focus changes.
        focusRequested = true;

        if(activity != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // SHOW_IMPLICIT asks for the keyboard as an implicit request, not a forced one.
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void hideKeyboard() {
        if(activity != null) {
            // The window token comes from the focused view. With nothing focused, no hide is
            // requested and hidingKeyboard stays unchanged.
            final View view = activity.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                hidingKeyboard = true;
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

}
