/*
 * Turns a server list of message DTOs into stored in-app messages, tracks which message ids have
 * been seen, and returns the welcome message when it is new. syncMessages first runs a lazy
 * sequence that maps, filters and deduplicates the DTOs by location. Holding a single-permit
 * semaphore, it then merges the ids into the persisted seen set, rewrites the stored messages and
 * sends a mark-as-seen request for each id. If the welcome message is unseen, it is put in the
 * in-memory store and wrapped with an id. subscribe adapts a promise of a stored MessageDO into
 * the app's callbacks.
 */
package unnamed;

import com.squareup.moshi.Types;
import com.elrefen.deferred.Promise;
import com.elrefen.deferred.PromiseCallbacks;
import com.elrefen.deferred.PromiseFactory;
import com.elrefen.inappmessages.domain.model.GetMessageError;
import com.elrefen.inappmessages.domain.model.InMemoryInAppMessageId;
import com.elrefen.inappmessages.lib.MessageDO;
import com.elrefen.inappmessages.network.InAppMessagesNetworkApi;
import com.elrefen.inappmessages.network.MarkMessageAsSeenRequest;
import com.elrefen.inappmessages.network.model.MessageDTO;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Semaphore;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class InAppMessageSyncer {
    public final PendingLocationStore storage;
    public final InAppMessagesNetworkApi apiClient;
    public final DeferredFactory deferredFactory;
    public final JobExecutor jobDispatcher;
    public final InMemoryMessageStore inMemoryDataSource;
    public final ExternalMessageProvider externalDataSourceHandler;
    public final ImagePreloader imagesPreloader;
    public final SettingsHolder messageIdFactory;
    /**
     * With one permit, only one syncMessages call at a time does the storage and network work. A
     * second call blocks in acquire until the first releases.
     */
    public final Semaphore syncSemaphore;
    /**
     * Starts true. syncMessages only ever sets it back to true, so in this class only outside
     * writes can make it false.
     */
    public volatile boolean ready;
    public boolean firstSync;

    public InAppMessageSyncer(PendingLocationStore storage, InAppMessagesNetworkApi apiClient, DeferredFactory deferredFactory, JobExecutor jobDispatcher,
            InMemoryMessageStore inMemoryDataSource, ExternalMessageProvider externalDataSourceHandler, ImagePreloader inAppMessagesImagePreloader,
            SettingsHolder inAppMessageIdFactory) {
        Intrinsics.checkNotNullParameter(storage, "storage");
        Intrinsics.checkNotNullParameter(apiClient, "apiClient");
        Intrinsics.checkNotNullParameter(deferredFactory, "deferredFactory");
        Intrinsics.checkNotNullParameter(jobDispatcher, "jobDispatcher");
        Intrinsics.checkNotNullParameter(inMemoryDataSource, "inMemoryDataSource");
        Intrinsics.checkNotNullParameter(externalDataSourceHandler, "externalDataSourceHandler");
        Intrinsics.checkNotNullParameter(inAppMessagesImagePreloader, "inAppMessagesImagePreloader");
        Intrinsics.checkNotNullParameter(inAppMessageIdFactory, "inAppMessageIdFactory");
        this.storage = storage;
        this.apiClient = apiClient;
        this.deferredFactory = deferredFactory;
        this.jobDispatcher = jobDispatcher;
        this.inMemoryDataSource = inMemoryDataSource;
        this.externalDataSourceHandler = externalDataSourceHandler;
        this.imagesPreloader = inAppMessagesImagePreloader;
        this.messageIdFactory = inAppMessageIdFactory;
        this.syncSemaphore = new Semaphore(1);
        this.ready = true;
        this.firstSync = true;
    }

    // The stored message is resolved as the app's message; any failure rejects with GENERIC_ERROR.
    public static final void subscribe(Promise promise, Function1 v, Function1 w) {
        com.elrefen.deferred.ExecutionContext factory = com.elrefen.deferred.ExecutionContext.DIRECT;
        PromiseCallbacks.onDone(promise, factory, (Function1<Object, Unit>) it -> { v.invoke(InAppMessageMappersKt.mdoToMessage((MessageDO) it)); return Unit.INSTANCE; });
        PromiseCallbacks.onFail(promise, factory, (Function1<Object, Unit>) it -> { w.invoke(GetMessageError.GENERIC_ERROR); return Unit.INSTANCE; });
    }

    /**
     * Returns null when there is no welcome message, when it was seen before, or when the call had
     * to wait for the permit while ready was false. Any throwable propagates unchanged, including
     * the checked InterruptedException from acquire.
     */
    public final MessageWithId syncMessages(List<MessageDTO> list) {
        boolean acquired = false;
        try {
            SerializableHolder holder = new SerializableHolder<>();
            // Running this sequence fills holder.value with the welcome message, if any, as a side
            // effect.
            Sequence sequence = SequencesKt.map(SequencesKt.filterNot(SequencesKt.map(CollectionsKt.asSequence(list), new MessageDtoMapper()), new ViewLookupFunction(2)), new MultiCaseLambda(2, holder, this.imagesPreloader));
            ItemNotEqualFilter filter = new ItemNotEqualFilter();
            Sequence filtered = SequencesKt.filter(sequence, filter);
            // At most one message per location is kept, the first in list order.
            Function1<Message, InAppMessageLocation> transform = Message::getLocation;
            // toList runs the whole lazy pipeline, so holder.value is filled only once this line
            // finishes. That is why holder.value is read after it. For example, messages with ids
            // a and b at the same location keep only a.
            Iterable messageDos = SequencesKt.toList(SequencesKt.map(SequencesKt.distinctBy(filtered, transform), new MappingFunction(0)));
            Object first = holder.value;
            // tryAcquire records whether the permit was free. If it was not, acquire blocks and
            // can throw before acquired is set, in which case the catch releases nothing.
            boolean tryAcquire = syncSemaphore.tryAcquire();
            if (!tryAcquire) {
                syncSemaphore.acquire();
            }
            acquired = true;
            Message initialMessage = (Message) first;
            MessageWithId result = null;
            String existingId;
            if (initialMessage != null) {
                existingId = initialMessage.getId();
            } else {
                existingId = null;
            }
            PendingLocationStore pending = this.storage;
            // messageDos is a List, so its size is used and the default of 10 does not apply.
            int size = CollectionsKt.collectionSizeOrDefault(messageDos, 10);
            ArrayList ids = new ArrayList<>(size);
            for (MessageDO mdo : (Iterable<MessageDO>) messageDos) {
                ids.add(mdo.getId());
            }
            Set messageIds = CollectionsKt.toMutableSet(ids);
            // Example: stored ids {a, b} plus welcome id w give {a, b, w}. If the seen set was
            // {a}, {a, b, w} is saved, b is stored again and w counts as new.
            if (existingId != null) {
                messageIds.add(existingId);
            }
            // The ids seen before this sync decide what is stored and shown; the union with this
            // sync's ids is saved back, so the seen set only grows.
            Set seenIds = pending.getSeenMessageIds();
            Set newIds = SetsKt.plus(messageIds, (Iterable) seenIds);
            KeyValueStorage keyValueStorage = pending.keyValueStorage;
            PreferenceKey key = InAppMessageKeys.seenMessageIds;
            // The parameterized Set<String> type is passed so that the storage can handle the set
            // with its element type.
            ParameterizedType type = Types.newParameterizedType(Set.class, String.class);
            Intrinsics.checkNotNullExpressionValue(type, "newParameterizedType(...)");
            keyValueStorage.putValueWithType(key, newIds, type);
            ArrayList unseen = new ArrayList<>();
            for (Object o : messageDos) {
                Object item;
                Object copy = item = o;
                // Only messages not seen before this sync are stored again.
                if (!seenIds.contains(((MessageDO) item).getId())) {
                    unseen.add(copy);
                }
            }
            KeyValueStorage storage2 = pending.keyValueStorage;
            // The messages key and each listed j02 key are cleared before writing, so any message
            // missing from unseen drops out of storage.
            storage2.remove2(InAppMessageKeys.messages);
            storage2.clearKey(j02.c);
            storage2.clearKey(j02.d);
            storage2.clearKey(j02.e);
            storage2.clearKey(j02.f);
            storage2.clearKey(j02.g);
            storage2.clearKey(j02.h);
            storage2.clearKey(j02.i);
            storage2.clearKey(j02.j);
            storage2.clearKey(j02.k);
            storage2.clearKey(j02.l);
            storage2.clearKey(j02.m);
            storage2.clearKey(j02.n);
            storage2.clearKey(j02.o);
            storage2.clearKey(j02.p);
            for (MessageDO mdo : (ArrayList<MessageDO>) unseen) {
                String keyName = (String) InAppMessageKeys.messages.keyName;
                String value = mdo.getLocation();
                // Each message is stored under the messages key name paired with its location.
                // Because distinctBy kept one message per location, no two writes here share a
                // key.
                storage2.putValue(new KeyValueMessage2(keyName, value), mdo, MessageDO.class);
            }
            // Iterates the merged set, so ids already seen before this sync also get a
            // MarkMessageAsSeenRequest again. Each request goes to runner.execute with null as its
            // second argument.
            for (String messageId : (Set<String>) newIds) {
                InAppMessagesNetworkApi api = this.apiClient;
                api.getClass();
                Intrinsics.checkNotNullParameter(messageId, "messageId");
                RetryingRequestRunner runner = api.apiClient;
                MarkMessageAsSeenRequest request = new MarkMessageAsSeenRequest(messageId);
                runner.getClass();
                runner.execute(request, null);
            }
            // A call that had to wait and finds ready false resets ready and drops the welcome
            // message. This happens while the permit is held, so only the first such waiting call
            // drops it.
            if (!tryAcquire && !ready) {
                ready = true;
                first = null;
            }
            Message welcomeMessage = (Message) first;
            // A welcome message seen before this sync produces no result.
            if (welcomeMessage != null && !seenIds.contains(welcomeMessage.getId())) {
                InMemoryMessageStore store = this.inMemoryDataSource;
                MessageDO mdo = InAppMessageMappersKt.toDO(welcomeMessage);
                store.getClass();
                ((LinkedHashMap) store.storage).put(mdo.getId(), mdo);
                SettingsHolder idFactory = this.messageIdFactory;
                String messageId = welcomeMessage.getId();
                idFactory.getClass();
                Intrinsics.checkNotNullParameter(messageId, "messageId");
                InMemoryInAppMessageId id = new InMemoryInAppMessageId(messageId);
                result = new MessageWithId(id, welcomeMessage);
            }
            // The permit is released here on success; a throw after acquiring it releases it in
            // the catch below.
            syncSemaphore.release();
            return result;
        } catch (Throwable throwable) {
            // acquired is set only after the permit is held. This prevents a release after a
            // failure in the sequence work or in acquire itself. After the success-path release
            // only the return follows, so the permit is never released twice.
            if (acquired) {
                syncSemaphore.release();
            }
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The RuntimeException return type lets a caller write "throw rethrow(t)". The method
        // never returns normally.
        throw (T) thrown;
    }
}
