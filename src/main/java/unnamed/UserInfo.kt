package unnamed

/**
 * Gives the current user each time [user] is asked, so readers follow whoever is logged in.
 */
class UserInfo(val user: InstanceProvider<AsyncValue<User>>) {
    data class User(val userId: String)
}
