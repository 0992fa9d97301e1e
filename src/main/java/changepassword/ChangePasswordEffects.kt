/*
 * Declares the change-password screen's two effects, close and reset, under one sealed base.
 */
package changepassword

import app.mvi.Listener

sealed class ChangePasswordBase : Listener
object ChangePasswordClose : ChangePasswordBase()
object ChangePasswordReset : ChangePasswordBase()
