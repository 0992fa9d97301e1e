// Stands in for Lifecycle's CreationExtras under its renamed name.
package t6

typealias c_2 = androidx.lifecycle.viewmodel.CreationExtras
