// Stands in for Navigation's NavHostController under its renamed name.
package f9

typealias l0_2 = androidx.navigation.NavHostController
