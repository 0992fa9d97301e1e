package options

/** The onboarding choice screens' options are the onboarding content items. */
typealias OptionItem = id.ContentUi
