// Stand-in for androidx.appcompat AlertDialog (not served here): a Dialog laid out by its
// AlertController.
package androidx.appcompat.app;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class AlertDialog extends Dialog {
    public final AlertController mAlert;

    protected AlertDialog(Context context, int themeResId, AlertController.AlertParams params) {
        super(context, themeResId);
        this.mAlert = new AlertController(this);
        params.apply(this);
    }

    public Button getButton(int whichButton) {
        switch (whichButton) {
            case DialogInterface.BUTTON_POSITIVE: return mAlert.mButtonPositive;
            case DialogInterface.BUTTON_NEGATIVE: return mAlert.mButtonNegative;
            case DialogInterface.BUTTON_NEUTRAL: return mAlert.mButtonNeutral;
            default: return null;
        }
    }

    public static class Builder {
        public final AlertController.AlertParams params;
        private final int theme;

        public Builder(Context context) {
            this(context, 0);
        }

        public Builder(Context context, int themeResId) {
            this.params = new AlertController.AlertParams(context);
            this.theme = themeResId;
        }

        public Context getContext() {
            return params.mContext;
        }

        public Builder setTitle(CharSequence title) {
            params.mTitle = title;
            return this;
        }

        public Builder setTitle(int titleId) {
            return setTitle(params.mContext.getText(titleId));
        }

        public Builder setMessage(CharSequence message) {
            params.mMessage = message;
            return this;
        }

        public Builder setMessage(int messageId) {
            return setMessage(params.mContext.getText(messageId));
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            params.mPositiveButtonText = text;
            params.mPositiveButtonListener = listener;
            return this;
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            return setPositiveButton(params.mContext.getText(textId), listener);
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            params.mNegativeButtonText = text;
            params.mNegativeButtonListener = listener;
            return this;
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            return setNegativeButton(params.mContext.getText(textId), listener);
        }

        public Builder setCancelable(boolean cancelable) {
            params.mCancelable = cancelable;
            return this;
        }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener listener) {
            params.mOnCancelListener = listener;
            return this;
        }

        public Builder setItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
            params.mItems = items;
            params.mOnClickListener = listener;
            params.mIsSingleChoice = false;
            return this;
        }

        public Builder setSingleChoiceItems(CharSequence[] items, int checkedItem, DialogInterface.OnClickListener listener) {
            params.mItems = items;
            params.mCheckedItem = checkedItem;
            params.mOnClickListener = listener;
            params.mIsSingleChoice = true;
            return this;
        }

        public AlertDialog create() {
            return new AlertDialog(params.mContext, theme, params);
        }

        public AlertDialog show() {
            AlertDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
