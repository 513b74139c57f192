package unnamed;

/**
 * The business logic of the profile shortcut at the top of the screen, which ServiceWrapper can
 * hold. Nothing calls a member of it; the top bar's profile state itself is ProfileToTopState.
 */
public final class ProfileToTopBL {
}
