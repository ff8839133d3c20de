package com.jalvavia.extension

import android.widget.ListView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun ListView.loopList(position: Int) {
    CoroutineScope(Dispatchers.Main).launch {
        setSelection(position)
    }
}
