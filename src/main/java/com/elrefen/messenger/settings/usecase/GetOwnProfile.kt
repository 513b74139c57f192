/*
 * Wraps the repository's profile fetch in a deferred promise and returns that promise at once,
 * before either outcome. The fetch is subscribed on the background executor. A profile with a
 * non-empty name or active line number resolves the promise, while an empty profile or a fetch
 * error rejects it.
 */
package com.elrefen.messenger.settings.usecase

import com.elrefen.deferred.Promise
import com.elrefen.messenger.settings.data.OwnProfileRepository
import javax.inject.Inject
import unnamed.DeferredFactory
import unnamed.OwnProfile
import unnamed.Schedulers2
import unnamed.subscribe

class GetOwnProfile @Inject constructor(
  private val ownProfileRepository: OwnProfileRepository,
  private val deferredFactory: DeferredFactory
) {

  fun execute(): Promise<OwnProfile, Exception, Unit> {
    val deferred = deferredFactory.create<OwnProfile, Exception, Unit>()
    ownProfileRepository.getOwnProfile()
        .subscribe(
            Schedulers2.background.executor,
            {
              // A profile counts as user data when it has a name or an active line number
              if (it.name.isNotEmpty() ||
                  it.activeLineNumber.isNotEmpty()
              ) {
                deferred.resolve(it)
              } else {
                deferred.reject(Exception("There is not user data"))
              }
            },
            { deferred.reject(it) }
        )
    return deferred
  }
}
