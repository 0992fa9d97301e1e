// Stands in for Navigation's NavController under a readable name: the renamed stand-in f9.s_2.
package app.navigation

typealias ItemsSource = f9.s_2
