/*
 * Groups names, the nested nickname, email, password and birthday records, country and language
 * selections, and a timestamp. As a plain open class it compares by identity, and only timestamp
 * can be reassigned.
 */
package com.elrefen.personaldata.data.database.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class PersonalDataDO(
        @Json(name = "firstName") val firstName: String?,
        @Json(name = "lastName") val lastName: String?,
        @Json(name = "nickname") val nickname: NicknameDO?,
        @Json(name = "email") val emailData: EmailDataDO?,
        @Json(name = "password") val password: PasswordDO?,
        @Json(name = "birthday") val birthday: BirthdayDO?,
        @Json(name = "country") val country: SelectableDO?,
        @Json(name = "language") val language: SelectableDO?,
        @Json(name = "timestamp") var timestamp: Long?
)
