/*
 * Asks the loyalty API whether the user is subscribed to an item. Only if the answer is yes does
 * it save the item id in the item store.
 */
package com.elrefen.loyalty.cardInteraction.usecase

import com.elrefen.loyalty.cardInteraction.data.network.GetItemForUserApiRequest
import com.elrefen.loyalty.cardInteraction.data.network.UserItemDto
import unnamed.ApiProvider
import unnamed.ApiResult
import unnamed.FragmentModule
import unnamed.ItemStore
import unnamed.ItemStoreImpl

class StoreCardInteraction(
    private val apiProvider: ApiProvider,
    itemStore: ItemStoreImpl
) {

    private val itemStore: ItemStore = itemStore

    suspend operator fun invoke(itemId: String) {
        if (isItemSubscribed(itemId)) {
            itemStore.store(itemId)
        }
    }

    suspend fun isItemSubscribed(itemId: String): Boolean {
        val apiClient = (apiProvider.module as FragmentModule).apiClient
        // An error result counts as not subscribed, so invoke then stores nothing.
        return when (val result = apiClient.sendRequest<UserItemDto>(GetItemForUserApiRequest(itemId), null)) {
            is ApiResult.Error -> false
            is ApiResult.Success -> {
                result.data.isSubscribed
            }
        }
    }
}
