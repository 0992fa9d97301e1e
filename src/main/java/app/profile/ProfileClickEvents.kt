package app.profile

// Events that EventDispatchLambda's kinds 0 to 2 send (2 from AnimatedButtonLambda's save button); no view model in the first commit handles them under these names.
object ProfileBackClicked
object ProfileSkipClicked
object ProfileSaveClicked
