/*
 * Serves pending in-app messages and syncs fetched ones into storage, using a one-permit semaphore
 * so that location lookups and syncs do not overlap. getPendingMessageMetadataByLocation takes the
 * permit without waiting, and keeps it when storage has a message for the location. syncMessages
 * waits for the permit, stores unseen non-global messages, marks ids as seen and may return one
 * global message held in memory. getPendingModuleMessageById picks a source from the id's subtype
 * (memory, storage, the API or the external provider) and turns each answer into a ModuleMessage
 * or a GetMessageError. Results go out through Deferred objects that the sources' promise
 * callbacks settle.
 */
package com.elrefen.inappmessages.domain

import com.elrefen.deferred.Deferred
import com.elrefen.deferred.Promise
import com.elrefen.deferred.Promises
import com.elrefen.deferred.ThreadPolicy
import com.elrefen.inappmessages.domain.model.ExternalInAppMessageId
import com.elrefen.inappmessages.domain.model.GetMessageError
import com.elrefen.inappmessages.domain.model.InAppMessageId
import com.elrefen.inappmessages.domain.model.InMemoryInAppMessageId
import com.elrefen.inappmessages.domain.model.InternalInAppMessageId
import com.elrefen.inappmessages.domain.model.LocalStorageInAppMessageId
import com.elrefen.inappmessages.domain.model.NetworkInAppMessageId
import com.elrefen.inappmessages.domain.model.PushInAppMessageId
import com.elrefen.inappmessages.lib.MessageDO
import com.elrefen.inappmessages.network.InAppMessagesApiClient
import com.elrefen.inappmessages.network.model.MessageDTO
import com.elrefen.inappmessages.storage.InAppMessagesStorage
import java.util.concurrent.Semaphore
import unnamed.ClosedConnectionError
import unnamed.DeferredFactory
import unnamed.ExternalMessageProvider
import unnamed.ImagePreloader
import unnamed.InMemoryMessageStore
import unnamed.JobResultSink
import unnamed.InAppMessageLocation as Location
import unnamed.Message
import unnamed.SettingsHolder
import unnamed.MessageWithId
import unnamed.ModuleMessage
import unnamed.key
import unnamed.mdoToMessage
import unnamed.toDO
import unnamed.toMessage

