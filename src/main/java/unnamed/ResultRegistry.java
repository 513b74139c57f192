package unnamed;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

/**
 * The activity results a screen waits for: each key registered gets its own request code, and a
 * result coming back under that code goes to the callback registered with it. Registering a key
 * again replaces its callback.
 */
public final class ResultRegistry {
    private static final int FIRST_REQUEST_CODE = 0x10000;

    private final Map<String, Integer> requestCodes = new HashMap<>();
    private final Map<Integer, ResultCallback2> callbacks = new HashMap<>();
    private final Map<Integer, StartActivityContract> contracts = new HashMap<>();

    public final synchronized ResultLauncher register(String key, Activity owner, StartActivityContract contract, ResultCallback2 callback) {
        Integer requestCode = this.requestCodes.get(key);
        if (requestCode == null) {
            requestCode = FIRST_REQUEST_CODE + this.requestCodes.size();
            this.requestCodes.put(key, requestCode);
        }
        this.callbacks.put(requestCode, callback);
        this.contracts.put(requestCode, contract);
        return new ResultLauncher(owner, requestCode, contract);
    }

    /**
     * True when the result was for a registered request and went to its callback.
     */
    public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        ResultCallback2 callback;
        StartActivityContract contract;
        synchronized (this) {
            callback = this.callbacks.get(requestCode);
            contract = this.contracts.get(requestCode);
        }
        if (callback == null) {
            return false;
        }
        callback.onActivityResult(contract.parseResult(resultCode, data));
        return true;
    }
}
