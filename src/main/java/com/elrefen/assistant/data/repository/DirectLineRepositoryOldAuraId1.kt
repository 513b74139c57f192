/*
 * Identity mapping for the stored aura id string, returning its input unchanged.
 */
package com.elrefen.assistant.data.repository

internal object DirectLineRepositoryOldAuraId1 : Function1<String, String> {
	override fun invoke(it: String): String {
		return it
	}
}
