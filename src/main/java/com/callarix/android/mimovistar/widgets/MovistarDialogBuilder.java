/*
 * Collects the title, message, icon and two buttons in its own fields rather than in the base
 * builder, and create turns them into a MovistarDialog. Only the overridden setters feed create. A
 * setting made through any other inherited method goes to the base builder, which create never
 * reads. A null text or a 0 icon id is skipped, so the dialog keeps its default for it.
 */
package com.callarix.android.mimovistar.widgets;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Builds a {@link MovistarDialog}: a title, a message, an icon and up to two buttons.
 */
public class MovistarDialogBuilder extends AlertDialog.Builder {

	private final Context mContext;
	private CharSequence mTitle;
	private CharSequence mMessage;
	private int mIconId;
	private CharSequence mPositiveText;
	private DialogInterface.OnClickListener mPositiveListener;
	private CharSequence mNegativeText;
	private DialogInterface.OnClickListener mNegativeListener;

	public MovistarDialogBuilder(Context context) {
		super(context);
		// The context resolves string ids and constructs the dialog in create.
		mContext = context;
	}

	@Override
	public MovistarDialogBuilder setTitle(CharSequence title) {
		mTitle = title;
		return this;
	}

	@Override
	public MovistarDialogBuilder setMessage(CharSequence message) {
		mMessage = message;
		return this;
	}

	@Override
	public MovistarDialogBuilder setMessage(int messageId) {
		// The id is resolved to text here, so a later setMessage with text replaces it and the
		// last call wins.
		return setMessage(mContext.getText(messageId));
	}

	@Override
	public MovistarDialogBuilder setIcon(int iconId) {
		mIconId = iconId;
		return this;
	}

	@Override
	public MovistarDialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
		mPositiveText = text;
		mPositiveListener = listener;
		return this;
	}

	@Override
	public MovistarDialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
		return setPositiveButton(mContext.getText(textId), listener);
	}

	@Override
	public MovistarDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
		mNegativeText = text;
		mNegativeListener = listener;
		return this;
	}

	@Override
	public MovistarDialog create() {
		MovistarDialog dialog = new MovistarDialog(mContext);
		if (mTitle != null) {
			dialog.setTitle(mTitle);
		}
		if (mMessage != null) {
			dialog.setMessage(mMessage);
		}
		// An icon id of 0 means none was set, since resource ids are never 0.
		if (mIconId != 0) {
			dialog.setIcon(mIconId);
		}
		if (mPositiveText != null) {
			// A null listener still adds the button; a tap then only closes the dialog.
			dialog.setButton(DialogInterface.BUTTON_POSITIVE, mPositiveText, mPositiveListener);
		}
		if (mNegativeText != null) {
			dialog.setButton(DialogInterface.BUTTON_NEGATIVE, mNegativeText, mNegativeListener);
		}
		// The dialog is returned without being shown, so the caller has to call show.
		return dialog;
	}
}
