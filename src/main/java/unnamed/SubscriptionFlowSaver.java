package unnamed;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import kotlin.Unit;
import com.elrefen.loyalty.subscriptionflow.data.storage.ExperienceSubscriptionFlowFieldsDO;
import com.elrefen.loyalty.subscriptionflow.data.storage.VoucherSubscriptionFlowFieldsDO;

import kotlin.jvm.functions.Function1;

/**
 * When invoked, saves the fields of the current subscription flow to storage.
 */
public final class SubscriptionFlowSaver implements Function1 {
    public final SubscriptionFlowHolder store;
    public final ContextData subscription;

    public SubscriptionFlowSaver(SubscriptionFlowHolder store, ContextData subscription) {
        this.store = store;
        this.subscription = subscription;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is only null-checked; its value is not used.
        Intrinsics.checkNotNullParameter((ModuleDetailFallback) obj, "it");
        SubscriptionFlowRef flowRef = this.store.flowRef;
        ContextData subscription = this.subscription;
        WorkerInstantiator subscriptionFlowFields;
        // Experience and voucher subscriptions carry fields; a default subscription stores
        // nothing.
        if (subscription instanceof ExperienceSubscription) {
            subscriptionFlowFields = new ExperienceSubscriptionFields(((ExperienceSubscription) subscription).experienceId);
        } else if (subscription instanceof VoucherSubscription) {
            VoucherSubscription voucher = (VoucherSubscription) subscription;
            subscriptionFlowFields = new VoucherSubscriptionFields(voucher.code, voucher.name, voucher.details);
        } else {
            // An unknown subscription type throws instead of silently skipping the save.
            if (!(subscription instanceof DefaultSubscription)) {
                throw new NoWhenBranchMatchedException();
            }
            subscriptionFlowFields = DefaultWorkerFactory.INSTANCE;
        }
        // Storage is only obtained in the branches that write, so the default case never resolves
        // it.
        LazyValue storageProvider = (LazyValue) flowRef.storage;
        Intrinsics.checkNotNullParameter(subscriptionFlowFields, "subscriptionFlowFields");
        if (subscriptionFlowFields instanceof ExperienceSubscriptionFields) {
            SubscriptionStorage subscriptionStorage = (SubscriptionStorage) storageProvider.get();
            ExperienceSubscriptionFields experienceSubscriptionFields = (ExperienceSubscriptionFields) subscriptionFlowFields;
            ExperienceSubscriptionFlowFieldsDO experienceSubscriptionFlowFieldsDO = new ExperienceSubscriptionFlowFieldsDO(experienceSubscriptionFields.experienceId);
            MaskKeyframes maskKeyframes = subscriptionStorage.experienceFields;
            // Index 0 belongs to the experience fields and index 1 to the voucher fields; swapping
            // them gives the wrong property.
            PropertyRef<Object> property = SubscriptionStorage.PROPERTIES[0];
            StorageKey key = (StorageKey) maskKeyframes.key;
            KeyValueStorage storage = (KeyValueStorage) maskKeyframes.storage;
            Intrinsics.checkNotNullParameter(property, "property");
            // Writes under the delegate's key and type, replacing any earlier experience fields.
            storage.put(key, experienceSubscriptionFlowFieldsDO, (Class) maskKeyframes.type);
        } else if (subscriptionFlowFields instanceof VoucherSubscriptionFields) {
            SubscriptionStorage subscriptionStorage2 = (SubscriptionStorage) storageProvider.get();
            VoucherSubscriptionFields voucherSubscriptionFields = (VoucherSubscriptionFields) subscriptionFlowFields;
            VoucherSubscriptionFlowFieldsDO voucherSubscriptionFlowFieldsDO = new VoucherSubscriptionFlowFieldsDO(voucherSubscriptionFields.code, voucherSubscriptionFields.name, voucherSubscriptionFields.details);
            MaskKeyframes maskKeyframes2 = subscriptionStorage2.voucherFields;
            PropertyRef<Object> property2 = SubscriptionStorage.PROPERTIES[1];
            StorageKey key2 = (StorageKey) maskKeyframes2.key;
            KeyValueStorage storage2 = (KeyValueStorage) maskKeyframes2.storage;
            Intrinsics.checkNotNullParameter(property2, "property");
            storage2.put(key2, voucherSubscriptionFlowFieldsDO, (Class) maskKeyframes2.type);
        } else if (!(subscriptionFlowFields instanceof DefaultWorkerFactory)) {
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
