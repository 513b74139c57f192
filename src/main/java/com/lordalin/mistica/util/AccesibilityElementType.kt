/*
 * Two accessibility element kinds, button and link, visible only within this module.
 */
package com.lordalin.mistica.util

internal enum class AccesibilityElementType { Button, Link }
