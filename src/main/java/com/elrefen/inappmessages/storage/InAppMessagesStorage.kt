/*
 * Keeps in-app messages in a key-value store, one message per location category, along with push
 * messages and the set of dismissed message ids. The companion map from location names to storage
 * keys drives every per-category read and write. Promise-returning reads run as jobs through
 * jobDispatcher and pass their result to a fresh deferred from deferredFactory. The caller gets
 * that deferred back at once, and it resolves or rejects later. Push data and dismissed ids can
 * also be read straight from the store without a promise.
 */
package com.elrefen.inappmessages.storage

import com.squareup.moshi.Types
import com.elrefen.commons.concurrent.JobConfig
import com.elrefen.deferred.ExecutionContext
import com.elrefen.deferred.Promise
import com.elrefen.inappmessages.lib.MessageDO
import unnamed.DeferredFactory
import unnamed.DoneFilter
import unnamed.FailFilter
import unnamed.InAppMessagesKeys
import unnamed.KeyValueStorage
import unnamed.Logger2
import unnamed.thenOn

class InAppMessagesStorage(
    private val keyValueStorage: KeyValueStorage,
    private val jobDispatcher: Logger2,
    private val deferredFactory: DeferredFactory
) {

    /**
     * Reads the message of every category and resolves with the first one whose id matches, so a
     * search costs one read per category. It rejects with Unit when no stored message has that id
     * or the job fails.
     */
    fun getMessage(id: String): Promise<MessageDO, Unit, Unit> {
        val deferred = deferredFactory.create<MessageDO, Unit, Unit>()

        val getPromise = jobDispatcher.execute<MessageDO?>(JobConfig.DEFAULT) {
            categoriesByName.values
                    .mapNotNull { category -> keyValueStorage.getValue(category, MessageDO::class.java) }
                    .find { it.id == id }
        }

        getPromise
                .then(
                        DoneFilter { message: MessageDO? ->
                            message?.let { deferred.resolve(it) } ?: deferred.reject(Unit)
                        },
                        FailFilter { _: Throwable -> deferred.reject(Unit) }
                )

        return deferred
    }

    /**
     * Resolves with the message stored under the category of the given location key; rejects with
     * Unit when the key names no category, nothing is stored there or the lookup throws.
     */
    fun getMessageByLocation(locationKey: String): Promise<MessageDO, Unit, Unit> {
        val deferred = deferredFactory.create<MessageDO, Unit, Unit>()

        val getPromise = jobDispatcher.execute<MessageDO?>(JobConfig.DEFAULT) {
            categoriesByName[locationKey]?.let { category -> keyValueStorage.getValue(category, MessageDO::class.java) }
        }

        getPromise
                .then(
                        DoneFilter { message: MessageDO? ->
                            message?.let { deferred.resolve(it) } ?: deferred.reject(Unit)
                        },
                        FailFilter { _: Throwable -> deferred.reject(Unit) }
                )

        return deferred
    }

    /**
     * Stores each message under the category of its location and clears every category that gets
     * none, so only the given messages stay stored; messages of an unknown location are dropped.
     */
    fun replaceMessages(messages: List<MessageDO>) {
        // Locations outside the map are dropped here, and toMap keeps the last message per
        // category, so two messages for "start" leave only the later one stored.
        val byCategory = messages.mapNotNull { message -> categoriesByName[message.location]?.let { it to message } }.toMap()
        categoriesByName.values.forEach { category ->
            byCategory[category]?.let { keyValueStorage.putValue(category, it, MessageDO::class.java) }
                    ?: keyValueStorage.clearKey(category)
        }
    }

    /**
     * Resolves with the stored push message list, or with an empty list when no push data is
     * stored; it rejects with Unit only when the job fails.
     */
    fun getPushMessages(): Promise<List<PushMessageDO>, Unit, Unit> {
        val deferred = deferredFactory.create<List<PushMessageDO>, Unit, Unit>()

        val pushMessagesPromise = jobDispatcher.execute<List<PushMessageDO>>(JobConfig.DEFAULT) {
            getPushMessagesData()?.pushMessages ?: emptyList()
        }

        // Both callbacks run in the Background.Io execution context.
        pushMessagesPromise
                .thenOn(
                        ExecutionContext.Background.Io,
                        { pushMessages -> deferred.resolve(pushMessages) },
                        { deferred.reject(Unit) })

        return deferred
    }

    fun getPushMessagesData(): PushMessagesDO? = keyValueStorage.getValue(
            InAppMessagesKeys.PUSH_MESSAGES, PushMessagesDO::class.java
    )

    /**
     * Returns a new empty mutable set when nothing is stored, so callers never get null.
     */
    fun getDismissedMessageIds(): Set<String> {
        // The parameterized type gives Moshi the element type of the set, which a plain class
        // object would lose to erasure.
        val type = Types.newParameterizedType(MutableSet::class.java, String::class.java)
        return keyValueStorage.getValueWithType(InAppMessagesKeys.DISMISSED_MESSAGE_IDS, type) ?: mutableSetOf()
    }

    fun setDismissedMessageIds(set: Set<String>) {
        val type = Types.newParameterizedType(Set::class.java, String::class.java)
        keyValueStorage.putValueWithType(InAppMessagesKeys.DISMISSED_MESSAGE_IDS, set, type)
    }

    companion object {

        /**
         * Maps each location name to its storage key and is the only list of categories this class
         * uses, so a location missing here can be neither stored nor looked up.
         */
        @Deprecated("Deprecated")
        @JvmField
        val categoriesByName = mapOf(
                "global" to InAppMessagesKeys.GLOBAL,
                "start" to InAppMessagesKeys.START,
                "account" to InAppMessagesKeys.ACCOUNT,
                "support" to InAppMessagesKeys.SUPPORT,
                "assistant" to InAppMessagesKeys.ASSISTANT,
                "explore" to InAppMessagesKeys.EXPLORE,
                "settings" to InAppMessagesKeys.SETTINGS
        )
    }
}
