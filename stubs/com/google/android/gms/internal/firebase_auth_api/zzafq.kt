// Stand-in for Firebase Auth's enrolled second factor as its server sends it (uid, display name, time, phone number, TOTP info).
package com.google.android.gms.internal.firebase_auth_api

class zzafq(private val uid: String, private val displayName: String?, private val timestamp: Long, private val phoneNumber: String?, private val totpInfo: Any?) {
    fun zza() = uid

    fun zzb() = totpInfo

    fun zzc() = timestamp

    fun zzd() = displayName

    fun zze() = phoneNumber
}
