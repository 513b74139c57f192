package com.elrefen.messenger

/**
 * Module of the root graph for Topaz, handed to the component when the application builds it.
 */
class TopazModule
