package com.tortevex.proximity.android.utils.extensions

import android.content.Context
import android.widget.Toast

/** Shows [text] in a toast, a long one when [isLong]. */
fun Context.showToastDefault(text: String, isLong: Boolean = false) {
    Toast.makeText(this, text, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
}
