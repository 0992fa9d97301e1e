// Stands in for Navigation Compose's DialogNavigator under its renamed name.
package g9

typealias q_2 = androidx.navigation.compose.DialogNavigator
