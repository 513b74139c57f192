package unnamed

/**
 * One phone line row of the account widget settings list; isSelected follows the row's radio
 * button and position is the row's index in the loaded subscriptions.
 */
data class PhoneLineSubscriptionItemViewModel(
    val id: Long,
    val title: String,
    val description: String,
    var isSelected: Boolean,
    val position: Int,
    val onClick: (PhoneLineSubscriptionItemViewModel) -> Unit
)
