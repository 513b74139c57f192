/*
 * A qualifier annotation that makes Moshi write JSON nulls for annotated fields. Its factory
 * accepts only annotation sets that carry this qualifier. It wraps the next matching adapter with
 * serializeNulls.
 */
package com.elrefen.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonQualifier
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * Property annotation for a [JsonAdapter.serializeNulls] attribute.
 *
 * ```
 * class MyClient(@SerializeNulls val topSectionId: String?)
 * ```
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
internal annotation class SerializeNulls {

  object AdapterFactoryHolder {
    val factory: JsonAdapter.Factory = object : JsonAdapter.Factory {
      override fun create(
        type: Type,
        annotations: Set<Annotation>,
        moshi: Moshi
      ): JsonAdapter<*>? {
        // Returns null when the qualifier is absent, so Moshi tries other factories. The returned
        // set lacks the qualifier, so the lookup below does not reach this factory again.
        val nextAnnotations = Types.nextAnnotations(annotations,
            SerializeNulls::class.java) ?: return null
        return moshi.nextAdapter<Any?>(this, type, nextAnnotations).serializeNulls()
      }
    }
  }
}
