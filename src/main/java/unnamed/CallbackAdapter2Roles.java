package unnamed;

import android.text.StaticLayout;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * The roles of CallbackAdapter2 that nothing builds or calls (the input layout's break strategy,
 * the value handler, the remote-config task continuation), kept apart here so that the role the app
 * uses (the stored-id predicate) compiles. Left out of the build: their library members and classes
 * are not here.
 */
public final class CallbackAdapter2Roles implements Continuation, ValueConsumer, ValueFilter {
    public final Object target;

    public CallbackAdapter2Roles(Object target) {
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
    public Object then(Task task) {
        return FirebaseRemoteConfig.b((FirebaseRemoteConfig) this.target, task);
    }
}
