/*
 * Immutable triple of id, name and category with value equality. All three are checked non-null at
 * construction, so hashCode can call their hashCode methods directly.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionFlowIdentity {
    public final String flowId;

    public final String flowName;

    public final String flowCategory;

    public SubscriptionFlowIdentity(String flowId, String flowName, String flowCategory) {
            Intrinsics.checkNotNullParameter(flowId, "id");
            Intrinsics.checkNotNullParameter(flowName, "name");
            Intrinsics.checkNotNullParameter(flowCategory, "category");
            this.flowId = flowId;
            this.flowName = flowName;
            this.flowCategory = flowCategory;
        }

    @Override public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            else if (!(o instanceof SubscriptionFlowIdentity)) {
                return false;
            }

            SubscriptionFlowIdentity identity = (SubscriptionFlowIdentity) o;
            // Comparison follows field order and returns false at the first field that differs.
            if (!Intrinsics.areEqual(flowId, identity.flowId)) {
                return false;
            }
            else if (!Intrinsics.areEqual(flowName, identity.flowName)) {
                return false;
            }
            else if (!Intrinsics.areEqual(flowCategory, identity.flowCategory)) {
                return false;
            }

            return true;
        }

    @Override public final int hashCode() {
            // The name is mixed into the id hash times 31 through the helper, and the category
            // hash is added last.
            return flowCategory.hashCode() + HashCombiner2.combine(flowId.hashCode() * 31, 31, flowName);
        }

    @Override public final String toString() {
            // The labels are id, name and category rather than the field names, and the text
            // closes with a parenthesis after the category.
            StringBuilder builder = StringConcat2.join("SubscriptionFlowIdentity(id=", flowId, ", name=", flowName, ", category=");
            return NodeUpdater.finish(builder, flowCategory, ")");
        }
}
