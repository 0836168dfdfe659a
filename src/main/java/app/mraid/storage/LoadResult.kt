package app.mraid.storage

/**
 * A parsed value, or the reason it could not be parsed.
 */
sealed class LoadResult<out T> {

    class Success<out T>(val value: T) : LoadResult<T>()

    class Failure(val value: String) : LoadResult<Nothing>()
}
