package com.tortevex.proximity.android.utils.extensions

import android.content.Context
import android.widget.Toast
import app.util.showToast

/** Shows [text] in a toast, a long one when [isLong]. */
fun Context.showToastDefault(text: String, isLong: Boolean = false) =
    showToast(text, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT, true)
