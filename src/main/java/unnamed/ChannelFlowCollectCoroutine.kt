/*
 * Starts the channel flow producing into the given scope, then passes that channel and the
 * collector to ChannelCoroutine.collect.
 */
package unnamed

class ChannelFlowCollectCoroutine(
    private val flow: Collector<Any?>,
    private val channelFlow: ChannelFlow<Any?>,
) {

    suspend fun collectChannel(scope: CoroutineScope) {
        val channel = channelFlow.produceIn(scope)
        ChannelCoroutine.collect(
            flow,
            channel,
            true
        )
    }
}
