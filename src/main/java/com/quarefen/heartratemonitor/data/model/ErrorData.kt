/*
 * Holds an error screen's content: title, message and button text, each given as a literal string
 * or a string resource id, plus an optional icon. Instances can go through kotlinx.serialization
 * or through a Parcel, where hand-written code writes and reads all seven properties in one fixed
 * order.
 */
package com.quarefen.heartratemonitor.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.serialization.Serializable
import app.di.DrawableIds
import app.di.StringIds

@Serializable
data class ErrorData(
    val title: String? = null,
    @StringRes val titleResId: Int? = null,
    val message: String? = null,
    @StringRes val messageResId: Int? = null,
    val button: String? = null,
    @StringRes val buttonResId: Int? = null,
    @DrawableRes val iconResId: Int? = null
) : Parcelable {
    companion object {
        fun noInternetError() =
            ErrorData(
                buttonResId = StringIds.go_back,
                titleResId = StringIds.no_internet,
                messageResId = StringIds.no_internet_desc,
                iconResId = DrawableIds.ic_no_internet,
            )

        @JvmField
        val CREATOR = object : Parcelable.Creator<ErrorData> {
            override fun createFromParcel(p: Parcel): ErrorData {
                // The values are read back in the order writeToParcel wrote them, and the casts
                // depend on that order, so the two lists must change together.
                val v = List(7) { p.readValue(ErrorData::class.java.classLoader) }
                return ErrorData(v[0] as String?, v[1] as Int?, v[2] as String?, v[3] as Int?, v[4] as String?, v[5] as Int?, v[6] as Int?)
            }

            override fun newArray(size: Int) = arrayOfNulls<ErrorData>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf(title, titleResId, message, messageResId, button, buttonResId, iconResId).forEach(dest::writeValue)
    }
}
