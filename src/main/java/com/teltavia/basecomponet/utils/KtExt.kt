/*
 * Follows baseContext through wrappers until an Activity turns up, and a chain that ends in a
 * non-wrapper yields null.
 */
package com.teltavia.basecomponet.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

fun Context.getImplActivity(): Activity? = 
    when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.getImplActivity()
        else -> null
    }
