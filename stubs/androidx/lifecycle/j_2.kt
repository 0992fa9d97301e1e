// Stands in for Lifecycle's HasDefaultViewModelProviderFactory under its renamed name.
package androidx.lifecycle

typealias j_2 = HasDefaultViewModelProviderFactory
