package unnamed

import com.elrefen.marketingcloud.data.MarketingCloudRepository

/** The sample rate the Marketing Cloud statistics are sent with. */
class GetStatsSampleRate(private val repository: MarketingCloudRepository) {
    suspend operator fun invoke(): Int = repository.getStatsSampleRate()
}
