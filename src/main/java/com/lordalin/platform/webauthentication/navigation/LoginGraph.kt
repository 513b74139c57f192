package com.lordalin.platform.webauthentication.navigation

/**
 * Represents the different navigation graphs for the login flow.
 *
 * @property screenName The name of the screen associated with each graph.
 * @constructor Create Login graph
 */
enum class LoginGraph(val screenName: String) {
    /** The main graph for the login screen. */
    Login4p("login4p"),

    /** The graph for the login callback. */
    Login4pCallback("login4pCallback"),
}
