package unnamed

/**
 * Value source of a debug list row: the action is run each time the row is drawn, so the row
 * shows the list as it is then.
 */
class ListValueProvider(private val action: () -> List<String>) : ValueSource2<List<String>> {
    override fun getValue(): List<String> = action()
}
