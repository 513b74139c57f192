/*
 * Constructing the helper builds an EditTextAttacher, which adds a yh2 text watcher to the
 * EditText and then installs one shared ChangeWatcherFactory as its editable factory. The factory
 * is created lazily: the field is checked once outside and once inside a lock on
 * ChangeWatcherFactory.lock. This way concurrent constructions end up using a single instance.
 */
package unnamed;

import android.widget.EditText;

/**
 * Attaches a text watcher and a shared editable factory to an {@link EditText}.
 */
public final class EditTextFactoryHelper {
    public final EditTextAttacher attacher;


    public static class HelperBase {
    }

    public EditTextFactoryHelper(EditText editText) {
        this.attacher = new EditTextAttacher(editText);
    }

    public static final class EditTextAttacher extends HelperBase {
        public final EditText editText;
        public final yh2 watcher;

        public EditTextAttacher(EditText editText) {
            super();
            this.editText = editText;

            this.watcher = new yh2(editText);
            this.editText.addTextChangedListener(this.watcher);
            // The shared factory is created once; the ChangeWatcher class lookup may fail and is then skipped.
            if (ChangeWatcherFactory.factory == null) {
                synchronized(ChangeWatcherFactory.lock) {
                    // The second check inside the lock covers the case where another thread
                    // created the factory while this one was waiting.
                    if (ChangeWatcherFactory.factory == null) {
                        ChangeWatcherFactory newFactory = new ChangeWatcherFactory();

                        try {
                            // With initialize set to false, the class is only looked up, and its
                            // static initializer is not run here.
                            ChangeWatcherFactory.changeWatcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, ChangeWatcherFactory.class.getClassLoader());
                        } catch (Throwable e) {
                        }

                        // The field is assigned last, so this thread tries the class lookup before
                        // the factory is published.
                        ChangeWatcherFactory.factory = newFactory;
                    }


            }

            }

            // Every EditText attached this way gets the same factory instance.
            editText.setEditableFactory(ChangeWatcherFactory.factory);
        }
    }

}
