// Stands in for Compose text's TextAlign constructor under a readable name; the same stand-in as d4.i_2.
package textstyle

fun TextAlignSpec(value: Int) = d4.i_2(value)
