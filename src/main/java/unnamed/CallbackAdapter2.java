package unnamed;

import android.text.StaticLayout;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

// Shared callback; the type of the target depends on which interface method is used.
public final class CallbackAdapter2 implements Continuation, ValueConsumer, StreamPredicate, ValueFilter {
    /**
     * Each method casts this to a different type, so an instance only works for the interface its
     * target matches.
     */
    public final Object target;

    public CallbackAdapter2(Object target) {
        this.target = target;
    }

    @Override
    public void apply(StaticLayout.Builder builder) {
        // Copies the break strategy of the input layout's y field onto the builder.
        builder.setBreakStrategy(((TextInputLayout) this.target).y.getBreakStrategy());
    }

    @Override
    public void accept(Object obj) {
        ((ValueHandler) this.target).invoke(obj);
    }

    @Override
    public boolean test(Object s) {
        // Throws ClassCastException for non-String input and NullPointerException for null.
        return ((String) s).equals(((LoginUserInfo) this.target).id);
    }

    @Override
    public Object then(Task task) {
        return FirebaseRemoteConfig.b((FirebaseRemoteConfig) this.target, task);
    }
}
