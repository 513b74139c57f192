/*
 * Predicate that casts its argument to a nullable String and returns true when it differs from the
 * stored value.
 */
package com.elrefen.assistant.data.mapper

private class ChannelDataDTOMapperIsResponse1(private val value: String) : (Any?) -> Boolean {
  override operator fun invoke(p1: Any?): Boolean {
    return (p1 as String?) != value
  }

}
