package unnamed

import com.elrefen.marketingcloud.data.MarketingCloudRepository

/** Whether the Marketing Cloud SDK is switched on for this user. */
class IsSdkEnabled(private val repository: MarketingCloudRepository) {
    suspend operator fun invoke(): Boolean = repository.isSdkEnabled()
}
