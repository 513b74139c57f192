/*
 * Wraps a map of named parameter values. Equality and hash come from the map, iteration yields
 * key/value pairs, and Builder starts from an existing instance's entries.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Parameters implements Iterable<kotlin.Pair<? extends String, ? extends Parameters.ParameterValue>>, KMappedMarker {
    /**
     * Shared instance backed by an empty map, so iterating it yields nothing.
     */
    public static final Parameters EMPTY = new Parameters(java.util.Collections.emptyMap());
    public final Map<String, ParameterValue> entries;

    public static final class Builder {
        public final LinkedHashMap map;

        public Builder(Parameters parameters) {
            this.map = MapUtils.toLinkedMap(parameters.entries);
        }
    }

    public static final class ParameterValue {
        /**
         * Every ParameterValue equals every other and hashes to 0. As a result, two Parameters
         * compare equal whenever their key sets match.
         */
        public boolean equals(Object obj) {
            return obj instanceof ParameterValue;
        }

        public int hashCode() {
            return 0;
        }

        public String toString() {
            return "Entry(value=null, memoryCacheKey=null)";
        }
    }

    public Parameters(Map<String, ParameterValue> map) {
        this.entries = map;
    }

    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof Parameters) && Intrinsics.areEqual(this.entries, ((Parameters) obj).entries));
    }

    public int hashCode() {
        return this.entries.hashCode();
    }

    /**
     * The entries are first copied into a list of pairs, so the returned iterator walks that
     * snapshot and its remove cannot change the map.
     */
    public Iterator<kotlin.Pair<? extends String, ? extends ParameterValue>> iterator() {
        Map<String, ParameterValue> map = this.entries;
        ArrayList arrayList = new ArrayList(map.size());
        for (Map.Entry entry : map.entrySet()) {
            arrayList.add(new kotlin.Pair((String) entry.getKey(), (ParameterValue) entry.getValue()));
        }
        return arrayList.iterator();
    }

    public String toString() {
        return "Parameters(entries=" + this.entries + ')';
    }
}
