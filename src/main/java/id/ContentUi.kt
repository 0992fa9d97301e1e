package id

/** One selectable onboarding option: a remote title or a string resource, with its images. */
data class ContentUi(
    val id: Int,
    val title: String? = null,
    val titleRes: Int? = null,
    val image: Int? = null,
    val imageFemale: Int? = null,
)
