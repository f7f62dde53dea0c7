package com.pelbetec.net_library.sdk.base

import androidx.lifecycle.ViewModel
import com.pelbetec.net_library.sdk.event.EventLiveData

/**
 * ViewModel base: loadingChange carries UI events shared by all screens.
 */
open class BaseViewModel : ViewModel() {

    val loadingChange: UiLoadingChange = UiLoadingChange()

    class UiLoadingChange {
        /** A message for the screen to show (usually an error); the screen also closes its loading dialog. */
        val showDialog = EventLiveData<String>()
    }
}
