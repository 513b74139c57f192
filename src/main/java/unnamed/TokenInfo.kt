package unnamed

/** The fourth platform's access token and the user id it was issued for. */
data class TokenInfo(val accessToken: String, val userId: String)
