/*
 * Registers the client's Moshi adapters on a builder. SelectInitialPhoneBookResponse gets a
 * ProviderAdapter whose lambda yields that value itself, and then the ApiClientJsonAdapters set is
 * added after it.
 */
package com.elrefen.apiclient.core

import com.squareup.moshi.Moshi
import unnamed.ApiClientJsonAdapters
import unnamed.ProviderAdapter
import unnamed.SelectInitialPhoneBookResponse

object ApiClientTypeAdapterRegister {
    @JvmStatic
    fun register(builder: Moshi.Builder) {
        builder
            .add(
                SelectInitialPhoneBookResponse::class.java,
                ProviderAdapter { SelectInitialPhoneBookResponse }
            )
            .add(ApiClientJsonAdapters())
    }
}
