// Bridge: older name of androidx.privacysandbox's GetTopicsRequest.
package androidx.privacysandbox.ads.adservices.topics

typealias TopicsRequest = GetTopicsRequest
