/*
 * Forwards calls from four callback interfaces to one stored target. Value consumption goes to a
 * contact lookup function, activity starts go to a Fragment, and Task continuations go to a static
 * Crashlytics worker helper together with a SuccessContinuation. Glide load events go to a wrapped
 * RequestListener.
 */
package unnamed;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;

import java.util.concurrent.ExecutionException;

import org.json.JSONException;

/**
 * One adapter for four callback styles. The target must be of the type that each called method
 * casts it to, or that method throws a ClassCastException.
 */
public final class CallbackAdapter implements Continuation, ValueConsumer, ActivityResultStarter, RequestListener {
    public final Object target;

    public CallbackAdapter(Object obj) {
        this.target = obj;
    }

    @Override // unnamed.ValueConsumer
    public final void accept(Object obj) {
        ((ContactLookupFunction) this.target).invoke(obj);
    }

    @Override // unnamed.ActivityResultStarter
    public final void startActivityForResult(Intent intent, int i) {
        ((Fragment) this.target).startActivityForResult(intent, i);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) throws InterruptedException, ExecutionException, JSONException {
        // The helper's result, and any exception it throws, pass straight through to the Task
        // chain.
        return CrashlyticsWorker.e((SuccessContinuation) this.target, task);
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onLoadFailed(Exception e, Object model, Target imageTarget, boolean isFirstResource) {
        // Returns whatever the wrapped listener returns; in Glide, true means the listener handled
        // the failure and the target is not notified.
        return ((RequestListener) this.target).onLoadFailed(e, model, imageTarget, isFirstResource);
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onResourceReady(Object resource, Object model, Target imageTarget, DataSource dataSource, boolean isFirstResource) {
        // Passes the wrapped listener's boolean back in the same way; true stops Glide from
        // setting the resource on the target itself.
        return ((RequestListener) this.target).onResourceReady(resource, model, imageTarget, dataSource, isFirstResource);
    }
}
