/*
 * Holds four small callbacks chosen by kind. Kind 0 marks a semantics scope by setting a key to
 * Unit, and kind 1 logs a message at info level under the analytics-tracker tag. Kind 2 sets the
 * test-tags-as-resource-id flag to true. Any other kind returns its string argument unchanged.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import kotlin.Unit;
import com.elrefen.commons.log.Logger;

import kotlin.jvm.functions.Function1;

public final class SemanticsSetter implements Function1 {
    public final int kind;

    public SemanticsSetter(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        switch (i) {
            case 0:
                // Kinds 0 and 2 expect a SemanticsScope, while kind 1 and the default expect a
                // String; a mismatched argument fails the cast.
                SemanticsScope semantics = (SemanticsScope) obj;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                KProperty<Object>[] kPropertyArr = SemanticsProperties.properties;
                SemanticsKey key = ComposeKeys.key;
                Unit unit = Unit.INSTANCE;
                // The value set is Unit, so the key works as a marker with no payload.
                semantics.set(key, unit);
                return unit;
            case 1:
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "errorMessage");
                // The message goes out at info level under the "EnabledAnalyticsTracker" tag, and
                // Unit is returned.
                Logger.info("EnabledAnalyticsTracker", it);
                return Unit.INSTANCE;
            case 2:
                SemanticsScope $this$semantics = (SemanticsScope) obj;
                Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
                KProperty<Object>[] kPropertyArr2 = SemanticsTestTagProperties.TEST_TAG_PROPERTIES;
                SemanticsKey testTagsKey = TestTagsFlags.TEST_TAGS_AS_RESOURCE_ID;
                KProperty<Object> property = SemanticsTestTagProperties.TEST_TAG_PROPERTIES[0];
                // Turns the flag on for this scope; this callback never sets it back to false.
                $this$semantics.set(testTagsKey, Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                // Returns the argument itself, so "abc" comes back as "abc", while null fails the
                // check above with an exception.
                return str;
        }
    }
}
