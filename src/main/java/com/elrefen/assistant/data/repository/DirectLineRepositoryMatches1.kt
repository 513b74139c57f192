/*
 * Predicate that is true only for strings equal to the captured expected value.
 */
package com.elrefen.assistant.data.repository

internal class DirectLineRepositoryMatches1(private val expected: String) : Function1<String, Boolean> {
	override fun invoke(it: String): Boolean {
		return expected == it
	}
}
