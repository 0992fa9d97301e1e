/*
 * Looks up the first string annotation at the clicked offset and runs the terms-of-use or
 * privacy-policy callback when its tag equals the matching string.
 */
package app.heartrate.ui

import androidx.compose.ui.text.AnnotatedString

class TermsLinkClickHandler(
    private val text: AnnotatedString,
    private val termsOfUse: String,
    private val onTermsOfUseClick: () -> Unit,
    private val privacyPolicy: String,
    private val onPrivacyPolicyClick: () -> Unit,
) : (Int) -> Unit {
    override fun invoke(offset: Int) {
        text.getStringAnnotations(offset, offset)
            .firstOrNull()
            ?.let { annotation ->
                when (annotation.tag) {
                    termsOfUse -> onTermsOfUseClick()
                    privacyPolicy -> onPrivacyPolicyClick()
                }
            }
    }
}
