package app.heartrate2

/**
 * Forwards heart rate, finger detection and permission results to the view model
 */
class ViewModelCallback(
    private val viewModel: MeasureViewModel,
    private val type: Int  // 0 = heart rate, 1 = finger, otherwise permission
) : Function1<Any?, Unit> {
    
    /**
     * The value must match the type: Int for heart rate, Boolean otherwise; anything else throws
     * ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (type) {
            0 -> viewModel.sendEvent(HeartRateDetectedEvent(value as Int))
            1 -> viewModel.sendEvent(FingerDetectedEvent(value as Boolean))
            else -> viewModel.sendEvent(CameraPermissionEvent(value as Boolean))
        }
    }
}
