/*
 * Read observer: marks each StateObjectImpl read with recordReadIn(4) and adds every read value to
 * observedStates.
 */
package unnamed

class SnapshotFlowValueSender(private val observedStates: MutableScatterSet<Any>) : (Any) -> Unit {

    override fun invoke(value: Any) {

        if (value is StateObjectImpl) {

            // reader kind 4, also checked by ChangedSetChecker
            value.recordReadIn(4)

        }

        observedStates.add(value)

    }

}
