/*
 * Apply observer that sends a changed set to the channel when any entry is not a StateObjectImpl
 * or reports isReadIn(4).
 */
package unnamed

class ChangedSetChecker(private val channel: Channel<Set<Any>>) : (Set<Any>, Snapshot) -> Unit {

    override fun invoke(changedSet: Set<Any>, snapshot: Snapshot) {

        val hasChanged = if (changedSet is ScatterSetWrapper<*>) {

            changedSet.set.any { it !is StateObjectImpl || it.isReadIn(4) }

        } else {

            changedSet.any { it !is StateObjectImpl || it.isReadIn(4) }

        }

        if (hasChanged) {

            channel.trySend(changedSet)

        }

    }

}
