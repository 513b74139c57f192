/*
 * The index fixed at construction selects the branch of invoke, and the argument is cast to the
 * type that branch expects. A mismatched argument throws ClassCastException. Both branches return
 * the same shared ie9.a value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Case 0 marks test tags as resource ids on a semantics receiver; other cases only check the argument.
 */
public final class SemanticsUpdater implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        switch(index ){
            case 0:
                o08 receiver = (o08) p1;
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                fn4[] properties = SemanticsTestTagProperties.TEST_TAG_PROPERTIES;
                n08 key = TestTagsFlags.TEST_TAGS_AS_RESOURCE_ID;
                fn4 property = properties[0];
                receiver.d(key, Boolean.TRUE);
                return ie9.a;
            // Any index other than 0 lands here.
            default:
                ErrorPayload it = (ErrorPayload) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                return ie9.a;

        }

    }
    /**
     * Set once in the constructor and read on every invoke call.
     */
    public final int index;
    public SemanticsUpdater( int index ){this.index=index;}
}
