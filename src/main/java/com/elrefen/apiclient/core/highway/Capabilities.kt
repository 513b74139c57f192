/*
 * Ordered, mutable list of capabilities that ApiHighway starts in observeSocketState.
 */
package com.elrefen.apiclient.core.highway

import java.util.ArrayList
import unnamed.Capability

class Capabilities : ArrayList<Capability>()
