/*
 * Singleton objects extending StoreBase and ServiceBase, for the login flow in this package.
 */
package app.login2

object Dismiss : StoreBase()
object LoginClicked : StoreBase()
object Refresh : StoreBase()

object LoginOnboarding : ServiceBase()
object LoginSignIn : ServiceBase()
object LoginClose : ServiceBase()
object LoginAccountSettings : ServiceBase()
