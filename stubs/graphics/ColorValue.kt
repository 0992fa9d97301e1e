// Stands in for Compose graphics' Color (boxed, with its copy(alpha) as withAlpha) under a readable name; the same stand-in as r2.v_2.
package graphics

typealias ColorValue = r2.v_2
