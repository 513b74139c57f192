/*
 * A single function object whose behaviour is fixed at construction by an integer kind, with the
 * payload cast to suit that kind.
 */
package unnamed;

import java.util.List;

import com.elrefen.deferred.Deferred2;

import kotlin.jvm.functions.Function1;

public final class ActionFunction implements Function1 {
    public final int kind;
    public final Object payload;

    public ActionFunction(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj) {
        Deferred2 deferred;
        // Kind 0 expects a List payload and a semantics receiver argument, and records collection
        // info of list.size() rows by one column, so 5 items give 5×1. Every other kind casts the
        // payload to a deferred, resolves it with true and returns it, ignoring the argument. A
        // payload of the wrong type throws ClassCastException.
        switch (this.kind) {
            case 0:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsScope = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                List list = (List) payload;
                androidx.compose.ui.semantics.CollectionInfo sizeValue = new androidx.compose.ui.semantics.CollectionInfo(list.size(), 1);
                semanticsScope.set(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getCollectionInfo(), sizeValue);
                return kotlin.Unit.INSTANCE;
            default:
                deferred = (Deferred2) payload;
                deferred.resolve(Boolean.TRUE);
                return deferred;
        }
    }
}
