package velvitor

/** The screens' event callback that ComposeScreenLambda hands on (zone clicks, onboarding answers, welcome events). */
typealias EventHandler = (Any?) -> Unit
