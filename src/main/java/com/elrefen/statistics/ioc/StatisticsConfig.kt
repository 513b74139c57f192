/*
 * Bundles the dependencies the statistics module needs and derives the user id from the user info.
 */
package com.elrefen.statistics.ioc

import unnamed.AsyncValue
import unnamed.GetUserAccounts
import unnamed.GetUserSubscriptionFeaturesConfig
import unnamed.HasLoggedAccount
import unnamed.InstanceProvider
import unnamed.KindredActive
import unnamed.UserInfo

class StatisticsConfig(
    val userInfo: UserInfo,
    val getUserSubscriptionFeaturesConfig: GetUserSubscriptionFeaturesConfig,
    val getUserAccounts: InstanceProvider<GetUserAccounts>,
    val hasLoggedAccount: InstanceProvider<HasLoggedAccount>,
    val kindredActive: KindredActive
) {
    /**
     * Recomputed on each access, so every read asks the user info again.
     */
    val userId: AsyncValue<String> get() = userInfo.user.get().map { it.userId }
}
