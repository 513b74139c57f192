package com.elrefen.core.adapter.web

import com.elrefen.nativecontacts.domain.usecases.GetPhoneNumbers
import com.elrefen.web.bridge.PhoneNumberDTO
import unnamed.PhoneNumbersProvider

class GetPhoneNumbersAdapter(private val getPhoneNumbers: GetPhoneNumbers) : PhoneNumbersProvider {
    /**
     * One DTO per phone number, with its row id and number in the same order; an empty source gives
     * an empty list.
     */
    override suspend fun invoke(): List<PhoneNumberDTO> = getPhoneNumbers().map {
        PhoneNumberDTO(it.id, it.number)
    }
}
