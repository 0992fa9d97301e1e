package app.model

/** How the session began: on its own, from a web custom-token link, or from a linked (premium) deep link. */
enum class SessionType { Organic, CustomLogin, Linked }
