package unnamed

import com.elrefen.marketingcloud.data.MarketingCloudRepository

/** The contact key the Marketing Cloud SDK knows this user by; null while none is stored. */
class GetContactKey(private val repository: MarketingCloudRepository) {
    suspend operator fun invoke(): String? = repository.getContactKey().ifEmpty { null }
}
