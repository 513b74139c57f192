package com.elrefen.messenger.bottomnavbar.domain

/**
 * Tells the bottom navigation bar's business logic about section changes.
 */
class SectionChangesNotifier(@JvmField val bottomNavBarBL: BottomNavBarBL)
