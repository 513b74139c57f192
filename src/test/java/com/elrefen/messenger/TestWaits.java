package com.elrefen.messenger;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.elrefen.storage.tweaks.domain.TweakId;

import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.robolectric.RuntimeEnvironment;

import replacement.backend.ReplacementBackend;
import unnamed.AccountRepository2;
import unnamed.AppComponent;

/** The tests' waits on the main looper, and their signed-in start. */
public final class TestWaits {
    private TestWaits() {
    }

    /** Idles the main looper until the condition holds; fails if it does not within 20 s. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        waitFor(condition, null);
    }

    /** As waitFor, with the looper's clock moving on by step at each turn (for animations), unless step is null. */
    public static void waitFor(BooleanSupplier condition, Duration step) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20000; !condition.getAsBoolean(); ) {
            if (System.currentTimeMillis() >= end) {
                throw new AssertionError("the condition never held within 20 s");
            }
            Thread.sleep(10);
            if (step == null) {
                shadowOf(Looper.getMainLooper()).idle();
            } else {
                shadowOf(Looper.getMainLooper()).idleFor(step);
            }
        }
    }

    /** Idles the main looper until the value is there, for at most 20 s; null if it never came. */
    public static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        T result = value.get();
        for (long end = System.currentTimeMillis() + 20000; result == null && System.currentTimeMillis() < end; result = value.get()) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result;
    }

    /** Logs "user-1" in against the backend with the app in the foreground, and waits for the highway to open. */
    public static AppComponent signIn(ReplacementBackend backend) throws InterruptedException {
        MessengerApplication application = (MessengerApplication) RuntimeEnvironment.getApplication();
        application.getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit()
                .putString(TweakId.API_DOMAIN.getKey(), backend.baseUrl()).commit();
        AppComponent component = application.getInjectionComponent();
        AccountRepository2 accounts = component.multiAccountRepositoryProvider.get();
        accounts.accountStore.setAccessToken("access-token");
        accounts.setCurrentAccount("user-1", true);
        component.accountStateDispatcherProvider.get().notifyChange(unnamed.Optional.of("user-1"));
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        waitFor(() -> backend.openHighways() > 0);
        return component;
    }
}
