// Stands in for Compose foundation's MouseSelectionObserver under its renamed name.
package app.screens2

interface m_2 {
    fun c(downPosition: Long, adjustment: u_2): Boolean
    fun d(dragPosition: Long, adjustment: u_2): Boolean
    fun g()
}
