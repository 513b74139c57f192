package com.elrefen.messenger.global.login.domain

import unnamed.DeferredFactory

/**
 * The login use case: its handlers build the deferreds they return through its factory.
 */
internal class Login(val deferredFactory: DeferredFactory)
