package unnamed

/**
 * One phone line row of the account widget settings list; isSelected follows the row's radio
 * button and position is the row's index in the loaded subscriptions.
 */
data class PhoneLineSubscriptionItemViewModel(
    @JvmField val id: Long,
    @JvmField val title: String,
    @JvmField val description: String,
    @JvmField var isSelected: Boolean,
    @JvmField val position: Int,
    @JvmField val onClick: (PhoneLineSubscriptionItemViewModel) -> Unit
)
