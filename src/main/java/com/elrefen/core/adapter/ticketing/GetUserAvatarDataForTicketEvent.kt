/*
 * Supplies the name and avatar URL of the user's own profile for ticket events, mapping the
 * GetOwnProfile promise into a TicketEventUser.
 */
package com.elrefen.core.adapter.ticketing

import com.elrefen.deferred.Promise
import com.elrefen.messenger.settings.usecase.GetOwnProfile
import unnamed.Progress
import unnamed.Promises
import unnamed.Schedulers2
import unnamed.TicketEventUser
import unnamed.TicketEventUserProvider

class GetUserAvatarDataForTicketEvent(private val repository: GetOwnProfile) : TicketEventUserProvider {

    override fun getTicketEventUser(): Promise<TicketEventUser, Exception, Progress> =
        Promises.map(repository(), Schedulers2.instance.background.executor) {
            val fullName = it.user.fullName
            val url = it.user.info.avatar.getUrl(null)
            TicketEventUser(fullName, url)
        }

}
