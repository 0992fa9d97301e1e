// Stands in for Coil's CachePolicy under its renamed name.
package ga

typealias b_2 = coil.request.CachePolicy
