// Stands in for Coil's ImageRequest.Builder under a readable name; the same stand-in as ga.h_2.
package app.imageload

typealias ImageRequestBuilder = ga.h_2
