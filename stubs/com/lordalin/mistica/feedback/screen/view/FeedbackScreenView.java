// Stands in for the Mistica design library's FeedbackScreenView, which no registry serves: only the members this app calls.
package com.lordalin.mistica.feedback.screen.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A full-screen feedback: a type (0 success, 1 error, others informative), a title, a subtitle,
 * an optional error reference and custom content, and up to two buttons, the second of which can
 * look like a link. A button without text stays hidden.
 */
public class FeedbackScreenView extends FrameLayout {
    private final TextView titleView;
    private final TextView subtitleView;
    private final TextView errorReferenceView;
    private final FrameLayout customContent;
    private final Button firstButton;
    private final Button secondButton;
    private int feedbackType;
    private boolean feedbackSecondButtonAsLink;
    private boolean shouldAnimateOnAttached = true;
    private int customIcon;

    public FeedbackScreenView(Context context) {
        this(context, null);
    }

    public FeedbackScreenView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(context);
        subtitleView = new TextView(context);
        errorReferenceView = new TextView(context);
        customContent = new FrameLayout(context);
        firstButton = new Button(context);
        secondButton = new Button(context);
        column.addView(titleView);
        column.addView(subtitleView);
        column.addView(errorReferenceView);
        column.addView(customContent);
        column.addView(firstButton);
        column.addView(secondButton);
        addView(column);
        showText(errorReferenceView, null);
        showText(firstButton, null);
        showText(secondButton, null);
    }

    private static void showText(TextView view, CharSequence text) {
        view.setText(text);
        view.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
    }

    public int getFeedbackType() {
        return feedbackType;
    }

    public void setFeedbackType(int feedbackType) {
        this.feedbackType = feedbackType;
    }

    public CharSequence getFeedbackTitle() {
        return titleView.getText();
    }

    public void setFeedbackTitle(CharSequence title) {
        titleView.setText(title);
    }

    public CharSequence getFeedbackSubtitle() {
        return subtitleView.getText();
    }

    public void setFeedbackSubtitle(CharSequence subtitle) {
        subtitleView.setText(subtitle);
    }

    public CharSequence getFeedbackErrorReference() {
        return errorReferenceView.getText();
    }

    public void setFeedbackErrorReference(CharSequence errorReference) {
        showText(errorReferenceView, errorReference);
    }

    public CharSequence getFeedbackFirstButtonText() {
        return firstButton.getText();
    }

    public void setFeedbackFirstButtonText(CharSequence text) {
        showText(firstButton, text);
    }

    public CharSequence getFeedbackSecondButtonText() {
        return secondButton.getText();
    }

    public void setFeedbackSecondButtonText(CharSequence text) {
        showText(secondButton, text);
    }

    public boolean getFeedbackSecondButtonAsLink() {
        return feedbackSecondButtonAsLink;
    }

    /** A link-style second button has no background and an underlined text. */
    public void setFeedbackSecondButtonAsLink(boolean asLink) {
        feedbackSecondButtonAsLink = asLink;
        if (asLink) {
            secondButton.setBackground(null);
            secondButton.setPaintFlags(secondButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        } else {
            secondButton.setPaintFlags(secondButton.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
        }
    }

    public void setCustomContentLayout(int layoutId) {
        customContent.removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutId, customContent, true);
    }

    public void setFirstButtonOnClick(View.OnClickListener listener) {
        firstButton.setOnClickListener(listener);
    }

    public void setSecondButtonOnClick(View.OnClickListener listener) {
        secondButton.setOnClickListener(listener);
    }

    /** While loading, the first button is disabled. */
    public void setIsLoading(boolean loading) {
        firstButton.setEnabled(!loading);
    }

    /** Whether the feedback plays its entry animation when attached to a window. */
    public void setShouldAnimateOnAttached(boolean shouldAnimate) {
        this.shouldAnimateOnAttached = shouldAnimate;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (shouldAnimateOnAttached) {
            h();
        }
    }

    /** The drawable shown in place of the type's own icon. */
    public void setCustomIcon(int drawableId) {
        this.customIcon = drawableId;
    }

    public int getCustomIcon() {
        return customIcon;
    }

    /** Plays the feedback's entry animation: the content fades in. */
    public void h() {
        setAlpha(0f);
        animate().alpha(1f).setDuration(300L).start();
    }
}
