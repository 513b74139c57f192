package com.elrefen.messenger.appevent

import unnamed.RawAppEvent

/** An app event with the way it arrived. */
data class AppEvent(val rawAppEvent: RawAppEvent, val origin: Origin)
