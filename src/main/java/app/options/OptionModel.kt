package app.options

/** A choice of a list: its [title] and its 1-based [number]. */
data class OptionModel(val title: String?, val number: Int)
