/*
 * Parameterless click callback that passes one fixed object, chosen by kind, to the supplied emit
 * function. One class thus serves buttons across hydration, workout, player, terms, login, paywall
 * and profile screens, and emit takes Any? so any of these objects can go through it.
 */
package app.hydration

import app.login.CloseClicked as LoginBackClicked
import app.login.TermsClicked as LoginSkipClicked
import app.login.HaveAccountClicked as LoginWithAppleClicked
import app.login.PrivacyClicked as LoginWithEmailClicked
import app.login.SignInClick as LoginWithGoogleClicked
import app.paywall.Close as CancelSubscriptionClicked
import app.paywall.TermsClick as RestoreClicked
import app.paywall.Effect as SubscribeClicked
import app.player.ui.ClosePopup as PlayerCloseEvent
import app.player.ui.ShowPopup as PlayerOpenEvent
import app.profile.AddProfileEvent
import app.profile.DeleteProfileEvent
import app.profile.EditProfileEvent
import app.profile.LoginClickedEvent
import app.profile.LogoutEvent
import app.profile.OpenProfileEvent
import app.profile.SaveProfileEvent
import app.profile.WorkoutSettingsEvent
import id.PrivacyPolicyClicked as PrivacyClicked
import app.terms.TermsAccepted
import id.TermsClicked.INSTANCE as TermsClicked
import app.workout.EasyWorkout.EASY as EasyWorkout
import app.workout.HardWorkout.HARD as HardWorkout
import app.workout.PerfectWorkout.PERFECT as PerfectWorkout

internal class EventDispatchLambda(
    private val kind: Int,
    private val emit: (Any?) -> Unit,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> emit.invoke(ConfirmEvent)
            1 -> emit.invoke(DeleteEvent)
            // Kinds 2 to 4 emit the EASY, PERFECT and HARD members rather than an event class.
            2 -> emit.invoke(EasyWorkout)
            3 -> emit.invoke(PerfectWorkout)
            4 -> emit.invoke(HardWorkout)
            // Some objects repeat: 5 and 8 both emit ShowPopup, 6 and 7 emit ClosePopup, and 9 to
            // 11 all emit the id.TermsClicked instance.
            5 -> emit.invoke(PlayerOpenEvent)
            6 -> emit.invoke(PlayerCloseEvent)
            7 -> emit.invoke(PlayerCloseEvent)
            8 -> emit.invoke(PlayerOpenEvent)
            9 -> emit.invoke(TermsClicked)
            10 -> emit.invoke(TermsClicked)
            11 -> emit.invoke(TermsClicked)
            12 -> emit.invoke(PrivacyClicked)
            13 -> emit.invoke(TermsAccepted)
            // The aliases hide the real names. Kinds 14 to 18 emit app.login SignInClick,
            // HaveAccountClicked, PrivacyClicked, TermsClicked and CloseClicked, and kinds 19 to
            // 21 emit app.paywall Effect, Close and TermsClick.
            14 -> emit.invoke(LoginWithGoogleClicked)
            15 -> emit.invoke(LoginWithAppleClicked)
            16 -> emit.invoke(LoginWithEmailClicked)
            17 -> emit.invoke(LoginSkipClicked)
            18 -> emit.invoke(LoginBackClicked)
            19 -> emit.invoke(SubscribeClicked)
            20 -> emit.invoke(CancelSubscriptionClicked)
            21 -> emit.invoke(RestoreClicked)
            22 -> emit.invoke(OpenProfileEvent)
            23 -> emit.invoke(AddProfileEvent)
            24 -> emit.invoke(LoginClickedEvent)
            25 -> emit.invoke(SaveProfileEvent)
            26 -> emit.invoke(EditProfileEvent)
            27 -> emit.invoke(LogoutEvent)
            // Kinds above 28 and negative kinds emit WorkoutSettingsEvent.
            28 -> emit.invoke(DeleteProfileEvent)
            else -> emit.invoke(WorkoutSettingsEvent)
        }
    }
}
