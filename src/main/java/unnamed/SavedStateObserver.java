/*
 * A lifecycle observer that ties one result callback and contract to a registry key. On ON_START
 * it registers them under the key in the registry's e map, then delivers any result already
 * waiting. It first takes a raw value from the f map, then a PendingResult from the g bundle,
 * which it parses through the contract. On ON_STOP only the registration is removed, and on
 * ON_DESTROY the registry's f method is given the key.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SavedStateObserver implements androidx.lifecycle.LifecycleEventObserver {

    public final ActivityResultRegistry registry;
    public final String key;
    public final ResultCallback callback;
    public final ActivityContract contract;

    public SavedStateObserver(ActivityResultRegistry activityResultRegistry, String key, ResultCallback resultCallback, ActivityContract activityContract) {
        this.registry = activityResultRegistry;
        this.key = key;
        this.callback = resultCallback;
        this.contract = activityContract;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        ActivityResultRegistry activityResultRegistry = this.registry;
        Map map = activityResultRegistry.e;
        Lifecycle.Event startEvent = Lifecycle.Event.ON_START;
        String key = this.key;
        if (startEvent == event) {
            Bundle bundle = activityResultRegistry.g;
            LinkedHashMap linkedHashMap = activityResultRegistry.f;
            ResultCallback resultCallback = this.callback;
            ActivityContract activityContract = this.contract;
            map.put(key, new ActivityResultRegistry.a<>(activityContract, resultCallback));
            if (linkedHashMap.containsKey(key)) {
                Object obj = linkedHashMap.get(key);
                // Removing the entry before the callback runs means each stored value is delivered
                // once.
                linkedHashMap.remove(key);
                resultCallback.onResult(obj);
            }
            // Both stores are checked, so if each holds a result the callback runs twice, the raw
            // value first.
            PendingResult pendingResult = (PendingResult) ParcelableBundleCompat.getParcelable(bundle, key);
            if (pendingResult != null) {
                bundle.remove(key);
                resultCallback.onResult(activityContract.parseResult(pendingResult.resultCode, pendingResult.data));
                return;
            }
            return;
        }
        // ON_CREATE, ON_RESUME, ON_PAUSE and ON_ANY leave the registry untouched.
        if (Lifecycle.Event.ON_STOP == event) {
            map.remove(key);
        } else if (Lifecycle.Event.ON_DESTROY == event) {
            activityResultRegistry.f(key);
        }
    }
}
