// Stands in for Material 3's date picker state base under its renamed name (b3_2 and t3_2 are its two kinds).
package app.compose.ui

interface o_2
