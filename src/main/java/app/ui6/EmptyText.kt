package app.ui6

object EmptyText : UiText()
