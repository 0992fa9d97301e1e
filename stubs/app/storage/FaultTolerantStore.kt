// Plain stand-in for a disk cache (its journal's I/O-error flag) under its renamed name.
package app.storage

class FaultTolerantStore {
    var hasIoErrors = false
}
