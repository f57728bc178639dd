/*
 * Wraps a possibly null payload with a server message and status code.
 */
package com.norrovia.pv.basecontrols

data class ApiResponse<T>(
    val data: T?,
    val message: String,
    val statusCode: Int
)
