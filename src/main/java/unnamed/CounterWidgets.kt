package unnamed

/**
 * The widget model that AccountWidgetRenderer.renderCounter draws for a fetched counter of the line:
 * a counter without an amount shows its text in place of one (unlimited), one with progress data
 * its amount over a progress bar, and any other its amount alone.
 */
fun CounterData.toCounterWidget(lastUpdated: Long, msisdn: String, accountUrl: String): WidgetModelBase {
    val shownAmount = amount
    val progress = progressData
    return when {
        shownAmount == null -> UnlimitedCounterWidget(lastUpdated, msisdn, accountUrl, title, textWhenNotAmount, billingDate?.date)
        progress != null -> ProgressCounterWidget(
            lastUpdated, msisdn, accountUrl, title, shownAmount.name, shownAmount.value, amountDescription, subtitle,
            progress.progress.toInt(), progress.color, progress.footerText, billingDate?.date
        )
        else -> WithoutLimitCounterWidget(lastUpdated, msisdn, accountUrl, title, shownAmount.name, shownAmount.value)
    }
}

/**
 * The model the small and lite widgets draw for the fetched info of their line's widget type: a
 * counter as [toCounterWidget] maps it, the balance or the extra charges; null for the default
 * widget's combined info, which they don't draw.
 */
fun InertViewData.toWidgetModel(): Any? = when (this) {
    is DataCounterWidgetInfoData -> counter.toCounterWidget(lastUpdated, msisdn, accountUrl)
    is MinuteCounterWidgetInfoData -> counter.toCounterWidget(lastUpdated, msisdn, accountUrl)
    is UnitsCounterWidgetInfo -> counter.toCounterWidget(lastUpdated, msisdn, accountUrl)
    is BalanceWidgetInfoData ->
        BalanceWidget(lastUpdated, msisdn, accountUrl, balance.title, balance.amount.name, balance.amount.value, balance.amount.type)
    is ExtraChargesWidgetInfo -> ExtraChargesWidget(
        lastUpdated, msisdn, accountUrl, extraCharges.title, extraCharges.amount.name, extraCharges.amount.value,
        extraCharges.amount.type, extraCharges.billingDate?.date
    )
    else -> null
}

/**
 * The display model UpdateWidgetCoroutine draws for the default widget's fetched info: its
 * counters as [toCounterWidget] maps them, the balance and the extra charges with their amount in
 * its colour, the extra charges' billing date and the latest invoice. The info says nothing of the
 * account's other lines, so the header keeps its click to the settings.
 */
fun CountersAndBalanceWidgetInfo.toDefaultWidget(): DefaultWidget = DefaultWidget(
    lastUpdated, msisdn, accountUrl,
    minuteCounter?.toCounterWidget(lastUpdated, msisdn, accountUrl),
    dataCounter?.toCounterWidget(lastUpdated, msisdn, accountUrl),
    prepayBalance?.let { Balance(it.amount.type, it.title, it.amount.name) },
    extraCharges?.let { ExtraCharges(it.amount.type, it.title, it.amount.name) },
    extraCharges?.billingDate,
    false,
    latestInvoice
)
