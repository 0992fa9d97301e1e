package insight

/** An insight's value with the value where its level turns: a break above the value reads as bad. */
data class InfoRow(val value: Float, val breakValue: Float)
