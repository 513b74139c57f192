package unnamed

/**
 * The balance the small and lite widgets draw for a line's balance widget: its title and amount
 * with the amount's unit, in the amount's colour.
 */
class BalanceWidget(
    @JvmField val lastUpdated: Long,
    @JvmField val msisdn: String,
    @JvmField val accountUrl: String,
    @JvmField val title: String?,
    @JvmField val amount: String,
    @JvmField val amountUnitType: String,
    @JvmField val amountColor: WidgetColor
)

/**
 * The extra charges the small and lite widgets draw: like [BalanceWidget], with the date of the
 * billing they go to.
 */
class ExtraChargesWidget(
    @JvmField val lastUpdated: Long,
    @JvmField val msisdn: String,
    @JvmField val accountUrl: String,
    @JvmField val title: String?,
    @JvmField val amount: String,
    @JvmField val amountUnitType: String,
    @JvmField val amountColor: WidgetColor,
    @JvmField val dateText: String?
)
