/*
 * Injectable holder that exposes its injected TapjackingPreferences through the detector property.
 */
package com.elrefen.messenger.tapjacking

import javax.inject.Inject

import unnamed.TapjackingPreferences

class TapjackChecker @Inject constructor(val detector: TapjackingPreferences)
