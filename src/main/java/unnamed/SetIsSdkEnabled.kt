package unnamed

import com.elrefen.marketingcloud.data.MarketingCloudRepository

/** Switches the Marketing Cloud SDK on or off for this user. */
class SetIsSdkEnabled(private val repository: MarketingCloudRepository) {
    suspend operator fun invoke(isSdkEnabled: Boolean) = repository.setIsSdkEnabled(isSdkEnabled)
}
