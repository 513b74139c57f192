/*
 * Exposes a supertype list for a type, read from a SupertypesResult that the storage manager
 * provides through two callbacks, each built around this instance. Callers get it through a(),
 * which reads supertypeTypes from the value held by supertypesLazy. Subclasses must supply the
 * supertype types, a default supertype and a supertype source. computeSupertypes,
 * processSupertypes and reportLoop are hooks whose defaults return mi2.a, return the list
 * unchanged, or only check for null.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractSupertypeLoader extends e01 {
    public final q26<SupertypesResult> supertypesLazy;

    public AbstractSupertypeLoader(lo8 storageManager) {
        super();
        Intrinsics.checkNotNullParameter(storageManager, "storageManager");
        supertypesLazy = (q26<SupertypesResult>)
                (q26) storageManager.e(new u2(this, 0), new v2(this, 0));
    }

    public Collection<cq4> computeSupertypes(boolean flag) {
        return mi2.a;
    }

    @Override
    public final List<cq4> a() {
        // Each call goes through supertypesLazy.invoke(), and the cast assumes that supertypeTypes
        // holds cq4 items.
        return (List<cq4>) supertypesLazy.invoke().supertypeTypes;
    }

    public List<cq4> processSupertypes(List<cq4> list) {
        return list;
    }

    public void reportLoop(cq4 type) {
        Intrinsics.checkNotNullParameter(type, "type");
    }

    public abstract Collection<cq4> computeSupertypeTypes();

    public abstract cq4 getDefaultSupertype();

    public abstract os8 getSupertypeSource();

    public static final class SupertypesResult {
        public final Collection<cq4> allSupertypes;
        public List<? extends cq4> supertypeTypes;

        public SupertypesResult(Collection<? extends cq4> allSupertypes) {
            Intrinsics.checkNotNullParameter(allSupertypes, "allSupertypes");
            this.allSupertypes = (Collection<cq4>) allSupertypes;
            // supertypeTypes starts as the list that d31.l builds from zn2.d, and since it is not
            // final it can be replaced later, while allSupertypes stays fixed.
            this.supertypeTypes = d31.l(zn2.d);
        }
    }
}
