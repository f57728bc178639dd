/*
 * Success carries payload and message; Error and Unauthorized pass null data and their exception
 * text as message.
 */
package com.norrovia.pv.basecontrols

sealed class ApiResult<out T>(val data: T?, val message:String?)
{
    data class Success<R>(val _data: R?,val _message:String) : ApiResult<R>(_data,_message)
    data class Error(val exception: String) : ApiResult<Nothing>(null, exception)
    data class Unauthorized(val exception:String) :ApiResult<Nothing>(null,exception)
}
