package com.elrefen.messenger.deeplinking.ui

/**
 * What a deep link handler needs of the account state: a logged account, no logged account, or
 * nothing.
 */
enum class DeepLinkAuthenticationRequirement {
    AUTHENTICATED,
    NON_AUTHENTICATED,
    NONE
}
