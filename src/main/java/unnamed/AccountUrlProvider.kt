package unnamed

/**
 * The account repository a widget data source reads the logged account from.
 */
class AccountUrlProvider(@JvmField val accountRepository: AccountRepository)
