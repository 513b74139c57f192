/*
 * Migration step that copies values from a SharedPreferences-backed source into a typed
 * preferences map for the DataStore library. invoke makes a fresh instance per call, stores the
 * source state and the current typed preferences in L$0 and L$1, and runs invokeSuspend at once,
 * since the body has no suspension point. The source map is filtered to the requested keys and its
 * set values are copied. Keys the typed map already holds are dropped, and the rest are added by
 * value type before the result is returned.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

@DebugMetadata(c = "androidx.datastore.preferences.SharedPreferencesMigrationKt$getMigrationFunction$1", f = "SharedPreferencesMigration.android.kt", l = {}, m = "invokeSuspend")
public final class PreferencesMigrationFunction extends SuspendLambda implements Function3 {
    // Source state holding the raw preferences and an optional key filter; set only by invoke,
    // just before invokeSuspend reads it.
    public PrefsState L$0;
    // Current typed preferences; its entries win over source values with the same name.
    public TypedPreferences L$1;

    public PreferencesMigrationFunction(int i, Continuation completion) {
        super(i, completion);
    }

    @Override
    public final Object invoke(Object value, Object p2, Object p3) {
        PrefsState prefsState = (PrefsState) value;
        TypedPreferences typedPreferences = (TypedPreferences) p2;
        Continuation continuation = (Continuation) p3;
        PreferencesMigrationFunction preferencesMigrationFunction = new PreferencesMigrationFunction(3, continuation);
        preferencesMigrationFunction.L$0 = prefsState;
        preferencesMigrationFunction.L$1 = typedPreferences;
        return preferencesMigrationFunction.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(value);
        PrefsState prefsState = this.L$0;
        TypedPreferences typedPreferences = this.L$1;
        // Names of keys already present, used below to skip source entries that would overwrite
        // them.
        Iterable iterable = (Iterable) typedPreferences.getValues().keySet();
        ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(((TypedPreferences.TypedKey) it.next()).name);
        }
        Map<String, ?> all = prefsState.prefs.getAll();
        Intrinsics.checkNotNullExpressionValue(all, "prefs.all");
        Set<String> set = prefsState.keys;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator it2 = all.entrySet().iterator();
        while (true) {
            if (!it2.hasNext()) {
                break;
            }
            Object next = it2.next();
            String str = (String) ((Map.Entry) next).getKey();
            // A null key set means every source entry passes; otherwise only listed names do.
            if (set == null || set.contains(str)) {
                linkedHashMap.put(((Map.Entry) next).getKey(), ((Map.Entry) next).getValue());
            }
        }
        LinkedHashMap linkedHashMap2 = new LinkedHashMap(MapsKt.mapCapacity(linkedHashMap.size()));
        Iterator it3 = linkedHashMap.entrySet().iterator();
        while (it3.hasNext()) {
            Object next2 = it3.next();
            Object key = ((Map.Entry) next2).getKey();
            Object value2 = ((Map.Entry) next2).getValue();
            // Set values are copied into new sets, so the result does not share the set objects
            // returned by getAll.
            if (value2 instanceof Set) {
                value2 = CollectionsKt.toSet((Iterable) value2);
            }
            linkedHashMap2.put(key, value2);
        }
        LinkedHashMap linkedHashMap3 = new LinkedHashMap();
        Iterator it4 = linkedHashMap2.entrySet().iterator();
        while (it4.hasNext()) {
            Object next3 = it4.next();
            // For example, with typed preferences holding theme and a source mapping theme to dark
            // and count to 3, only count survives this filter.
            if (!arrayList.contains((String) ((Map.Entry) next3).getKey())) {
                linkedHashMap3.put(((Map.Entry) next3).getKey(), ((Map.Entry) next3).getValue());
            }
        }
        // Starts from a mutable copy of the existing typed values, so those are kept unchanged.
        MutablePreferences mutablePreferences = new MutablePreferences(MapUtils.toMutableMap(typedPreferences.getValues()), false);
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap3.entrySet()) {
            String str2 = (String) entry.getKey();
            Object value3 = entry.getValue();
            // Only Boolean, Float, Integer, Long, String and Set values are copied, and any other
            // type is skipped. The five scalar branches differ only in the runtime type of the
            // value stored under the name key, while sets use the string-set key factory.
            if (value3 instanceof Boolean) {
                Intrinsics.checkNotNullParameter(str2, "name");
                mutablePreferences.set(new TypedPreferences.TypedKey(str2), value3);
            } else if (value3 instanceof Float) {
                Intrinsics.checkNotNullParameter(str2, "name");
                mutablePreferences.set(new TypedPreferences.TypedKey(str2), value3);
            } else if (value3 instanceof Integer) {
                Intrinsics.checkNotNullParameter(str2, "name");
                mutablePreferences.set(new TypedPreferences.TypedKey(str2), value3);
            } else if (value3 instanceof Long) {
                Intrinsics.checkNotNullParameter(str2, "name");
                mutablePreferences.set(new TypedPreferences.TypedKey(str2), value3);
            } else if (value3 instanceof String) {
                Intrinsics.checkNotNullParameter(str2, "name");
                mutablePreferences.set(new TypedPreferences.TypedKey(str2), value3);
            } else if (value3 instanceof Set) {
                mutablePreferences.set(PreferenceKeyFactory.stringSetKey(str2), (Set) value3);
            }
        }
        // The merged map is wrapped in a new instance built with true, unlike the working copy
        // above, which was built with false.
        return new MutablePreferences(MapUtils.toMutableMap(mutablePreferences.getValues()), true);
    }
}
