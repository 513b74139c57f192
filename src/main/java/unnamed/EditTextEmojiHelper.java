/*
 * Holds two different pairs of collaborators behind the same two Object fields. One constructor
 * takes an EditText and builds an EmojiEditTextHelper; loadEmojiAttributes,
 * onCreateInputConnection, filterKeyListener and setEmojiEnabled cast to those types. The other
 * constructor takes the inbox web objects, which only resetState casts to. Calling a method on an
 * instance built by the other constructor fails with ClassCastException.
 */
package unnamed;

import android.content.res.TypedArray;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

import java.util.concurrent.locks.ReadWriteLock;
import kotlin.jvm.internal.Intrinsics;

public final class EditTextEmojiHelper {
    // Built by the first constructor these hold the inbox web dependencies instead.
    public final Object delegate;
    public final Object host;

    public EditTextEmojiHelper(ResetInboxWeb resetInboxWeb, InboxWebStateReader inboxWebBusinessLogic) {
        Intrinsics.checkNotNullParameter(resetInboxWeb, "resetInboxWeb");
        Intrinsics.checkNotNullParameter(inboxWebBusinessLogic, "inboxWebBusinessLogic");
        this.host = resetInboxWeb;
        this.delegate = inboxWebBusinessLogic;
    }

    /**
     * The emoji switch defaults to on when the attribute is not set. The typed array is recycled
     * before setEmojiEnabled runs.
     */
    public void loadEmojiAttributes(AttributeSet attrs, int defStyleAttr) {
        boolean enabled = true;
        TypedArray a = ((EditText) this.host).getContext().obtainStyledAttributes(attrs, Styleable.AppCompatTextView, defStyleAttr, 0);
        try {
            if (a.hasValue(Styleable.AppCompatTextView_emojiCompatEnabled)) {
                enabled = a.getBoolean(Styleable.AppCompatTextView_emojiCompatEnabled, true);
            }
        } finally {
            a.recycle();
        }
        setEmojiEnabled(enabled);
    }

    /**
     * A null connection gives null. A connection that is already an EmojiInputConnection is
     * returned as is, so it is never wrapped twice; any other is wrapped around the helper's
     * EditText.
     */
    public EmojiInputConnection onCreateInputConnection(InputConnection inputConnection, EditorInfo outAttrs) {
        EmojiEditTextHelper emojiEditTextHelper = (EmojiEditTextHelper) this.delegate;
        if (inputConnection == null) {
            emojiEditTextHelper.getClass();
            inputConnection = null;
        } else {
            EmojiEditTextHelper.HelperInternal19 helper = emojiEditTextHelper.mHelper;
            helper.getClass();
            if (!(inputConnection instanceof EmojiInputConnection)) {
                inputConnection = new EmojiInputConnection(helper.mEditText, inputConnection, outAttrs);
            }
        }
        return (EmojiInputConnection) inputConnection;
    }

    public void resetState() {
        // The stored sync state and sync time are both set back to -1.
        PrefsDataStore prefs = ((ResetInboxWeb) this.host).inboxWebComponent.store.prefs;
        prefs.putInt2(InboxWebPrefKeys.SYNC_STATE, -1);
        prefs.putLong2(InboxWebPrefKeys.SYNC_TIME, -1L);
        InboxWebStateReader inboxWebStateReader = (InboxWebStateReader) this.delegate;
        // The unseen badge check is launched only when no sync state can be read back. It runs in
        // a new scope on the network dispatcher, and resetState returns without waiting for it.
        if (inboxWebStateReader.readSyncState() == null) {
            kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(inboxWebStateReader.networkDispatcher), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UnseenBadgeCheckCoroutine(inboxWebStateReader, null));
        }
    }

    /**
     * NumberKeyListener and EmojiKeyListener instances come back unchanged, and null comes back as
     * null. Any other listener is wrapped in a new EmojiKeyListener.
     */
    public KeyListener filterKeyListener(KeyListener keyListener) {
        if (keyListener instanceof NumberKeyListener) {
            return keyListener;
        }
        ((EmojiEditTextHelper) this.delegate).mHelper.getClass();
        if (keyListener instanceof EmojiKeyListener) {
            return keyListener;
        }
        if (keyListener == null) {
            return null;
        }
        if (keyListener instanceof NumberKeyListener) {
            return keyListener;
        }
        return new EmojiKeyListener(keyListener);
    }

    public void setEmojiEnabled(boolean enabled) {
        EmojiTextWatcher watcher = ((EmojiEditTextHelper) this.delegate).mHelper.mTextWatcher;
        // Setting the value it already has does nothing.
        if (watcher.mEnabled != enabled) {
            // A pending init callback is removed from EmojiCompat's list under the write lock of
            // its init lock.
            if (watcher.mInitCallback != null) {
                EmojiCompat emojiCompat = EmojiCompat.get();
                EmojiTextWatcher.InitCallbackImpl initCallback = watcher.mInitCallback;
                emojiCompat.getClass();
                Intrinsics.checkNotNull(initCallback, "initCallback cannot be null");
                ReadWriteLock readWriteLock = emojiCompat.mInitLock;
                readWriteLock.writeLock().lock();
                try {
                    emojiCompat.mInitCallbacks.remove(initCallback);
                } finally {
                    readWriteLock.writeLock().unlock();
                }
            }
            watcher.mEnabled = enabled;
            // Turning it on processes the EditText's current text with EmojiCompat's present load
            // state; turning it off leaves the text as it is.
            if (enabled) {
                EmojiTextWatcher.processTextOnEnablingEvent(watcher.mEditText, EmojiCompat.get().getLoadState());
            }
        }
    }

    public EditTextEmojiHelper(EditText textView) {
        this.host = textView;
        this.delegate = new EmojiEditTextHelper(textView);
    }
}
