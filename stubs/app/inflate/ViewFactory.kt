// Stands in for ViewPump's FallbackViewCreator under its renamed name.
package app.inflate

interface ViewFactory
