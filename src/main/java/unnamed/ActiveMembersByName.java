/*
 * Builds a map from name to member for the active members of source.scope, rebuilding it on each
 * invoke. Members are first filtered into a list and then put into a LinkedHashMap in list order,
 * so the map keeps the scope's order. If two active members share a name, the later one replaces
 * the earlier value.
 */
package unnamed;
import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class ActiveMembersByName implements Function0 {
    public final OwnerScope source;

    public ActiveMembersByName(OwnerScope source) {
            this.source = source;
        }

    @Override public final Object invoke() {
            Iterable iterable = source.scope.members();
            
            ArrayList destination = new ArrayList();
            for (Object entry : iterable) {
                if (((Member) entry).isActive()) {
                    destination.add(entry);
                }
            }
            
            // The capacity comes from the filtered list size and is raised to at least 16. For
            // example, three active members still get a capacity of 16.
            int mapSize = MapsKt.mapCapacity(Iterables.collectionSizeOrDefault(destination, 10));
            int capacity = mapSize < 16 ? 16 : mapSize;
            Map map = new LinkedHashMap<>(capacity);
            for (Object member : destination) {
                String key = ((Member) member).getName();
                map.put(key, member);
            }
            
            return map;
        }
}
