/*
 * Launches a registered result contract: it looks up the request code that the owning registry
 * stored for this launcher's key, records the key as launched, and then hands the code, the
 * contract and the input to the registry's onLaunch. The registry's keyToRc map must already hold
 * the key, so registration has to happen before launch2 is called.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ActivityLaunchAction extends ResultLauncher<Object> {
    public final ResultRegistry this$0;
    public final String key;
    public final ResultContract<Object, Object> $contract;

    public ActivityLaunchAction(ResultRegistry registry, String key, ResultContract<Object, Object> contract) {
        super();
        this.this$0 = registry;
        this.key = key;
        this.$contract = contract;
    }

    @Override
    public final void launch2(Object input) {
        ResultRegistry registry = this.this$0;
        ArrayList launchedKeys = registry.launchedKeys;
        LinkedHashMap keyToRc = registry.keyToRc;
        String key = this.key;
        Object rc = keyToRc.get(key);
        ResultContract<Object, Object> contract = this.$contract;
        if (rc == null) {
            throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract " + contract + " and input " + input + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
        }
        int requestCode = ((Number) rc).intValue();
        launchedKeys.add(key);
        try {
            registry.onLaunch(requestCode, contract, input);
        } catch (Exception e) {
            // Drop the launched mark so that a failed launch leaves launchedKeys as it was before
            // the call, then rethrow the same exception.
            launchedKeys.remove(key);
            throw e;
        }
    }
}
