/*
 * Serves two roles, chosen by which interface method runs. As a Tasks continuation, then passes
 * first as a ConfigFetchHandler, second as a HashMap and the finished task to
 * ConfigFetchHandler.d. As an EventChannel action, execute sends second as a Request through
 * first's client. Each role casts the two fields to its own types, so an instance must be built
 * with the pair that matches its use.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.HashMap;

public final class ConfigFetchCallback implements Continuation, EventChannel.Action {
    public final Object first;
    public final Object second;

    public ConfigFetchCallback(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public Object then(Task task) {
        return ConfigFetchHandler.d((ConfigFetchHandler) this.first, (HashMap) this.second, task);
    }

    @Override
    public Object execute() {
        Sender sender = (Sender) this.first;
        Request request = (Request) this.second;
        return sender.client.send(request);
    }
}
