/*
 * A single UiText instance that carries no value of its own.
 */
package app.ui6

data object EmptyText : UiText()
