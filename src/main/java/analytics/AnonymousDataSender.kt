/*
 * Sends params, copied, with the owner's token through its anonymous-data repository.
 */
package analytics

class AnonymousDataSender(private val owner: AppsFlyerAnalytics, private val params: Map<String, Any>) {
    suspend fun send() {
        owner.anonymousDataRepository.sendAnonymousData(owner.getToken(), params.toMap())
    }
}
