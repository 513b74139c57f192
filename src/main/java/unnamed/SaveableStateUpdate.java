/*
 * Deferred update for a saveable-state holder. When invoked, it copies the registry, key, saver,
 * value and inputs into the holder. If the registry or key changed while an entry was registered,
 * it unregisters that entry, clears it and calls the holder's d().
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.saveable.SaveableStateRegistry;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SaveableStateUpdate extends LambdaBase implements Function0 {
    public final androidx.compose.runtime.saveable.a<Object> holder;
    public final StateSaver<Object, ? extends Object> saver;
    public final SaveableStateRegistry registry;
    public final String key;
    public final Object value;
    public final Object[] inputs;


    public SaveableStateUpdate(androidx.compose.runtime.saveable.a<Object> holder, StateSaver<Object, ? extends Object> saver, SaveableStateRegistry saveableStateRegistry, String key, Object value, Object[] inputs) {
        super(0);
        this.holder = holder;
        this.saver = saver;
        this.registry = saveableStateRegistry;
        this.key = key;
        this.value = value;
        this.inputs = inputs;
    }

    @Override
    public final Object invoke() {
        SaveableStateRegistry currentRegistry = this.holder.d;
        SaveableStateRegistry newRegistry = this.registry;
        boolean changed = false;
        // The registry is compared by reference and the key by value, so an equal key string from
        // a different instance is not a change.
        if (currentRegistry != newRegistry) {
            this.holder.d = newRegistry;
            changed = true;
        }
        if (!Intrinsics.areEqual(this.holder.g, this.key)) {
            this.holder.g = this.key;
            changed = true;
        }
        // Saver, value and inputs are overwritten on every run, but none of them triggers the
        // unregister step.
        this.holder.a = this.saver;
        this.holder.h = this.value;
        this.holder.i = this.inputs;
        SaveableStateRegistry.Entry entry = this.holder.j;
        // A null entry means nothing is registered, so a changed registry or key is only recorded
        // in the fields.
        if (entry != null && changed) {
            entry.unregister();
            this.holder.j = null;
            this.holder.d();
        }
        return Unit.INSTANCE;
    }
}
