package app.velvitor

/** The measuring result's view model (as SwitchingProvider and LambdaAdapter name it). */
internal typealias MeasureResultViewModel = VelviTorViewModel
