/*
 * Builds events from a name, or a name plus properties; ActionEvent aliases SurveyEvent.
 */
package app.analytics

class AnalyticsEvent : BaseEvent {
    constructor(name: String) : super(name)

    constructor(name: String, properties: Map<String, Any?>, kind: Int) : super(name, properties)
}

typealias ActionEvent = SurveyEvent
