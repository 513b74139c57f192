/*
 * Function that persists subscription-flow form fields when invoked. Its argument is only checked
 * for null. First, the held ContextData is mapped to a fields object: experience data keeps the
 * phone number, voucher data keeps name, surname and identity document, and having no subscription
 * source maps to a singleton that means nothing to store. Second, that fields object picks which
 * stored property of SubscriptionStorage receives a storage DO built from it. The storage comes
 * from a provider and is fetched only in the branches that write.
 */
package unnamed;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import com.elrefen.loyalty.subscriptionflow.data.storage.ExperienceSubscriptionFlowFieldsDO;
import com.elrefen.loyalty.subscriptionflow.data.storage.VoucherSubscriptionFlowFieldsDO;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class SubscriptionFlowSaver implements Function1 {
    public final SubscriptionFlowHolder store;
    public final ContextData subscription;

    public SubscriptionFlowSaver(SubscriptionFlowHolder store, ContextData subscription) {
        this.store = store;
        this.subscription = subscription;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument itself is never used beyond this null check.
        Intrinsics.checkNotNullParameter((ModuleDetailFallback) obj, "it");
        SubscriptionFlowRef flowRef = this.store.thirdDependency;
        ContextData subscription = this.subscription;
        Object subscriptionFlowFields;
        if (subscription instanceof ExperienceSubscriptionContextData) {
            subscriptionFlowFields = new ExperienceSubscriptionFields(((ExperienceSubscriptionContextData) subscription).phoneNumber);
        } else if (subscription instanceof VoucherSubscriptionContextData) {
            VoucherSubscriptionContextData voucher = (VoucherSubscriptionContextData) subscription;
            subscriptionFlowFields = new VoucherSubscriptionFields(voucher.name, voucher.surname, voucher.identityDocument);
        } else {
            if (!(subscription instanceof NoSubscriptionSource)) {
                throw new NoWhenBranchMatchedException();
            }
            // This singleton marks the no-subscription case, and the persistence step below leaves
            // it unwritten.
            subscriptionFlowFields = DefaultWorkerFactory.INSTANCE;
        }
        Provider6 storageProvider = (Provider6) flowRef.provider;
        // Each mapping branch yields a non-null value, so this check holds for every ContextData
        // kind handled above.
        Intrinsics.checkNotNullParameter(subscriptionFlowFields, "subscriptionFlowFields");
        if (subscriptionFlowFields instanceof ExperienceSubscriptionFields) {
            SubscriptionStorage subscriptionStorage = (SubscriptionStorage) storageProvider.get();
            ExperienceSubscriptionFields experienceSubscriptionFields = (ExperienceSubscriptionFields) subscriptionFlowFields;
            ExperienceSubscriptionFlowFieldsDO experienceSubscriptionFlowFieldsDO = new ExperienceSubscriptionFlowFieldsDO(experienceSubscriptionFields.phone);
            StoredProperty maskKeyframes = subscriptionStorage.experienceFields;
            // Index 0 is used for experience fields and index 1 for voucher fields below. The
            // property is only null-checked, while the write goes through the key, storage and
            // type of the stored property.
            KProperty<Object> property = SubscriptionStorage.delegatedProperties[0];
            StorageKey key = maskKeyframes.key;
            KeyValueStorage storage = maskKeyframes.storage;
            Intrinsics.checkNotNullParameter(property, "property");
            // Writing through the stored property's own key and type keeps experience fields in
            // the slot that SubscriptionStorage reads them from.
            storage.putValue(key, experienceSubscriptionFlowFieldsDO, maskKeyframes.type);
        } else if (subscriptionFlowFields instanceof VoucherSubscriptionFields) {
            SubscriptionStorage subscriptionStorage2 = (SubscriptionStorage) storageProvider.get();
            VoucherSubscriptionFields voucherSubscriptionFields = (VoucherSubscriptionFields) subscriptionFlowFields;
            VoucherSubscriptionFlowFieldsDO voucherSubscriptionFlowFieldsDO = new VoucherSubscriptionFlowFieldsDO(voucherSubscriptionFields.name, voucherSubscriptionFields.surname, voucherSubscriptionFields.identityDocument);
            StoredProperty maskKeyframes2 = subscriptionStorage2.voucherFields;
            KProperty<Object> property2 = SubscriptionStorage.delegatedProperties[1];
            StorageKey key2 = maskKeyframes2.key;
            KeyValueStorage storage2 = maskKeyframes2.storage;
            Intrinsics.checkNotNullParameter(property2, "property");
            storage2.putValue(key2, voucherSubscriptionFlowFieldsDO, maskKeyframes2.type);
        } else if (!(subscriptionFlowFields instanceof DefaultWorkerFactory)) {
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
