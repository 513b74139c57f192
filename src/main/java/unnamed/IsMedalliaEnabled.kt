package unnamed

import com.elrefen.medallia.data.MedalliaConfigRepository

/** Whether the stored Medallia configuration switches Medallia on. */
internal class IsMedalliaEnabled(private val repository: MedalliaConfigRepository) {
    operator fun invoke(): Boolean = repository.getCachedConfig()?.isEnabled == true
}
