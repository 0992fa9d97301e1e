// Stands in for ViewPump's ReflectiveFallbackViewCreator under its renamed name.
package inflation

class DefaultInflater : app.inflate.ViewFactory
