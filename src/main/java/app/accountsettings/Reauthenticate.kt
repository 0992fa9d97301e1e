/*
 * An event whose only field is an action key that defaults to "delete".
 */
package app.accountsettings

data class Reauthenticate(val actionKey: String = "delete") : BaseEvent()
