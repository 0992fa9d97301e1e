// Plain stand-in for the Amplitude value (beside textholder.TextHolder) that app.sync's continuations keep.
package textholder

class MeasureCollector
