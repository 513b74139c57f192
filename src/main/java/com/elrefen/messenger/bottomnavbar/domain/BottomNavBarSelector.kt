package com.elrefen.messenger.bottomnavbar.domain

/**
 * Selects sections of the bottom navigation bar through its business logic.
 */
class BottomNavBarSelector(@JvmField val bottomNavBarBL: BottomNavBarBL)
