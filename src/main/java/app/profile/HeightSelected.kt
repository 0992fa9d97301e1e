/*
 * Event carrying the chosen Height, which handleEvent stores as newHeight.
 */
package app.profile

import com.quarefen.heartratemonitor.data.model.Height

data class HeightSelected(val height: Height) : OnboardingEventRoot() {
}
