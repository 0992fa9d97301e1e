package onboarding

/** A selectable onboarding option. */
typealias ContentItem = id.ContentUi
