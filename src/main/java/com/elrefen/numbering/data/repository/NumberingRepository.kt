/*
 * Normalizes raw phone number strings into their UI-formatted form, answering from the local
 * storage cache first and asking the server only for the numbers it lacks, then caching the
 * server's answers. refresh fetches the current remote version and compares it with the stored
 * one; a newer remote version clears the cache, so later normalizePhoneNumbers calls fetch those
 * numbers again. Both methods share the same storage.
 */
package com.elrefen.numbering.data.repository

import com.elrefen.numbering.data.network.GetPhoneNumbersByRawsForCurrentUserRequest
import com.elrefen.numbering.data.storage.PhoneNumberDO
import unnamed.ApiClientHolder
import unnamed.GetCurrentVersionRequest
import unnamed.NumberingError
import unnamed.NumberingStorage
import unnamed.Outcome

public class NumberingRepository(
    public val storage: NumberingStorage,
    public val apiClientHolder: ApiClientHolder,
) {
    /**
     * The result maps each raw input to its formatted string. For example, with inputs a and b
     * where only a is cached, only [b] is sent, and success returns both a and b.
     */
    public fun normalizePhoneNumbers(
        numbers: Iterable<String>
    ): Outcome<NumberingError, Map<String, String>> {
        val storedPhoneNumbers = storage.getNormalizedPhoneNumbers()
        val alreadyNormalizedPhoneNumbers = numbers.mapNotNull { number ->
            storedPhoneNumbers[number]?.let { number to it.elrefenUiFormatted }
        }.toMap()
        // Only the numbers that are not cached locally are sent to the server
        val filteredNumbersAlreadyNormalized = numbers - alreadyNormalizedPhoneNumbers.keys

        // This also covers empty input: nothing is left to send, so an empty map is returned
        // without a network call.
        if (filteredNumbersAlreadyNormalized.isEmpty()) return Outcome.Success(alreadyNormalizedPhoneNumbers)

        val response = apiClientHolder.apiClient.sendSyncRequest(
            GetPhoneNumbersByRawsForCurrentUserRequest(filteredNumbersAlreadyNormalized),
            null,
        )
        // The cache is written only when the request succeeds, and before the result is built.
        response.onSuccess { getPhoneNumbersByRawsResponse ->
            storage.addNormalizedPhoneNumbers(getPhoneNumbersByRawsResponse.normalizedPhoneNumbers.mapValues {
                PhoneNumberDO(
                    elrefenUiFormatted = it.value.elrefenUiFormatted
                )
            })
        }
        // A failed request discards even the cached hits and returns only NumberingError.
        return when (response) {
            is Outcome.Failure -> Outcome.Failure(NumberingError)
            is Outcome.Success -> Outcome.Success(
                alreadyNormalizedPhoneNumbers + response.value.normalizedPhoneNumbers.mapValues { it.value.elrefenUiFormatted }
            )
        }
    }

    /**
     * A failed version request leaves both the stored version and the cache untouched.
     */
    public fun refresh() {
        val response = apiClientHolder.apiClient.sendSyncRequest(
            GetCurrentVersionRequest(1),
            null,
        )
        val remoteVersion = when (response) {
            is Outcome.Failure -> Outcome.Failure(response.error)
            is Outcome.Success -> Outcome.Success(response.value.version)
        }

        val localVersion = storage.getCurrentVersion()

        // A newer remote version invalidates the cached normalized numbers
        remoteVersion.onSuccess { remoteVersion ->
            if (localVersion == null) {
                // On the first run the version is only recorded; the cache is not cleared.
                storage.setCurrentVersion(remoteVersion)
            } else if (remoteVersion > localVersion) {
                // The cache is cleared before the new version is stored. An equal or lower remote
                // version changes nothing.
                storage.clearNormalizedPhoneNumbers()
                storage.setCurrentVersion(remoteVersion)
            }
        }
    }
}
