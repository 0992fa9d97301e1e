/*
 * Packs many unrelated one-argument callbacks into one class: the index chosen at construction
 * picks a branch, and each branch casts both the captured object and the argument to the types it
 * needs. Most branches forward the argument as an event to a view model and return Unit. Others
 * return an updated copy of a screen state, fill a serialization descriptor builder, or format a
 * descriptor element. A wrong pairing of index, captured object and argument fails with
 * ClassCastException at call time. The file-level suppression and opt-in allow use of
 * kotlinx.serialization internal classes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.settings

import achievements.AchievementItemModel
import ui.email.EmailEvent
import ui.email.EmailViewModel
import app.feedback.SubscriptionEvent
import app.feedback.SubscriptionViewModel
import app.ui2.HistoryViewModel
import app.ui2.ScreenAction
import app.insight.InsightStoriesViewModel
import app.insight.InsightsEvent
import insights.InsightsViewModel
import insights.OnInsightClick
import app.storage.FaultTolerantStore
import app.support2.CalendarUiModel
import app.support2.SupportEventHandler
import app.weight.WeightEvent
import app.weight.WeightScreenState
import app.weight.WeightSelected
import app.weight.WeightViewModel
import com.quarefen.heartratemonitor.data.model.InsightUiModel
import home.RetryClicked
import home.HomeState
import home.HomeViewModel
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import ui.sourceinfo.SourceInfo
import ui.sourceinfo.State

/**
 * Single-argument callback whose behaviour is selected by [index];
 * [captured] is the object the selected callback works on.
 */
class ForwardingLambda(
    private val captured: Any,
    private val index: Int,
) : (Any?) -> Any? {
    /**
     * Side-effect branches return Unit, so every branch yields a non-null result; the others
     * return a new state or a string.
     */
    override fun invoke(value: Any?): Any? {
        when (index) {
            0 -> {
                (captured as SettingsViewModel).sendEvent(value as ScreenEvent)
                return Unit
            }
            1 -> {
                (captured as HistoryViewModel).sendEvent(value as ScreenAction)
                return Unit
            }
            2 -> {
                // Builds the two-element descriptor of a polymorphic value: a string type tag,
                // then a contextual value whose serial name holds the base class's simple name,
                // e.g. kotlinx.serialization.Polymorphic<Shape> for a base class Shape.
                val builder = value as ClassSerialDescriptorBuilder
                val serializer = captured as PolymorphicSerializer<*>
                builder.element("type", String.serializer().descriptor)
                builder.element(
                    "value",
                    buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + ">",
                        SerialKind.CONTEXTUAL,
                    ),
                )
                // The built descriptor takes over the annotations of the serializer's own
                // descriptor.
                builder.annotations = serializer.descriptor.annotations
                return Unit
            }
            3 -> {
                (captured as HomeViewModel).sendEvent(RetryClicked)
                return Unit
            }
            4 -> {
                // Returns a HomeState copy in which only lastAchievement is replaced by the
                // captured achievement.
                return (value as HomeState).copy(lastAchievement = captured as AchievementItemModel)
            }
            5 -> {
                (captured as SubscriptionViewModel).sendEvent(value as SubscriptionEvent)
                return Unit
            }
            6 -> {
                val state = value as State
                // Keeps the loading value and replaces the second field with the captured
                // SourceInfo.
                return State(state.loading, captured as SourceInfo)
            }
            7 -> {
                (captured as EmailViewModel).sendEvent(value as EmailEvent)
                return Unit
            }
            8 -> {
                // Formats the element at elementIndex as "<element name>: <serialName>". An index
                // outside the element range throws.
                val elementIndex = value as Int
                val descriptor = captured as SerialDescriptorImpl
                return descriptor.getElementName(elementIndex) + ": " + descriptor.getElementDescriptor(elementIndex).serialName
            }
            9 -> {
                val insight = value as InsightUiModel
                (captured as InsightsViewModel).sendEvent(OnInsightClick(insight))
                return Unit
            }
            10 -> {
                (captured as SupportEventHandler).sendEvent(value as CalendarUiModel)
                return Unit
            }
            11 -> {
                (captured as InsightStoriesViewModel).sendEvent(value as InsightsEvent)
                return Unit
            }
            12 -> {
                (captured as WeightViewModel).sendEvent(value as WeightEvent)
                return Unit
            }
            13 -> {
                val state = value as WeightScreenState
                val event = captured as WeightSelected
                // The selected weight goes into both newWeight and weight, and hasChanges is set
                // to true whether or not the value differs.
                val weight = event.weight
                return state.copy(
                    hasChanges = true,
                    newWeight = weight,
                    weight = weight,
                )
            }
            14 -> {
                (value as ClassSerialDescriptorBuilder).annotations = (captured as ObjectSerializer<*>).descriptor.annotations
                return Unit
            }
            15 -> {
                val elementIndex = value as Int
                val descriptor = captured as PluginGeneratedSerialDescriptor
                // Same format as index 8, but for a plugin-generated descriptor: an element named
                // id of type kotlin.Int gives "id: kotlin.Int".
                return descriptor.getElementName(elementIndex) + ": " + descriptor.getElementDescriptor(elementIndex).serialName
            }
            else -> {
                (captured as FaultTolerantStore).hasIoErrors = true
                return Unit
            }
        }
    }
}
