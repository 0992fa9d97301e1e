/*
 * Empty marker type that the effect objects and UiAction implement to share one supertype.
 */
package app.mvi

interface Listener
