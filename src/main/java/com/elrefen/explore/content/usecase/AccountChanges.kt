package com.elrefen.explore.content.usecase

import unnamed.Observable

/**
 * Exposes the user account status.
 */
interface AccountChanges {
    /**
     * Observable with the user account status.
     */
    fun observeAccountStatus(): Observable<AccountStatus>

    /**
     * Available account statuses.
     */
    enum class AccountStatus {
        /**
         * The account is enabled.
         */
        ENABLED,

        /**
         * The account is disabled.
         */
        DISABLED,

        /**
         * The status of the account is unknown.
         */
        UNKNOWN
    }
}
