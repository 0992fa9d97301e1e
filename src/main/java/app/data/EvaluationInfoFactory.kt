/*
 * Builds the evaluation descriptions for heart rate, stress, HRV and heart age, each as an Info
 * with a numeric id and a list of scored levels. The first three take their title, subtitle,
 * disclaimer, sources and per-level texts from the matching section of the remote config. The
 * level labels, colors and integer ranges are fixed here. Each property is built once, when the
 * factory is constructed.
 */
package app.data

import app.ui6.EmptyText
import app.ui6.ResourceText
import app.uitext.textDynamic
import com.quarefen.heartratemonitor.R
import com.quarefen.heartratemonitor.data.model.Level
import com.quarefen.heartratemonitor.data.model.LevelType
import com.quarefen.heartratemonitor.data.remoteconfig.RemoteConfig
import theme.LevelBadColor
import theme.LevelBadSecondaryColor
import theme.LevelGoodColor
import theme.LevelGoodSecondaryColor
import theme.LevelMiddleColor
import theme.LevelMiddleSecondaryColor
import ui.sourceinfo.Info

/**
 * The remote config is only a constructor parameter and is not stored, so it is read during
 * initialization only.
 */
class EvaluationInfoFactory(
    remoteConfig: RemoteConfig,
) {
    /**
     * Heart-rate ranges are 0..59 low, 60..100 normal and 101..300 high, listed with normal first
     * rather than in ascending order. The ranges meet without gaps or overlap, so a value such as
     * 72 matches only the normal level. A value below 0 or above 300 matches no level.
     */
    val heartRateInfo = with(remoteConfig.evaluationInfo.heartRate) {
        Info(
            id = 1,
            title = title.textDynamic,
            description = subtitle.textDynamic,
            disclaimer = disclaimer.textDynamic,
            urls = sources,
            levels = listOf(
                Level(
                    levelType = LevelType(R.string.normal, LevelGoodColor, LevelGoodSecondaryColor),
                    range = 60..100,
                    title = normalTitle.textDynamic,
                    description = normalDescription.textDynamic,
                ),
                Level(
                    levelType = LevelType(R.string.low, LevelMiddleColor, LevelMiddleSecondaryColor),
                    range = 0..59,
                    title = lowTitle.textDynamic,
                    description = lowDescription.textDynamic,
                ),
                Level(
                    levelType = LevelType(R.string.high, LevelBadColor, LevelBadSecondaryColor),
                    range = 101..300,
                    title = highTitle.textDynamic,
                    description = highDescription.textDynamic,
                ),
            )
        )
    }

    /**
     * Stress ranges are 0..34 normal, 35..70 medium and 71..200 high. The medium level uses the
     * section's low texts, so lowTitle and lowDescription describe the middle band. A score of 50
     * gets the medium label, the middle colors and those low texts.
     */
    val stressInfo = with(remoteConfig.evaluationInfo.stress) {
        Info(
            id = 2,
            title = title.textDynamic,
            description = subtitle.textDynamic,
            disclaimer = disclaimer.textDynamic,
            urls = sources,
            levels = listOf(
                Level(
                    levelType = LevelType(R.string.normal, LevelGoodColor, LevelGoodSecondaryColor),
                    range = 0..34,
                    title = normalTitle.textDynamic,
                    description = normalDescription.textDynamic,
                ),
                Level(
                    levelType = LevelType(R.string.medium, LevelMiddleColor, LevelMiddleSecondaryColor),
                    range = 35..70,
                    title = lowTitle.textDynamic,
                    description = lowDescription.textDynamic,
                ),
                Level(
                    levelType = LevelType(R.string.high, LevelBadColor, LevelBadSecondaryColor),
                    range = 71..200,
                    title = highTitle.textDynamic,
                    description = highDescription.textDynamic,
                ),
            )
        )
    }

    /**
     * Here the good colors sit on the highest range: 51..1000 is excellent, 35..50 is good with
     * middle colors, and 0..34 is low with bad colors. The config texts follow position rather
     * than label: normal texts go with excellent, low texts with good, and high texts with low. A
     * value of 40 therefore shows the good label with lowTitle.
     */
    val hrvInfo = with(remoteConfig.evaluationInfo.hrv) {
        Info(
            id = 3,
            title = title.textDynamic,
            description = subtitle.textDynamic,
            disclaimer = disclaimer.textDynamic,
            urls = sources,
            levels = listOf(
                Level(
                    levelType = LevelType(R.string.excellent, LevelGoodColor, LevelGoodSecondaryColor),
                    range = 51..1000,
                    title = normalTitle.textDynamic,
                    description = normalDescription.textDynamic,
                ),
                Level(
                    levelType = LevelType(R.string.good, LevelMiddleColor, LevelMiddleSecondaryColor),
                    range = 35..50,
                    title = lowTitle.textDynamic,
                    description = lowDescription.textDynamic,
                ),
                Level(
                    levelType = LevelType(R.string.low, LevelBadColor, LevelBadSecondaryColor),
                    range = 0..34,
                    title = highTitle.textDynamic,
                    description = highDescription.textDynamic,
                ),
            )
        )
    }
    /**
     * Heart age has a fixed resource title, no levels, no sources and an empty source. Unlike the
     * others, it uses no remote config text.
     */
    val velviTorInfo = Info(
        id = 4,
        title = ResourceText(R.string.heart_age),
        description = EmptyText,
        levels = emptyList(),
        urls = emptyList(),
        source = "",
    )
}
