/*
 * Defines two immutable analytics event value types under a common abstract base. One is a generic
 * event carrying screen, action, description and value strings; the other is a GA4-style event
 * carrying a list of key/value Param entries. Both give value equality, hashing and a readable
 * toString over all their own fields. The base constructor receives product id and timestamp but
 * keeps neither, so each subclass stores its own copies and callers must read them from the
 * subclass.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public abstract class AnalyticsEvent2 {
    /**
     * Accepts the product id and interaction time only to satisfy subclass constructors; no field
     * is set here, so the base type exposes no state of its own.
     */
    public AnalyticsEvent2(String productId, long interactionTimestampMillis) {
    }

    /**
     * eventName must be non-null, because hashCode dereferences it directly; every other String
     * field may be null, adds 0 in hashCode and is compared null-safely in equals.
     */
    public static final class UniversalEvent extends AnalyticsEvent2 {

        public final String eventName;

        public final String productId;

        /**
         * Compared with == in equals, so two otherwise identical events stamped 1000 and 1001 are
         * unequal.
         */
        public final long interactionTimestampMillis;

        public final String screenName;

        public final String action;

        public final String description;

        public final String value;

        public UniversalEvent(String eventName, String productId, long interactionTimestampMillis, String screenName, String action, String description, String value) {
            super(productId, interactionTimestampMillis);
            this.eventName = eventName;
            this.productId = productId;
            this.interactionTimestampMillis = interactionTimestampMillis;
            this.screenName = screenName;
            this.action = action;
            this.description = description;
            this.value = value;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UniversalEvent)) {
                return false;
            }
            UniversalEvent universalEvent = (UniversalEvent) obj;
            // All seven fields take part, stopping at the first mismatch; the timestamp is a
            // primitive comparison, the strings go through null-safe equality.
            return Intrinsics.areEqual(this.eventName, universalEvent.eventName) && Intrinsics.areEqual(this.productId, universalEvent.productId) && this.interactionTimestampMillis == universalEvent.interactionTimestampMillis && Intrinsics.areEqual(this.screenName, universalEvent.screenName) && Intrinsics.areEqual(this.action, universalEvent.action) && Intrinsics.areEqual(this.description, universalEvent.description) && Intrinsics.areEqual(this.value, universalEvent.value);
        }

        @Override
        public final int hashCode() {
            // Folds fields in the same order equals compares them, multiplying the running value
            // by 31 before each addition; a null productId, screenName, description or value
            // contributes 0, while the timestamp and action are mixed in through helper calls.
            int hash = this.eventName.hashCode() * 31;
            String productId = this.productId;
            int withTimestamp = LongHashUtils.combine(this.interactionTimestampMillis, (hash + (productId == null ? 0 : productId.hashCode())) * 31, 31);
            String screenName = this.screenName;
            int withAction = HashCombiner2.combine((withTimestamp + (screenName == null ? 0 : screenName.hashCode())) * 31, 31, this.action);
            String description = this.description;
            int withDescription = (withAction + (description == null ? 0 : description.hashCode())) * 31;
            String value = this.value;
            return withDescription + (value != null ? value.hashCode() : 0);
        }

        @Override
        public final String toString() {
            // Output reads UniversalEvent(eventName=..., productId=...,
            // interactionTimestampMillis=..., screenName=..., action=..., description=...,
            // value=...), one entry per field in declaration order.
            StringBuilder builder = StringConcat2.begin("UniversalEvent(eventName=", this.eventName, ", productId=", this.productId, ", interactionTimestampMillis=");
            builder.append(this.interactionTimestampMillis);
            builder.append(", screenName=");
            builder.append(this.screenName);
            TextUtils2.appendAll(builder, ", action=", this.action, ", description=", this.description);
            return TextJoiner.join(builder, ", value=", this.value, ")");
        }
    }

    public static final class GA4Event extends AnalyticsEvent2 {

        public final long interactionTimestampMillis;

        public final String eventName;

        public final String productId;

        /**
         * Stored as the caller passed it, so later changes to that list show up in this event;
         * equality uses ArrayList.equals, which needs the same Params in the same order.
         */
        public final ArrayList params;

        /**
         * Both key and value are required non-null; the constructor rejects a null before either
         * field is assigned.
         */
        public static final class Param {

            public final String key;

            public final String value;

            public Param(String key, String value) {
                Intrinsics.checkNotNullParameter(key, "key");
                Intrinsics.checkNotNullParameter(value, "value");
                this.key = key;
                this.value = value;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Param)) {
                    return false;
                }
                Param param = (Param) obj;
                return Intrinsics.areEqual(this.key, param.key) && Intrinsics.areEqual(this.value, param.value);
            }

            @Override
            public final int hashCode() {
                // Example: key "a" (hash 97) and value "b" (hash 98) give 97 * 31 + 98 = 3105.
                return this.value.hashCode() + (this.key.hashCode() * 31);
            }

            @Override
            public final String toString() {
                return StringConcatUtils.concat("Param(key=", this.key, ", value=", this.value, ")");
            }
        }

        /**
         * The event name is checked for null right after the superclass constructor, so a null
         * name fails before any field is set.
         */
        public GA4Event(long interactionTimestampMillis, String eventName, String productId, ArrayList params) {
            super(productId, interactionTimestampMillis);
            Intrinsics.checkNotNullParameter(eventName, "eventName");
            this.interactionTimestampMillis = interactionTimestampMillis;
            this.eventName = eventName;
            this.productId = productId;
            this.params = params;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GA4Event)) {
                return false;
            }
            GA4Event other = (GA4Event) obj;
            // params is compared last, only once name, product id and timestamp already match.
            return Intrinsics.areEqual(this.eventName, other.eventName) && Intrinsics.areEqual(this.productId, other.productId) && this.interactionTimestampMillis == other.interactionTimestampMillis && this.params.equals(other.params);
        }

        @Override
        public final int hashCode() {
            int hash = this.eventName.hashCode() * 31;
            String productId = this.productId;
            // Unlike UniversalEvent, the params hash is added to the combined value without a
            // further multiply by 31.
            return this.params.hashCode() + LongHashUtils.combine(this.interactionTimestampMillis, (hash + (productId == null ? 0 : productId.hashCode())) * 31, 31);
        }

        @Override
        public final String toString() {
            StringBuilder builder = StringConcat2.begin("GA4Event(eventName=", this.eventName, ", productId=", this.productId, ", interactionTimestampMillis=");
            builder.append(this.interactionTimestampMillis);
            builder.append(", params=");
            // The list prints through its own toString, which wraps each Param as Param(key=...,
            // value=...) inside square brackets.
            builder.append(this.params);
            builder.append(")");
            return builder.toString();
        }
    }
}
