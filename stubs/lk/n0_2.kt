// Stands in for kotlinx.coroutines.flow's distinct-until-changed flow under its renamed name (n0_2(upstream)), handing on to distinctUntilChanged.
package lk

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

class n0_2(upstream: Flow<Any?>) : Flow<Any?> by upstream.distinctUntilChanged()
