/*
 * Builds the onboarding flow once, during construction, from the default onboarding section of the
 * remote monetize config. Each enabled section becomes a block of screens, and the blocks, sorted
 * by position, are published into state together with the first one as the current block. The
 * session layout state decides what appears: the short desktop layout drops the info and
 * start-quiz blocks and the problems and trackers questions. After that, handleEvent takes each
 * answer, stores it as a typed model in state, mirrors it as text in inputText and launches
 * refreshState. Link clicks emit an OpenUrlEffect instead.
 */
package id

import androidx.lifecycle.viewModelScope
import app.analytics.UserPropertiesTracker
import app.analytics.SurveyEvent
import app.data.PlacementState
import app.data.PurchaseManager
import app.data.UserRepository
import app.data.WeightRepository
import app.di.DrawableIds
import app.di.StringIds
import app.mvi.BaseViewModel
import app.mvi.Listener
import app.ui4.ComposeHelpers
import com.quarefen.heartratemonitor.data.model.ActivityLevel
import com.quarefen.heartratemonitor.data.model.BodyType
import com.quarefen.heartratemonitor.data.model.CoverUiModel
import com.quarefen.heartratemonitor.data.model.Gender
import com.quarefen.heartratemonitor.data.model.Height
import com.quarefen.heartratemonitor.data.model.HeightType
import com.quarefen.heartratemonitor.data.model.Problem
import com.quarefen.heartratemonitor.data.model.Tracker
import com.quarefen.heartratemonitor.data.model.Weight
import com.quarefen.heartratemonitor.data.model.WeightType
import com.quarefen.heartratemonitor.data.remoteconfig.RemoteConfig
import device.layout.ShortDesktopLayout
import ik.u0_2
import java.net.URLEncoder
import kotlinx.coroutines.launch

/**
 * A ViewModel that manages the onboarding flow for new users.
 *
 * This class builds the onboarding blocks from the remote configuration
 * and keeps the answers the user gives during the flow.
 */
