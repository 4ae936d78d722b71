/*
 * Implementations return the session object that holds the current login.
 */
package unnamed

/** Gives the login state as it is stored now. */
interface UserService {
    fun getInstance(): UserSession
}
