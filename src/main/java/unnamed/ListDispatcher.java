/*
 * Implements two callbacks for different target types. As a promise function, it turns a list of
 * entries into tasks that the repository's deferred manager runs one after another until one is
 * done. As a consumer, it forwards each value to a notification header forwarder.
 */
package unnamed;

import com.elrefen.deferred.Deferred2;
import com.elrefen.deferred.Promise;

import java.util.ArrayList;
import java.util.List;

public final class ListDispatcher implements PromiseFunction, ValueConsumer {
    public final Object target;

    public ListDispatcher(Object obj) {
        this.target = obj;
    }

    @Override
    public Promise runUntilFirstDone(Object object) {
        DeferredRepository deferredRepository = (DeferredRepository) target;
        List<ListEntry> list = (List) object;
        deferredRepository.getClass();
        // Each task is told whether it is the only entry; a list of 3 gives false to all three.
        boolean single = list.size() == 1;
        ArrayList arrayList = new ArrayList();
        for (ListEntry entry : list) {
            arrayList.add(new RunEntryTask(deferredRepository, entry, single));
        }
        // An empty list makes no tasks, so a deferred that is already rejected is returned and
        // callers take their failure path.
        if (arrayList.isEmpty()) {
            Deferred2 deferred = deferredRepository.settings.createDeferred();
            deferred.reject(new Exception());
            return deferred;
        }
        return deferredRepository.deferredManager.sequentiallyRunListUntilFirstDone(null, arrayList);
    }

    @Override
    public void accept(Object obj) {
        ((NotificationHeaderForwarder) target).invoke(obj);
    }

}
