package options

/** The preferences route's view model (VelviTorScreens.showSettingsRoute's). */
typealias OptionsViewModel = app.settings.SettingsViewModel
