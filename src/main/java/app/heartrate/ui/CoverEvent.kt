/*
 * Cover-page events; the button click is the only one.
 */
package app.heartrate.ui

sealed class CoverEvent {
    object ButtonClick : CoverEvent()
}
