/*
 * Sealed review actions, close or request a review, typed as Listeners.
 */
package app.review

import app.mvi.Listener

sealed class UiAction : Listener
object UiActionClose : UiAction()
object UiActionRequestReview : UiAction()
