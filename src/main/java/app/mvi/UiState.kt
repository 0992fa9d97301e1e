/*
 * Empty marker type for screen states; TrackerScreenState implements it.
 */
package app.mvi

interface UiState
