/*
 * On the lifecycle's first create event, schedules an EmojiCompatInitializer.c task on the main
 * looper 500 ms later, then removes itself so it fires only once.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class EmojiInitObserver implements LifecycleObserverDefaults {
    public final Lifecycle lifecycle;

    public EmojiInitObserver(EmojiCompatInitializer emojiCompatInitializer, Lifecycle lifecycle2) {
        this.lifecycle = lifecycle2;
    }

    @Override
    public final void onCreate(LifecycleOwner lifecycleOwner) {
        (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? HandlerFactory.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper())).postDelayed(new EmojiCompatInitializer.c(), 500L);
        this.lifecycle.removeObserver(this);
    }
}
