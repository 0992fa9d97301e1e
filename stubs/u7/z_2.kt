// Stands in for Media3's VideoSink.Listener under its renamed name.
package u7

interface z_2 {
    fun b()
    fun n()
}
