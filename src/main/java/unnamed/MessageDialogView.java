package unnamed;
import kotlin.Unit;

import kotlin.Unit;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;

import kotlin.jvm.functions.Function0;

/**
 * Shows a message dialog, picking a plain message layout for short text and a scrolling custom
 * view for long text.
 */
public final class MessageDialogView implements ActionDialogHost {
    public final Context context;
    public final FeedbackProvider feedbackProvider;

    public MessageDialogView(Context context, FeedbackProvider feedbackProvider) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(feedbackProvider, "feedbackProvider");
        this.context = context;
        this.feedbackProvider = feedbackProvider;
    }

    @Override
    public final void showMessage(String message, String title, LabeledAction<String, ? extends Function0<Unit>> positiveAction, LabeledAction<String, ? extends Function0<Unit>> negativeAction, boolean cancelable, boolean destructive) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Messages of 0 to 180 characters go straight into the dialog message; anything longer
        // takes the scrollable branch below.
        if (message.length() >= 0 && message.length() < 181) {
            // The destructive flag selects the AlertDialogDestructive style; otherwise theme 0
            // leaves the builder's default theme.
            Builder builder = !destructive ? new Builder(this.feedbackProvider.context, 0) : new Builder(this.feedbackProvider.context, R.style.AlertDialogDestructive);
            AlertController.AlertParams params = builder.params;
            params.mMessage = message;
            if (title != null) {
                params.mTitle = title;
            }
            // The positive action is always dereferenced, so it must not be null; the negative
            // action is optional.
            builder.setPositiveButton(positiveAction.label, new ActionClickListener(positiveAction.action));
            if (negativeAction != null) {
                builder.setNegativeButton(negativeAction.label, new DismissDialogListener(negativeAction.action));
            }
            params.mCancelable = cancelable;
            DialogBuilder.show(builder);
        } else {
            // Long messages are shown in a scrollable custom view
            Builder builder2 = !destructive ? this.feedbackProvider.createBuilder() : new Builder(this.feedbackProvider.context, R.style.AlertDialogDestructive);
            AlertController.AlertParams params2 = builder2.params;
            // Inflated with a null parent because the dialog attaches the view itself.
            View view = LayoutInflater.from(this.context).inflate(R.layout.dialog_scrollable_text, null);
            TextView textView = (TextView) view.findViewById(R.id.text);
            textView.setText(message);
            // Without a movement method the TextView would not scroll, and long text would be cut
            // off.
            textView.setMovementMethod(ScrollingMovementMethod.getInstance());
            params2.mView = view;
            if (title != null) {
                params2.mTitle = title;
            }
            builder2.setPositiveButton(positiveAction.label, new ConfirmClickListener(positiveAction.action, 1));
            if (negativeAction != null) {
                builder2.setNegativeButton(negativeAction.label, new DialogPositiveListener(negativeAction.action));
            }
            params2.mCancelable = cancelable;
            DialogBuilder.show(builder2);
        }
    }
}
