/*
 * Error categories for client error reports, as AdStore.load sends for parse failures.
 */
package app.mraid.storage

enum class ErrorType {
    HYPRErrorTypeSDKInternalError,
    HYPRErrorTypeUnspecified,
    HYPRErrorAdDisplay,
    HYPRErrorExitingAd
}
