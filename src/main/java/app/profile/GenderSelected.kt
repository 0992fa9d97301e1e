/*
 * Event carrying the chosen Gender, which handleEvent stores as newGender.
 */
package app.profile

import com.quarefen.heartratemonitor.data.model.Gender

data class GenderSelected(val gender: Gender) : OnboardingEventRoot() {
}
