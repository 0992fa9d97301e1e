package app.options

/** One choice of an option list; [number] counts from 1. */
data class OptionModel(val number: Int, val title: String?)
