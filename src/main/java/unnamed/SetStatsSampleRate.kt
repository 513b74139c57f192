package unnamed

import com.elrefen.marketingcloud.data.MarketingCloudRepository

/** Stores the statistics sample rate the remote config gives; null clears it. */
class SetStatsSampleRate(private val repository: MarketingCloudRepository) {
    suspend operator fun invoke(statsSampleRate: Int?) = repository.setStatsSampleRate(statsSampleRate)
}
