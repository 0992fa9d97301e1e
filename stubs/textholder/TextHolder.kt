// Stand-in for Amplitude's event (renamed textholder.TextHolder): event type and user properties.
package textholder

class TextHolder {
    var text: String? = null
    var properties: MutableMap<String, Any>? = null
}
