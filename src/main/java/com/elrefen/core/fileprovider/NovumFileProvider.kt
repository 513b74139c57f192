/*
 * Declares a file provider that adds nothing to BaseFileProvider's own behaviour.
 */
package com.elrefen.core.fileprovider

import unnamed.BaseFileProvider

class NovumFileProvider : BaseFileProvider()
