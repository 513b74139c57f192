/*
 * Builds a String array from the qj4 settings.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.load.java.ReportLevel;

public final class ReportLevelsSupplier implements Function0 {

    @Override
    public final Object invoke() {
        HookArgs list = CollectionUtils.newList();
        qj4 settings = this.settings;
        // The description of settings.a always comes first, and the "under-migration:" entry
        // follows only when settings.b is non-null.
        list.add(settings.a.getDescription());
        ReportLevel migrationLevel = settings.b;
        if (migrationLevel != null) {
            list.add("under-migration:" + migrationLevel.getDescription());
        }

        // Adds one "@key:description" entry per entry of map c, in the map's iteration order.
        for (Map.Entry entry : settings.c.entrySet()) {
            list.add("@" + entry.getKey() + ":" + ((ReportLevel) entry.getValue()).getDescription());
        }

        // toArray with an empty String array sizes the result to the list.
        return (String[]) CollectionUtils.toList(list).toArray(new String[0]);
    }

    public final qj4 settings;

    public ReportLevelsSupplier(qj4 settings) {
        this.settings = settings;
    }
}
