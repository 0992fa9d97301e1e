package id

import com.quarefen.heartratemonitor.data.model.Tracker

typealias TrackerSelectedUi = Tracker

typealias OpenUrlEffect = app.splash.OpenUrl

object InputCleared : UiAction()

object PrivacyPolicyClicked : UiAction()

data class ActivityLevelSelected(val id: Int, val title: String) : UiAction()


/** Goes on to the next page without an answer (the info and progress pages). */
typealias NavigateNext = InputCleared
