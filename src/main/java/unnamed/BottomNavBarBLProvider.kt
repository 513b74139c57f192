package unnamed

import com.elrefen.messenger.bottomnavbar.domain.BottomNavBarBL

/**
 * Gives the bottom navigation bar's business logic to the main screen.
 */
class BottomNavBarBLProvider(@JvmField val bottomNavBarBL: BottomNavBarBL)
