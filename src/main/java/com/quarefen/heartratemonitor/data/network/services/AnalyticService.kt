/*
 * Retrofit service that posts anonymous analytics; both overloads, one taking AnonymousPurchase
 * and one taking AnonymousData, go to the same path.
 */
package com.quarefen.heartratemonitor.data.network.services

import com.quarefen.heartratemonitor.data.network.entity.AnonymousData
import com.quarefen.heartratemonitor.data.network.entity.AnonymousPurchase

import retrofit2.http.Body
import retrofit2.http.POST

interface AnalyticService {

	@POST("heart-rate/anonymous/set-data")
	suspend fun sendAnonymousData(@Body data: AnonymousPurchase)

	@POST("heart-rate/anonymous/set-data")
	suspend fun sendAnonymousData(@Body data: AnonymousData)

}
