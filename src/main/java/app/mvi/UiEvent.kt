/*
 * Empty marker type shared by screen events such as the result events.
 */
package app.mvi

interface UiEvent
