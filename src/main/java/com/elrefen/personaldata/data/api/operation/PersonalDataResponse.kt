/*
 * Holds the personal-data reply: optional email, name, nickname, birthday (kept in date), country
 * and language selections, a password flag and a map of errors. Each value defaults to null when
 * its JSON key is absent. The class is open, so it can be subclassed.
 */
package com.elrefen.personaldata.data.api.operation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.elrefen.personaldata.data.api.domain.BirthdayDTO
import com.elrefen.personaldata.data.api.domain.EmailDTO
import com.elrefen.personaldata.data.api.domain.NameDTO
import com.elrefen.personaldata.data.api.domain.NicknameDTO
import com.elrefen.personaldata.data.api.domain.PasswordDTO
import com.elrefen.personaldata.data.api.domain.SelectableDTO

@JsonClass(generateAdapter = true)
internal open class PersonalDataResponse(
  @Json(name = "email") val email: EmailDTO? = null,
  @Json(name = "name") val name: NameDTO? = null,
  @Json(name = "nickname") val nickname: NicknameDTO? = null,
  @Json(name = "birthday") val date: BirthdayDTO? = null,
  @Json(name = "country") val country: SelectableDTO? = null,
  @Json(name = "language") val language: SelectableDTO? = null,
  @Json(name = "password") val password: PasswordDTO? = null,
  @Json(name = "errors") val errors: Map<String, String>? = null
)
