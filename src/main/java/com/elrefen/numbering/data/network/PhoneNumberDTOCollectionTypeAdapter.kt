/*
 * Converts between Moshi's decoded JSON value and PhoneNumberDTOCollection. Each top-level key
 * keeps its name, and the "normalizedNumber" string of its nested object becomes a PhoneNumberDto.
 */
package com.elrefen.numbering.data.network

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import unnamed.PhoneNumberDto
import unnamed.PhoneNumberDTOCollection

class PhoneNumberDTOCollectionTypeAdapter {

  @FromJson
  fun fromJson(jsonObject: Any?): PhoneNumberDTOCollection {
    // Input that is not an object gives an empty collection, and a value without normalizedNumber
    // throws. For example, {"x": {"normalizedNumber": "y"}} maps "x" to PhoneNumberDto("y").
    val rawResponse = jsonObject as? Map<String, *> ?: return PhoneNumberDTOCollection(emptyMap())

    val mapOfNumbersAsDTOs = rawResponse.mapValues {
      val value = (it.value as Map<*, *>)
      val normalizeNumber = value["normalizedNumber"] as String?

      if (normalizeNumber != null) {
        PhoneNumberDto(normalizeNumber)
      } else {
        throw IllegalStateException("Not normalized number")
      }
    }

    return PhoneNumberDTOCollection(mapOfNumbersAsDTOs)
  }

  @ToJson
  fun toJson(phoneNumberDTOCollection: PhoneNumberDTOCollection): Any {
    // Writing produces a flat map from each key to its normalized string, not nested objects.
    return phoneNumberDTOCollection.mapOfNumbers.mapValues {
      it.value.normalizedTelephone
    }
  }
}
