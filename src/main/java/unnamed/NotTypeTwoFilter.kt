/*
 * A predicate that accepts every pointer change whose type is not 2.
 */
package unnamed

internal object NotTypeTwoFilter : (PointerChange) -> Boolean {
    override fun invoke(change: PointerChange): Boolean = change.type != 2
}
