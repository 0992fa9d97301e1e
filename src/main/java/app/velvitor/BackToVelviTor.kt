package app.velvitor

import app.velvitor.data.VelviTorInfo

/**
 * Carries the computed VelviTorInfo; equality depends only on velviTorModel.
 */
data class BackToVelviTor(val velviTorModel: VelviTorInfo) :
    ScreenEvent()
