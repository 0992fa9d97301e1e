// Plain stand-in for an image library's scale type (crop to fill, or fit inside).
package app.function

enum class ScaleType { CENTER_CROP, CENTER_INSIDE }
