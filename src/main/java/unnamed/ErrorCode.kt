package unnamed

/** A server answer status with its message. */
data class ErrorCode(val code: Int, val msg: String)
