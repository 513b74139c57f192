package unnamed

/**
 * The subscriptions a view holds while it lives; clear disposes them and the bag takes new ones.
 */
class SubscriptionBag {
    private val subscriptions = mutableListOf<Disposable2>()

    fun add(subscription: Disposable2) {
        subscriptions.add(subscription)
    }

    fun clear() {
        subscriptions.forEach { it.dispose() }
        subscriptions.clear()
    }
}
