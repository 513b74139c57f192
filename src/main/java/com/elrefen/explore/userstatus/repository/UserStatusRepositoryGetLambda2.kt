package com.elrefen.explore.userstatus.repository

import com.elrefen.explore.userstatus.network.UserStatusDto

internal class UserStatusRepositoryGetLambda2 : (UserStatusDto) -> Any? {
    override fun invoke(userStatusDto: UserStatusDto): Any? {
        val value = userStatusDto.status
        // Matches the status string against the enum constant names
        val status = UserStatusData.entries.firstOrNull { it.name == value }
        throw NullPointerException()
    }
}
