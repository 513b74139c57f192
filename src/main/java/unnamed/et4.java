/*
 * Supplies one ct4 per ua3 name to the jh6 interface, and every public query goes through d. d
 * looks the name up in the context held by a_3 and asks the storage-manager function b_4 for the
 * ct4, handing it the name together with a dt4 computation. a wraps the result in a one-element
 * list, c appends it to a caller's list, and i returns the names it reports. The context given to
 * the constructor supplies both the lookup state and b_4.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

public final class et4 implements jh6 {
    public final it4 a_3;
    public final jq0<ua3, ct4> b_4;

    public et4(lg4 context) {
        x64<ch4> cache = new x64<>();
        cb9.a resolver = cb9.a.a;
        a_3 = new it4(context, resolver, cache);
        b_4 = context.a_3.a();
    }

    @Override
    @w02
    public final List<ct4> a(ua3 fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        return d31.l(d(fqName));
    }

    @Override
    public final boolean b(ua3 fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        a_3.a.b.b(fqName);
        // Runs the lookup only; the answer is false for every name.
        return false;
    }

    @Override
    public final void c(ua3 fqName, ArrayList list) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        list.add(d(fqName));
    }

    public final ct4 d(ua3 fqName) {
        se7 found = a_3.a.b.b(fqName);
        dt4 compute = new dt4(this, found);
        LockBasedStorageManager.j memoized = (LockBasedStorageManager.b) this.b_4;
        memoized.getClass();
        Object result = memoized.invoke(new LockBasedStorageManager.e<>(fqName, compute));
        // A null from b_4 is an error: LockBasedStorageManager.b.a(3) is called and throw null
        // raises NullPointerException.
        if (result == null) {
            LockBasedStorageManager.b.a(3);
            throw null;
        }
        return (ct4) result;
    }

    @Override
    public final Collection i(ua3 fqName, Function1 function) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        List<ua3> list = d(fqName).o.invoke();
        // A null list from the ct4 is replaced by mi2.a, so the caller does not get null from this
        // method.
        return list == null ? mi2.a : list;
    }

    @Override
    public final String toString() {
        return "LazyJavaPackageFragmentProvider of module " + a_3.a.o;
    }
}
