// Stands in for Coil's CachePolicy under a readable name; the same stand-in as ga.b_2.
package app.imageload

typealias CachePolicy = ga.b_2
