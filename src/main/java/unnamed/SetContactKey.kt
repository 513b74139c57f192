package unnamed

import com.elrefen.marketingcloud.data.MarketingCloudRepository

/** Stores the user's contact key; null clears it. */
class SetContactKey(private val repository: MarketingCloudRepository) {
    suspend operator fun invoke(contactKey: String?) = repository.setContactKey(contactKey ?: "")
}