class OnboardingViewModel(
    val userRepository: UserRepository,
    remoteConfig: RemoteConfig,
    val sessionRepository: PlacementState,
    val analytic: UserPropertiesTracker,
    @JvmField val billingRepository: PurchaseManager,
    val weightRepository: WeightRepository,
) : BaseViewModel<UiAction, State, Listener>() {

    private var pageIndex = 0
    // Total number of screens in the onboarding flow.
    private var screenCount = 0
    // Text of the latest answer given by the user.
    var inputText = ""

    /**
     * Everything here runs once per ViewModel instance, so later changes to the remote config or
     * the session state do not rebuild the blocks.
     */
    init {
        // This event is sent before any block is built. It carries the obType of the session state
        // as it is at construction.
        analytic.trackEvent(
            SurveyEvent(
                name = "onboarding_started",
                properties = mapOf("ob_type" to sessionRepository.state.obType),
            )
        )

        // The receiver gives direct access to five sections: infoScreens, fillDataScreens,
        // finishOnboarding, startQuizScreen and createProgram. Each one is turned into at most one
        // block, and only when its own enable flag is true.
        with(remoteConfig.monetizeConfig.defaultOnboarding) {
            val blocks = mutableListOf<OnboardingBlockUi>()
            // The info block is skipped entirely in the short desktop layout, even if infoScreens
            // is enabled.
            if (sessionRepository.state != ShortDesktopLayout.SHORT_DESKTOP) {
                // These are the fallback cover images for info screens, picked by display index.
                // The list holds five entries, and info_5 comes before info_4.
                val images =
                    listOf(
                        DrawableIds.bg_ob_info_1,
                        DrawableIds.bg_ob_info_2,
                        DrawableIds.bg_ob_info_3,
                        DrawableIds.bg_ob_info_5,
                        DrawableIds.bg_ob_info_4,
                    )
                // Screens are filtered to the enabled ones and sorted by position before they are
                // indexed. The index used for the fallback image therefore follows display order,
                // not config order.
                if (infoScreens.enable) {
                    val infoScreensUi =
                        with(infoScreens) {
                            OnboardingBlockUi(
                                enable = enable,
                                position = position,
                                screens =
                                    screens
                                        .filter { it.enable }
                                        .sortedBy { it.position }
                                        .withIndex()
                                        .map {
                                            // List.map is eager, so this runs once for each info
                                            // screen that survives the filter. For example, four
                                            // configured screens with one disabled add 3 to
                                            // screenCount.
                                            screenCount++
                                            OnboardingScreenUi(
                                                buttonTitle = it.value.buttonTitle,
                                                cover =
                                                    CoverUiModel(
                                                        url = it.value.cover?.url,
                                                        isVideo = it.value.cover?.isVideo() == true,
                                                        isGif = it.value.cover?.isGif() == true,
                                                        isImage = it.value.cover?.isImage() == true,
                                                        defaultImageRes = images[it.index % images.size],
                                                    ),
                                                description = it.value.description,
                                                enable = it.value.enable,
                                                position = it.value.position,
                                                title = it.value.title,
                                                type = it.value.type,
                                                content =
                                                    it.value.content?.map { content ->
                                                        ContentUi(
                                                            id = content.id,
                                                            title = content.title,
                                                        )
                                                    },
                                            )
                                        },
                                blockType = BlockType.INFO,
                            )
                        }
                    // List(1) builds a one-element list, so this adds exactly one block.
                    blocks.addAll(List(1) { infoScreensUi })
                }
            }

            // When this is true, the fill-data filter below also removes the "problems" and
            // "trackers" questions.
            val startQuestionsScreen = sessionRepository.state == ShortDesktopLayout.SHORT_DESKTOP
            // The filterNot condition works out the same in both layouts for disabled screens:
            // they are always dropped. In the short desktop layout, screens of type "problems" or
            // "trackers" are dropped as well. Example: enabled types gender, problems and trackers
            // give one screen on short desktop and three otherwise.
            if (fillDataScreens.enable) {
                val fillDataScreensUi =
                    with(fillDataScreens) {
                        OnboardingBlockUi(
                            enable = enable,
                            position = position,
                            screens =
                                screens
                                    .filterNot {
                                        (!startQuestionsScreen && !it.enable) ||
                                                (startQuestionsScreen && (it.type == "problems" || it.type == "trackers" || !it.enable))
                                    }.sortedBy { it.position }
                                    .map {
                                        // Counts one screen for every fill-data question that
                                        // passed the filter.
                                        screenCount++
                                        when (it.type) {
                                            "body_type" -> {
                                                // For "body_type", any content from the config is
                                                // ignored. The screen always offers three fixed
                                                // options with ids 1 to 3 and separate male and
                                                // female images. The selected id comes back through
                                                // BodyTypeSelected.
                                                OnboardingScreenUi(
                                                    buttonTitle = it.buttonTitle,
                                                    cover = null,
                                                    description = it.description,
                                                    enable = it.enable,
                                                    position = it.position,
                                                    title = it.title,
                                                    type = it.type,
                                                    content =
                                                        listOf(
                                                            ContentUi(
                                                                id = 1,
                                                                titleRes = StringIds.regular,
                                                                image = DrawableIds.ic_regular_man,
                                                                imageFemale = DrawableIds.ic_regular_woman,
                                                            ),
                                                            ContentUi(
                                                                id = 2,
                                                                titleRes = StringIds.flabby,
                                                                image = DrawableIds.ic_flabby_man,
                                                                imageFemale = DrawableIds.ic_flabby_woman,
                                                            ),
                                                            ContentUi(
                                                                id = 3,
                                                                titleRes = StringIds.extra,
                                                                image = DrawableIds.ic_extra_man,
                                                                imageFemale = DrawableIds.ic_extra_woman,
                                                            ),
                                                        ),
                                                )
                                            }
                                            "activity_level" -> {
                                                // For "activity_level", the three fixed options (ids
                                                // 1 to 3) use the same image for image and
                                                // imageFemale. Any content from the config is
                                                // ignored here too.
                                                OnboardingScreenUi(
                                                    buttonTitle = it.buttonTitle,
                                                    cover = null,
                                                    description = it.description,
                                                    enable = it.enable,
                                                    position = it.position,
                                                    title = it.title,
                                                    type = it.type,
                                                    content =
                                                        listOf(
                                                            ContentUi(
                                                                id = 1,
                                                                titleRes = StringIds.beginner,
                                                                image = DrawableIds.ic_beginner,
                                                                imageFemale = DrawableIds.ic_beginner,
                                                            ),
                                                            ContentUi(
                                                                id = 2,
                                                                titleRes = StringIds.intermediate,
                                                                image = DrawableIds.ic_intermediate,
                                                                imageFemale = DrawableIds.ic_intermediate,
                                                            ),
                                                            ContentUi(
                                                                id = 3,
                                                                titleRes = StringIds.advanced,
                                                                image = DrawableIds.ic_advanced,
                                                                imageFemale = DrawableIds.ic_advanced,
                                                            ),
                                                        ),
                                                )
                                            }
                                            else -> {
                                                // Every other question type keeps the content list
                                                // from the config, mapped to ContentUi with only id
                                                // and title. A null content list stays null.
                                                OnboardingScreenUi(
                                                    buttonTitle = it.buttonTitle,
                                                    cover = null,
                                                    description = it.description,
                                                    enable = it.enable,
                                                    position = it.position,
                                                    title = it.title,
                                                    type = it.type,
                                                    content =
                                                        it.content?.map { content ->
                                                            ContentUi(
                                                                id = content.id,
                                                                title = content.title,
                                                            )
                                                        },
                                                )
                                            }
                                        }
                                    },
                            blockType = BlockType.FILL_DATA,
                        )
                    }
                blocks.addAll(List(1) { fillDataScreensUi })
            }

            // Unlike the info and fill-data blocks, this block is counted as exactly one screen,
            // whatever its content.
            if (finishOnboarding.enable) {
                screenCount++
                val finishOnboardingUi =
                    with(finishOnboarding) {
                        // The finish cover is always the bundled bg_ob_finish_2 image with no url.
                        // Any cover in the config is not read.
                        OnboardingBlockUi(
                            enable = enable,
                            position = position,
                            screens =
                                listOf(
                                    OnboardingScreenUi(
                                        buttonTitle = buttonTitle,
                                        cover =
                                            CoverUiModel(
                                                isImage = true,
                                                defaultImageRes = DrawableIds.bg_ob_finish_2,
                                            ),
                                        description = description,
                                        enable = enable,
                                        position = position,
                                        title = title,
                                        type = type,
                                        content =
                                            this.content?.map {
                                                ContentUi(
                                                    id = it.id,
                                                    title = it.title,
                                                )
                                            },
                                    ),
                                ),
                            blockType = BlockType.FINISH_ONBOARDING,
                        )
                    }
                blocks.addAll(List(1) { finishOnboardingUi })
            }

            // The start-quiz block follows the same layout rule as the info block: it never
            // appears in the short desktop layout.
            if (sessionRepository.state != ShortDesktopLayout.SHORT_DESKTOP) {
                if (startQuizScreen.enable) {
                    screenCount++
                    val startQuiz =
                        with(startQuizScreen) {
                            // This cover uses the url and media kind from the config when a cover
                            // is present. bg_ob_start_quiz_1 is supplied as the default image.
                            // With a null cover, all three media flags are false.
                            OnboardingBlockUi(
                                enable = enable,
                                position = position,
                                screens =
                                    listOf(
                                        OnboardingScreenUi(
                                            buttonTitle = buttonTitle,
                                            cover =
                                                CoverUiModel(
                                                    url = cover?.url,
                                                    isVideo = cover?.isVideo() == true,
                                                    isGif = cover?.isGif() == true,
                                                    isImage = cover?.isImage() == true,
                                                    defaultImageRes = DrawableIds.bg_ob_start_quiz_1,
                                                ),
                                            description = description,
                                            enable = enable,
                                            position = position,
                                            title = title,
                                            type = type,
                                            content =
                                                this.content?.map {
                                                    ContentUi(
                                                        id = it.id,
                                                        title = it.title,
                                                    )
                                                },
                                        ),
                                    ),
                                blockType = BlockType.START_QUIZ,
                            )
                        }
                    blocks.addAll(
                        List(1) {
                            startQuiz
                        },
                    )
                }
            }

            // The create-program block is counted as one screen, and its cover is fixed to
            // bg_ob_finish_1.
            if (createProgram.enable) {
                screenCount++
                val createProgramScreen =
                    with(createProgram) {
                        // The create-program block is built regardless of the layout, like the
                        // fill-data and finish blocks.
                        OnboardingBlockUi(
                            enable = enable,
                            position = position,
                            screens =
                                listOf(
                                    OnboardingScreenUi(
                                        buttonTitle = buttonTitle,
                                        cover =
                                            CoverUiModel(
                                                isImage = true,
                                                defaultImageRes = DrawableIds.bg_ob_finish_1,
                                            ),
                                        description = description,
                                        enable = enable,
                                        position = position,
                                        title = title,
                                        type = type,
                                        content =
                                            this.content?.map {
                                                ContentUi(
                                                    id = it.id,
                                                    title = it.title,
                                                )
                                            },
                                    ),
                                ),
                            blockType = BlockType.CREATE_PROGRAM,
                        )
                    }
                blocks.addAll(List(1) { createProgramScreen })
            }
            // sortedBy is stable, so blocks with equal positions keep their insertion order: info,
            // fill data, finish, start quiz, create program. Sorting happens before the enable
            // filter.
            val enabledBlocks = blocks.sortedBy { it.position }.filter { it.enable }
            // currentBlock is null when no block was added, for example when all five sections are
            // disabled. The UI then has no first block to show.
            setState {
                copy(
                    onboardingBlocks = enabledBlocks,
                    currentBlock = enabledBlocks.firstOrNull(),
                )
            }
        }
    }

    /**
     * Creates the initial state for the MVI architecture.
     */
    override fun createInitialState(): State =
        State(false, emptyList(), null, 0, null, null, 0, null, null, emptyList(), null, null)

    /**
     * Handles the user's answers and link clicks from the UI.
     */
    override fun handleEvent(event: UiAction) {
        // Every answer branch follows the same order: it stores the typed model in state, then
        // sets inputText, then calls refreshState. HeightSelected and WeightSelected set inputText
        // before the state instead. The two link branches touch neither state nor inputText and do
        // not refresh.
        when (event) {
            is InputCleared -> {
                // Clearing only empties inputText. The answers already stored in state are kept.
                inputText = ""
                refreshState()
            }
            is GenderSelected -> {
                // The gender id and title are stored together, so later steps can read the id
                // while inputText holds only the title.
                setState {
                    copy(
                        gender = Gender(event.id, event.title),
                    )
                }
                // inputText receives the visible title, not the id. Choosing "Female" with id 2
                // gives "Female".
                inputText = event.title
                refreshState()
            }
            is AgeSelected -> {
                setState {
                    copy(
                        age = event.age,
                    )
                }
                // The age is stored as a number, and its decimal text becomes inputText. For
                // example, 34 gives "34".
                inputText = event.age.toString()
                refreshState()
            }
            is HeightSelected -> {
                // The model keeps both raw values and the type's own type field, so height2 is
                // preserved even for centimetres.
                val height =
                    with(event) {
                        Height(
                            value1 = height1,
                            value2 = height2,
                            type = type.type,
                        )
                    }

                // For CM, only height1 is used. For example, 180 gives "180". Any other type
                // passes height1 and height2 to convertFeetInchesToCm, and the returned number's
                // text becomes inputText.
                inputText =
                    when (event.type) {
                        HeightType.CM -> event.height1.toString()
                        else ->
                            ComposeHelpers
                                .convertFeetInchesToCm(event.height1, event.height2)
                                .toString()
                    }

                setState {
                    copy(
                        height = height,
                    )
                }
                refreshState()
            }
            is WeightSelected -> {
                // As with height, both raw values and the type's type field are kept unchanged in
                // the stored Weight.
                val weight =
                    with(event) {
                        Weight(
                            value = weight1,
                            value2 = weight2,
                            type = type.type,
                        )
                    }

                // For KG, inputText is the Double text of weightAsDouble, such as "70.5". For any
                // other type, that value is divided by 2.20462 and truncated by toInt. For
                // example, 160.0 becomes 72.57, which gives "72".
                inputText =
                    when (event.type) {
                        WeightType.KG -> ComposeHelpers.weightAsDouble(weight).toString()
                        else ->
                            (ComposeHelpers.weightAsDouble(weight) / 2.20462f)
                                .toInt()
                                .toString()
                    }

                setState {
                    copy(
                        weight = weight,
                    )
                }
                refreshState()
            }
            is ProblemsSelected -> {
                // The problem's id and title are copied into a Problem model. The ContentUi object
                // itself is not stored.
                setState {
                    copy(
                        problem = Problem(event.problem.id, event.problem.title!!),
                    )
                }
                // The problem title must be non-null, or this throws NullPointerException before
                // the selection is stored, inputText changes or a refresh starts.
                inputText = event.problem.title!!
                refreshState()
            }
            is TrackersSelected -> {
                // Every selected tracker must have a non-null title. A single null title throws
                // before state or inputText changes.
                val list =
                    event.trackers
                        .map {
                            Tracker(it.id, it.title!!)
                        }
                setState {
                    copy(
                        trackers = list,
                    )
                }
                // joinToString uses its default ", " separator. Two trackers titled "Sleep" and
                // "Steps" give "Sleep, Steps", and an empty selection gives an empty string.
                inputText = list.joinToString { it.name }
                refreshState()
            }
            is ActivityLevelSelected -> {
                // Only the id and title from the event reach ActivityLevel. Which of the fixed
                // options was picked is known by its id, 1 to 3.
                setState {
                    copy(
                        activityLevel = ActivityLevel(event.id, event.title),
                    )
                }
                inputText = event.title
                refreshState()
            }
            is BodyTypeSelected -> {
                // The body type is stored the same way as the activity level: the event's id and
                // title go straight into the model.
                setState {
                    copy(
                        bodyType =
                            BodyType(event.id, event.title),
                    )
                }
                inputText = event.title
                refreshState()
            }
            is PrivacyPolicyClicked -> {
                // URLEncoder encodes the whole address with UTF-8, so the string in the effect
                // carries percent escapes. For example, ':' becomes "%3A" and '/' becomes "%2F".
                val url =
                    URLEncoder.encode(
                        "https://vendor.example/privacy-policy.html",
                        "utf-8",
                    )
                // This is a one-off effect rather than a state change, so opening the page leaves
                // the onboarding answers untouched.
                emitEffect {
                    OpenUrlEffect(url)
                }
            }
            is TermsClicked -> {
                // The terms link is built exactly like the privacy link: the full address is
                // encoded before it is sent.
                val url =
                    URLEncoder.encode(
                        "https://vendor.example/terms-of-use.html",
                        "utf-8",
                    )
                emitEffect {
                    OpenUrlEffect(url)
                }
            }
        }
    }

    /**
     * Launches the refresh of the onboarding state in a coroutine.
     */
    private fun refreshState() {
        // A new coroutine starts on each call, and its Job is not kept. An earlier refresh is
        // neither cancelled nor awaited. viewModelScope cancels all of them when the ViewModel is
        // cleared.
        viewModelScope.launch(u0_2.b) {
            refreshStateCoroutine(this@OnboardingViewModel)
        }
    }

    /** FeatureScreen's effect collection: the screen effects navigate (see collectScreenEffects). */
    suspend fun handleEffects(navController: androidx.navigation.NavHostController, context: android.content.Context) =
        collectScreenEffects(navController as app.navigation.ItemsSource)

    /**
     * Passes the event to sendEvent unchanged. This gives callers a public entry point that leads
     * to handleEvent.
     */
    fun setEvent(event: UiAction) = sendEvent(event)

    /** No onboarding step handles back: FeatureScreen's back press is consumed while the onboarding shows. */
    fun onBackPressed() {}
}
