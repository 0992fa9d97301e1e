/*
 * Builds a UI model from a remote insight item: from copies the item's fields, derives the premium
 * and coming-soon flags, and converts each remote screen into an InsightScreenUiModel.
 */
package com.quarefen.heartratemonitor.data.model

import app.ui6.UiTextFactory
import com.quarefen.heartratemonitor.data.remoteconfig.model.insights.InsightsConfig

data class InsightUiModel(
    val id: Int,
    val position: Int, // taken from the remote id
    val title: String,
    var seen: Boolean = false,
    var showPremium: Boolean, // show pro indicator logic
    val link: String?,
    val sources: List<String>?,
    val preview: String,
    val screens: List<InsightScreenUiModel>,
    var comingSoon: Boolean = false,
    var locked: Boolean = false
) {
    companion object {
        /**
         * showPremium and locked both come out true only when the item is for premium and the user
         * is not, so forPremium true with isPremiumUser false gives true, and any premium user
         * gives false. comingSoon is true exactly when the remote screen list is empty, and then
         * screens is empty too.
         */
        fun from(remote: InsightsConfig.InsightItem, seen: Boolean = false, isPremiumUser: Boolean): InsightUiModel =
            InsightUiModel(
                id = remote.id,
                position = remote.id,
                title = remote.title,
                seen = seen,
                showPremium = remote.forPremium && !isPremiumUser,
                locked = remote.forPremium && !isPremiumUser,
                link = remote.link,
                sources = remote.sources,
                preview = remote.preview,
                comingSoon = remote.screens.isEmpty(),
                screens = remote.screens.map {
                    InsightScreenUiModel(
                        backgroundColor = it.backgroundColor,
                        description = UiTextFactory.dynamicOrDefault(it.description),
                        image = it.image,
                        title = UiTextFactory.dynamicOrDefault(it.title),
                        type = InsightType(it.type)
                    )
                }
            )
    }

}
