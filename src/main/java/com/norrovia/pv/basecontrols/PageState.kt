/*
 * Fixed screen states; BaseViewModel starts at Initial and sets Error on failures.
 */
package com.norrovia.pv.basecontrols

sealed class PageState {
    object Initial : PageState()
    object InProgress : PageState()
    object Data : PageState()
    object Error : PageState()
}
