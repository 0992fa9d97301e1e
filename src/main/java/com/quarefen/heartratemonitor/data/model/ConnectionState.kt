/*
 * Whether a connection is available; a when over both objects needs no else branch.
 */
package com.quarefen.heartratemonitor.data.model

sealed class ConnectionState {
    data object Available : ConnectionState()
    data object Unavailable : ConnectionState()
}
