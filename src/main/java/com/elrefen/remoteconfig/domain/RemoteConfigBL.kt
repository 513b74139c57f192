package com.elrefen.remoteconfig.domain

import io.reactivex.Observable

/**
 * The app's remote configuration as its readers take it: a stream of the activated configs, the
 * current one first to each new subscriber (GetRemoteConfigMessageHandler answers the page with it).
 */
class RemoteConfigBL(val configObservable: Observable<RemoteConfigValues>)

/** One activated remote config: its values by key. */
class RemoteConfigValues(val values: Map<String, String>)
