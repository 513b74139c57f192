/*
 * Holds two stored subscription flow records, experience fields and voucher fields. Each is a
 * StoredProperty bound to the same key-value storage, its own storage key and the data class it
 * holds.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import com.elrefen.loyalty.subscriptionflow.data.storage.ExperienceSubscriptionFlowFieldsDO;
import com.elrefen.loyalty.subscriptionflow.data.storage.VoucherSubscriptionFlowFieldsDO;

public final class SubscriptionStorage {
    /**
     * Kotlin property references for experienceFields at index 0 and voucherFields at index 1,
     * built once in the static block with the JVM getter signatures of the two properties.
     */
    public static final KProperty<Object>[] delegatedProperties;
    public final StoredProperty experienceFields;
    public final StoredProperty voucherFields;

    static {
        MutablePropertyReference1Impl experienceFieldsReference = new MutablePropertyReference1Impl(SubscriptionStorage.class, "experienceFields",
                "getExperienceFields()Lcom/elrefen/loyalty/subscriptionflow/data/storage/ExperienceSubscriptionFlowFieldsDO;",
                0);
        delegatedProperties = new KProperty[]{Reflection.mutableProperty1(experienceFieldsReference),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(SubscriptionStorage.class, "voucherFields",
                "getVoucherFields()Lcom/elrefen/loyalty/subscriptionflow/data/storage/VoucherSubscriptionFlowFieldsDO;",
                0))};
    }

    /**
     * The storage and both key constants are null-checked, so a null key fails construction before
     * its StoredProperty is built.
     */
    public SubscriptionStorage(KeyValueStorage keyValueStorage) {
        Intrinsics.checkNotNullParameter(keyValueStorage, "keyValueStorage");
        StorageKey experienceKey = LoyaltyFlowFields.LOYALTY_EXPERIENCE_FLOW_FIELDS;
        Intrinsics.checkNotNullParameter(experienceKey, "key");
        experienceFields = new StoredProperty(keyValueStorage, experienceKey, ExperienceSubscriptionFlowFieldsDO.class);
        StorageKey voucherKey = LoyaltyFlowFields.LOYALTY_VOUCHER_FLOW_FIELDS;
        Intrinsics.checkNotNullParameter(voucherKey, "key");
        voucherFields = new StoredProperty(keyValueStorage, voucherKey, VoucherSubscriptionFlowFieldsDO.class);
    }
}