class InAppMessagesRepository(
    private val storage: InAppMessagesStorage,
    private val apiClient: InAppMessagesApiClient,
    private val deferredFactory: DeferredFactory,
    private val jobDispatcher: JobResultSink,
    private val inMemoryDataSource: InMemoryMessageStore,
    private val externalDataSourceHandler: ExternalMessageProvider,
    private val inAppMessagesImagePreloader: ImagePreloader,
    private val inAppMessageIdFactory: SettingsHolder
) {
    /**
     * Single permit shared by the location lookup and syncMessages. It is held from a successful
     * tryAcquire until it is released on a miss, on a failed lookup, or at the end of
     * syncMessages.
     */
    private val requestLock = Semaphore(1)
    /**
     * Written by the lookup callbacks and read by syncMessages, possibly on another thread. False
     * means the last lookup found a stored message while it held the permit.
     */
    @Volatile
    private var noMessagePending = true

    var ready: Boolean = true

    /**
     * Resolves with the stored message for the location, wrapped in a LocalStorageInAppMessageId
     * built from the message id and location key. It rejects with Unit when the permit is taken,
     * when nothing usable is stored, or when the storage call fails.
     */
    fun getPendingMessageMetadataByLocation(location: Location): Deferred<MessageWithId, Unit, Unit> {
        val deferred: Deferred<MessageWithId, Unit, Unit> = deferredFactory.create()

        if (requestLock.tryAcquire()) {
            Promises.then(
                storage.getMessageByLocation(location.key),
                ThreadPolicy.Mode.Current,
                { messageDO ->
                    val message = messageDO.mdoToMessage()
                    // On a hit the permit is not released here, and noMessagePending becomes
                    // false. A later syncMessages that has to wait for the permit uses that flag
                    // to drop its global message.
                    if (message != null) {
                        noMessagePending = false
                        deferred.resolve(
                            MessageWithId(
                                LocalStorageInAppMessageId(
                                    message.id,
                                    message.location.key
                                ),
                                message
                            )
                        )
                    } else {
                        // With nothing stored for the location, the permit is given back so later
                        // requests and syncMessages are not blocked.
                        noMessagePending = true
                        requestLock.release()
                        deferred.reject(Unit)
                    }
                },
                {
                    // A failed storage read frees the permit just as a miss does.
                    noMessagePending = true
                    requestLock.release()
                    deferred.reject(Unit)
                },
                {}
            )
        } else {
            // There is no waiting here: while another lookup or a sync holds the permit, the
            // caller gets an immediate rejection.
            deferred.reject(Unit)
        }
        return deferred
    }

    /**
     * Resolves only with a ModuleMessage. Any other Message type, or a null result, rejects with
     * GENERIC_ERROR, and source failures map to a GetMessageError.
     */
    fun getPendingModuleMessageById(id: InAppMessageId): Deferred<ModuleMessage, GetMessageError, Unit> {
        val response: Deferred<ModuleMessage, GetMessageError, Unit> = deferredFactory.create()

        val onGetMessageReceived: (Message?) -> Unit = { messageDOOrNull ->
            when (messageDOOrNull) {
                is ModuleMessage -> {
                    response.resolve(messageDOOrNull)
                }
                else -> {
                    response.reject(GetMessageError.GENERIC_ERROR)
                }
            }
        }
        val onGetMessageNotReceived: (GetMessageError) -> Unit = { getMessageError ->
            response.reject(getMessageError)
        }

        val messageId = id.id
        // Local storage is looked up by the id's sectionName rather than by messageId, and the
        // external provider does not use the id at all.
        when (id) {
            is InternalInAppMessageId -> {
                when (id) {
                    is InMemoryInAppMessageId -> bindWith(
                        inMemoryDataSource.getMessage(messageId),
                        onGetMessageReceived,
                        onGetMessageNotReceived
                    )
                    is LocalStorageInAppMessageId -> bindWith(
                        storage.getMessageByLocation(id.sectionName),
                        onGetMessageReceived,
                        onGetMessageNotReceived
                    )
                    is PushInAppMessageId, is NetworkInAppMessageId -> {
                        // Push and network ids both fetch from the API. A response with no message
                        // reaches onGetMessageReceived as null and so rejects with GENERIC_ERROR.
                        val promise = apiClient.getPendingMessage(messageId)
                        Promises.done(
                            promise,
                            ThreadPolicy.Mode.Current
                        ) {
                            onGetMessageReceived(it.message?.let { messageDTO -> messageDTO.toMessage() })
                        }
                        Promises.fail(
                            promise,
                            ThreadPolicy.Mode.Current
                        ) {
                            // Only a ClosedConnectionError is reported as CONNECTION_ERROR; every
                            // other failure becomes GENERIC_ERROR.
                            onGetMessageNotReceived(
                                if (it is ClosedConnectionError) GetMessageError.CONNECTION_ERROR
                                else GetMessageError.GENERIC_ERROR
                            )
                        }
                    }
                }
            }
            is ExternalInAppMessageId -> {
                bindWith(
                    externalDataSourceHandler.getMessage(),
                    onGetMessageReceived,
                    onGetMessageNotReceived
                )
            }
        }

        return response
    }

    /**
     * Adapts a MessageDO promise to the callbacks. Success is converted with mdoToMessage, and any
     * failure becomes GENERIC_ERROR because the source's rejection carries only Unit.
     */
    private fun bindWith(
        source: Promise<MessageDO, Unit, Unit>,
        resolve: (value: Message?) -> Unit,
        reject: (reason: GetMessageError) -> Unit
    ) {
        Promises.done(
            source,
            ThreadPolicy.Mode.Current,
            { resolve(it.mdoToMessage()) }
        )
        Promises.fail(
            source,
            ThreadPolicy.Mode.Current,
            { reject(GetMessageError.GENERIC_ERROR) }
        )
    }

    /**
     * Returns the first Global message of the batch, keyed by an InMemoryInAppMessageId. It
     * returns null when there is no global message, when its id was seen before, or when a lookup
     * kept a stored message while this call waited for the permit.
     */
    fun syncMessages(messages: List<MessageDTO>): MessageWithId? {
        var messageToLaunch: Message? = null
        // The sequence is lazy, so onEach, including preloading, runs as toList pulls each item.
        // Example: Global A, Global B, X C, X D gives messageToLaunch A and a list holding only C,
        // since distinctBy keeps the first message per location; D is still preloaded.
        val nonGlobalMessages = messages
            .asSequence()
            .map {
                it.toMessage()
            }
            .filterNotNull()
            .onEach {
                if (it.location == Location.Global && messageToLaunch == null) {
                    messageToLaunch = it
                }

                // Only the chosen global module message is preloaded with true. Other global
                // module messages are skipped, and each non-global module message is preloaded
                // with false.
                when (it) {
                    is ModuleMessage -> {
                        if (it.location == Location.Global) {
                            if (messageToLaunch === it) {
                                inAppMessagesImagePreloader.preload(it.image, true)
                            }
                        } else {
                            inAppMessagesImagePreloader.preload(it.image, false)
                        }
                    }
                    else -> Unit
                }
            }
            .filterNot {
                it.location == Location.Global
            }
            .distinctBy { it.location }
            .map { it.toDO() }
            .toList()

        var globalMessage = messageToLaunch
        // Waits for a running metadata request to release the lock before touching the storage
        val shouldUnlockAfterParsingMessages = !requestLock.tryAcquire()
        if (shouldUnlockAfterParsingMessages) {
            requestLock.acquire()
        }
        // The permit is given back however the sync ends, a throw included.
        try {
            // The union of ids in this batch, the global id and ids already stored as seen. It is
            // saved back, so the seen set only grows; only the ids seen before this batch keep a
            // message from being stored or opened.
            val seenMessageIds = storage.getDismissedMessageIds()
            // Example: stored seen ids {1}, non-global ids {1, 2} and global id 3 give {1, 2, 3}.
            // Only message 2 is stored, and global message 3 can still be returned.
            val markedAsSeenMessageIds =
                (nonGlobalMessages.map { it.id }.toMutableSet().apply {
                    globalMessage?.let { this.add(it.id) }
                }).plus(seenMessageIds)

            storage.setDismissedMessageIds(markedAsSeenMessageIds)
            val newMdoMessages = nonGlobalMessages
                .filterNot { seenMessageIds.contains(it.id) }
            // Only non-global messages whose ids were not seen before are passed to
            // replaceMessages.
            storage.replaceMessages(newMdoMessages)

            // The API is called for every id in the union, including ids that were already seen.
            markedAsSeenMessageIds.forEach {
                apiClient.markMessageAsSeen(it)
            }

            // When this call had to wait and a lookup meanwhile kept a stored message, the global
            // message is dropped and the flag is reset for the next sync.
            if (shouldUnlockAfterParsingMessages && !noMessagePending) {
                noMessagePending = true
                globalMessage = null
            }

            return globalMessage?.let {
                if (!seenMessageIds.contains(it.id)) {
                    // The DO copy goes to inMemoryDataSource. That is the store
                    // getPendingModuleMessageById reads for the InMemoryInAppMessageId returned
                    // below.
                    it.toDO().apply {
                        inMemoryDataSource.saveMessage(this)
                    }
                    MessageWithId(InMemoryInAppMessageId(it.id), it)
                } else {
                    null
                }
            }
        } finally {
            requestLock.release()
        }
    }
}
