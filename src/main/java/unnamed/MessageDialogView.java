/*
 * Shows a Material alert dialog with a message, an optional title, a required positive button and
 * an optional negative button. Messages up to 180 characters become the dialog's message, and
 * longer ones go into a scrollable TextView set as the dialog's custom view. When destructive is
 * set, both paths use the AlertDialogDestructive style. Otherwise short messages get a
 * default-themed builder and long ones get the builder from
 * feedbackProvider.createFeedbackDialog().
 */
package unnamed;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.Unit;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MessageDialogView implements ActionDialogHost {
    public final Context context;
    public final FeedbackProvider2 feedbackProvider;

    public MessageDialogView(Context context, FeedbackProvider2 feedbackProvider) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(feedbackProvider, "feedbackProvider");
        this.context = context;
        this.feedbackProvider = feedbackProvider;
    }

    @Override
    public final void showDialog(String message, String title, GradientStop<String, ? extends Function0<Unit>> positiveAction, GradientStop<String, ? extends Function0<Unit>> negativeAction, boolean cancelable, boolean destructive) {
        Intrinsics.checkNotNullParameter(message, "message");
        // length() is never negative, so only the upper bound decides: 180 characters take this
        // branch and 181 take the scrollable one.
        if (message.length() >= 0 && message.length() < 181) {
            // Theme 0 lets the builder fall back to the context's default alert dialog theme.
            MaterialAlertDialogBuilder builder = !destructive ? new MaterialAlertDialogBuilder(this.feedbackProvider.context, 0) : new MaterialAlertDialogBuilder(this.feedbackProvider.context, R.style.AlertDialogDestructive);
            AlertController.AlertParams params = builder.params;
            params.mMessage = message;
            if (title != null) {
                params.mTitle = title;
            }
            // positiveAction is used without a null check, so callers must always supply it: first
            // is the button label and second is the function run on click.
            builder.setPositiveButton(positiveAction.first, new ActionClickListener(positiveAction.second));
            if (negativeAction != null) {
                builder.setNegativeButton(negativeAction.first, new DialogPositiveListener(negativeAction.second));
            }
            // Whether the dialog can be cancelled is set last, after the buttons, and applies the
            // same way in both branches.
            params.mCancelable = cancelable;
            DialogBuilder.show(builder);
        } else {
            // Long messages are shown in a scrollable custom view
            MaterialAlertDialogBuilder builder2 = !destructive ? this.feedbackProvider.createFeedbackDialog() : new MaterialAlertDialogBuilder(this.feedbackProvider.context, R.style.AlertDialogDestructive);
            AlertController.AlertParams params2 = builder2.params;
            // The layout is inflated without a parent and then attached as the dialog's custom
            // view.
            View view = LayoutInflater.from(this.context).inflate(R.layout.dialog_scrollable_text, null);
            TextView textView = (TextView) view.findViewById(R.id.text);
            textView.setText(message);
            // ScrollingMovementMethod lets the TextView scroll its own text when the text is
            // taller than the view.
            textView.setMovementMethod(ScrollingMovementMethod.getInstance());
            params2.mView = view;
            if (title != null) {
                params2.mTitle = title;
            }
            builder2.setPositiveButton(positiveAction.first, new ActionClickListener(positiveAction.second));
            if (negativeAction != null) {
                builder2.setNegativeButton(negativeAction.first, new DialogPositiveListener(negativeAction.second));
            }
            params2.mCancelable = cancelable;
            DialogBuilder.show(builder2);
        }
    }
}
