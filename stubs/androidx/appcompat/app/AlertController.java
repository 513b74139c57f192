// Stand-in for androidx.appcompat AlertController (not served here): lays out an alert's title,
// message, custom view, single-choice list and buttons. AlertParams holds what the builder set.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

public class AlertController {
    private final AlertDialog dialog;
    public Button mButtonPositive;
    public Button mButtonNegative;
    public Button mButtonNeutral;

    AlertController(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public static class AlertParams {
        public final Context mContext;
        public CharSequence mTitle;
        public CharSequence mMessage;
        public View mView;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;
        public boolean mCancelable = true;
        public DialogInterface.OnCancelListener mOnCancelListener;
        public DialogInterface.OnDismissListener mOnDismissListener;
        public CharSequence mNeutralButtonText;
        public DialogInterface.OnClickListener mNeutralButtonListener;
        public CharSequence[] mItems;
        public int mCheckedItem = -1;
        public DialogInterface.OnClickListener mOnClickListener;
        public boolean mIsSingleChoice;

        public AlertParams(Context context) {
            this.mContext = context;
        }

        void apply(AlertDialog dialog) {
            dialog.setCancelable(mCancelable);
            DialogInterface.OnCancelListener cancel = mOnCancelListener;
            if (cancel != null) dialog.setOnCancelListener(cancel);
            DialogInterface.OnDismissListener dismiss = mOnDismissListener;
            if (dismiss != null) dialog.setOnDismissListener(dismiss);
            AlertController c = dialog.mAlert;
            Context context = dialog.getContext();
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            int pad = Math.round(16 * context.getResources().getDisplayMetrics().density);
            root.setPadding(pad, pad, pad, pad);
            CharSequence title = mTitle;
            if (title != null) {
                TextView t = new TextView(context);
                t.setText(title);
                t.setTextSize(20);
                root.addView(t);
            }
            CharSequence message = mMessage;
            if (message != null) {
                TextView t = new TextView(context);
                t.setText(message);
                root.addView(t);
            }
            if (mItems != null) {
                RadioGroup group = new RadioGroup(context);
                for (int n = 0; n < mItems.length; n++) {
                    final int which = n;
                    RadioButton button = new RadioButton(context);
                    button.setText(mItems[n]);
                    button.setChecked(n == mCheckedItem);
                    button.setOnClickListener(v -> {
                        if (mOnClickListener != null) mOnClickListener.onClick(dialog, which);
                        if (!mIsSingleChoice) dialog.dismiss();
                    });
                    group.addView(button);
                }
                root.addView(group);
            }
            if (mView != null) {
                if (mView.getParent() != null) ((ViewGroup) mView.getParent()).removeView(mView);
                root.addView(mView);
            }
            LinearLayout buttons = new LinearLayout(context);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            c.mButtonNeutral = button(dialog, buttons, mNeutralButtonText, mNeutralButtonListener, DialogInterface.BUTTON_NEUTRAL);
            c.mButtonNegative = button(dialog, buttons, mNegativeButtonText, mNegativeButtonListener, DialogInterface.BUTTON_NEGATIVE);
            c.mButtonPositive = button(dialog, buttons, mPositiveButtonText, mPositiveButtonListener, DialogInterface.BUTTON_POSITIVE);
            root.addView(buttons);
            dialog.setContentView(root);
        }

        private static Button button(AlertDialog dialog, LinearLayout bar, CharSequence text,
                DialogInterface.OnClickListener listener, int which) {
            Button button = new Button(dialog.getContext());
            if (text == null) {
                button.setVisibility(View.GONE);
            } else {
                button.setText(text);
            }
            button.setOnClickListener(v -> {
                if (listener != null) listener.onClick(dialog, which);
                dialog.dismiss();
            });
            bar.addView(button);
            return button;
        }
    }
}
