/*
 * A node that belongs to one job and takes itself out of that job's state when disposed. dispose
 * reads the job's state in a retry loop. If this node is the job's sole state, it swaps the state
 * back to the empty active state. If the job holds a node list, it unlinks this node without
 * locking by pointing its next reference at a RemovedEvent that wraps the successor. Subclasses
 * decide whether they handle cancellation and how a throwable is handled.
 */
package unnamed

internal abstract class NodeHolder()
    : NodeBase(), Disposable3, MessageState {

    /**
     * Must be assigned before parent, toString or dispose is used.
     */
    lateinit var job: LinkedNode

    open val parent: CoroutineJob
        get() = job

    override fun nodeList(): ContentInfoExtras? = null

    override fun isActive(): Boolean = true

    override fun toString(): String {
        return "${javaClass.simpleName}@${ObjectIdentity.hexAddress(this)}[job@${ObjectIdentity.hexAddress(job)}]"
    }

    override fun dispose() {
        val owner = job
        while (true) {
            val stateUpdater = LinkedNode.stateUpdater
            val state = stateUpdater.get(owner)
            if (state !is NodeHolder) {
                // Still incomplete with a node list: unlink this node from the list.
                if (state is MessageState && state.nodeList() != null) {
                    val nextUpdater = NodeBase.nextUpdater
                    while (true) {
                        val next = nextUpdater.get(this)
                        if (next is RemovedEvent) return
                        if (next === this) return

                        val nextNode = next as NodeBase
                        val removedRefUpdater = NodeBase.removedRefUpdater
                        // Creates the successor's RemovedEvent on first use and caches it on that
                        // node.
                        var removed = removedRefUpdater.get(nextNode) as RemovedEvent?
                        if (removed == null) {
                            removed = RemovedEvent(nextNode)
                            removedRefUpdater.set(nextNode, removed)
                        }
                        // Retries the swap only while next is unchanged; otherwise next is read
                        // again by the enclosing loop.
                        do {
                            if (nextUpdater.compareAndSet(this, next, removed)) {
                                nextNode.completeRemoval()
                                return
                            }
                        } while (nextUpdater.get(this) === next)
                    }
                }
                return
            }
            if (state !== this) return

            // This node is the only state of the job: reset it to the empty active state.
            do {
                if (stateUpdater.compareAndSet(owner, state, SetupState.emptyActive)) return
            } while (stateUpdater.get(owner) === state)
        }
    }

    abstract fun handlesCancelling(): Boolean

    abstract fun handle(throwable: Throwable?)
}
