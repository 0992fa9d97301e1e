/*
 * Enumerates four analytics providers; the declaration order fixes each constant's ordinal.
 */
package analytics
enum class ProviderType { AMPLITUDE, APPS_FLYER, FACEBOOK, FIREBASE }
