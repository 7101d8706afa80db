/*
 * The factories fix the status and fill the other fields. Success has data and no message, loading
 * may keep earlier data, and fail may carry both data and a message.
 */
package livedata

/**
 * A value with its load state, as the screens observe it.
 */
data class Resource<out T>(val status: Status, val data: T?, val message: String?) {
    enum class Status { SUCCESS, FAIL, LOADING }

    companion object {
        fun <T> success(data: T): Resource<T> = Resource(Status.SUCCESS, data, null)

        /**
         * message has no default, so callers that omit data must pass message by name.
         */
        fun <T> fail(data: T? = null, message: String?): Resource<T> = Resource(Status.FAIL, data, message)

        fun <T> loading(data: T? = null): Resource<T> = Resource(Status.LOADING, data, null)
    }
}
