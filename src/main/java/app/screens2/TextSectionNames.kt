package app.screens2

import y1.q_2

// app.ui.compose.ComposeEventLambda's names for the screens' restartable text pieces: InfoScreenUtils is this file's
// class BaseDecoder (InfoScreenUtils.kt), TextBlock its DisclaimerCard, TextLine its DescriptionText, and UserIdText
// AuthCaptchaTask's DebugInfoSection.
typealias InfoScreenUtils = BaseDecoder

fun BaseDecoder.Companion.TextBlock(text: String, composer: q_2, changed: Int) = DisclaimerCard(text, composer, changed)

fun BaseDecoder.Companion.TextLine(text: String, composer: q_2, changed: Int) = DescriptionText(text, composer, changed)

fun AuthCaptchaTask.Companion.UserIdText(text: String, composer: q_2, changed: Int) = DebugInfoSection(text, composer, changed)
