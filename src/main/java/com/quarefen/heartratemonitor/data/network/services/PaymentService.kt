/*
 * Retrofit service that posts a Token as the request body to the premium-check path and suspends
 * until the PaymentResult arrives.
 */
package com.quarefen.heartratemonitor.data.network.services

import com.quarefen.heartratemonitor.data.network.entity.PaymentResult
import com.quarefen.heartratemonitor.data.network.entity.Token

import retrofit2.http.Body
import retrofit2.http.POST

interface PaymentService {

	@POST("payments/check-premium")
	suspend fun checkPremium(@Body token: Token): PaymentResult

}
