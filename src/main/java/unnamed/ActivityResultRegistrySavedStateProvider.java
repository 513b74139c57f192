/*
 * Writes the activity result registry's state into a Bundle when the saved-state registry asks for
 * it. The registered request codes, registered keys, launched keys and pending results are kept so
 * they can be restored after the activity is recreated.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;

public final class ActivityResultRegistrySavedStateProvider implements SavedStateRegistry.b {

    public final ComponentActivity owner;

    public ActivityResultRegistrySavedStateProvider(ComponentActivity owner) {
        this.owner = owner;
    }

    @Override
    public final Bundle a() {
        int marker = ComponentActivity.x_2;
        Bundle outState = new Bundle();
        ActivityResultRegistry activityResultRegistry = owner.m;
        activityResultRegistry.getClass();
        LinkedHashMap registeredKeys = activityResultRegistry.b;
        // Request codes and keys come from the values and keys of the same LinkedHashMap, so the
        // two lists line up pair by pair in insertion order.
        outState.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList<>(registeredKeys.values()));
        outState.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList<>((Collection) registeredKeys.keySet()));
        outState.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList<>(activityResultRegistry.d));
        // The pending results are copied into a new Bundle, not stored by reference.
        outState.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", new Bundle(activityResultRegistry.g));
        return outState;
    }
}
