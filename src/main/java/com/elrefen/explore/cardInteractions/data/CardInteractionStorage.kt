/*
 * Exposes a mutable map from card id to CardInteractionStatus, delegated through storedProperty on
 * the given KeyValueStorage under the CARD_INTERACTIONS key.
 */
package com.elrefen.explore.cardInteractions.data

import com.google.gson.reflect.TypeToken
import unnamed.KeyValueStorage
import unnamed.StorageKeys
import unnamed.storedProperty

// card interactions, persisted in the key-value storage
class CardInteractionStorage constructor(
    keyValueStorage: KeyValueStorage,
) {

    /**
     * The Gson TypeToken keeps the full generic map type, which a plain class literal would lose
     * to erasure.
     */
    val interactions: MutableMap<CardId, CardInteractionStatus> by keyValueStorage.storedProperty(
        StorageKeys.CARD_INTERACTIONS,
        object : TypeToken<MutableMap<CardId, CardInteractionStatus>>() {}.type,
    )
}
