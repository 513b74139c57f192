package unnamed

import com.elrefen.marketingcloud.data.MarketingCloudRepository

/** Forgets the stored Marketing Cloud settings: contact key, enablement and sample rate. */
class ClearConfig(private val repository: MarketingCloudRepository) {
    suspend operator fun invoke() {
        repository.setContactKey("")
        repository.setIsSdkEnabled(false)
        repository.setStatsSampleRate(null)
    }
}
