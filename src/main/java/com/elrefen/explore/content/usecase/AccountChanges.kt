package com.elrefen.explore.content.usecase

import unnamed.Observable2

/**
 * Exposes the user account status.
 */
interface AccountChanges {
    /**
     * Observable with the user account status.
     */
    val accountStatus: Observable2<AccountStatus?>?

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
