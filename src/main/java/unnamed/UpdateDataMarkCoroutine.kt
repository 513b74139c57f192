/*
 * Applies the transform and marks its result as modified; the cast requires the transform to
 * return a MutablePreferencesImpl, otherwise a ClassCastException is thrown.
 */
package unnamed

/**
 * Исходный класс: PreferenceDataStore$updateData$2
 */
internal class UpdateDataMarkCoroutine(private val transform: suspend (TypedPreferences) -> TypedPreferences) {
  suspend fun run(currentData: TypedPreferences): TypedPreferences {
    val result = transform(currentData) as MutablePreferencesImpl
    result.modified.set(true)
    return result
  }
}
