/*
 * Receives what initialization hands back: the OM SDK URL, partner name and API version, plus
 * three endpoints, all as plain strings.
 */
package app.initialization

interface InitializationDelegator {

    fun initializeOmSdk(omSdkUrl: String, omPartnerName: String, omApiVersion: String)

    fun setCompletionEndpoint(completionEndpoint: String)

    fun setDurationUpdateEndpoint(durationUpdateEndpoint: String)

    fun setSharingEndpoint(sharingEndpoint: String)
}
