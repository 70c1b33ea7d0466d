/*
 * Sets a nullable TextView's text, with different handling of null or blank input; each helper
 * does nothing on a null view and returns false where it returns a value.
 */
@file:JvmName("TextsKt")

package com.kf.universal.pay.onecar.util

import android.view.View
import android.widget.TextView

/**
 * set text, but if null or blank, set invisible instead of [View.GONE]
 */
fun TextView?.setTextOrInvisible(str: CharSequence?) {
    if (this == null) {
        return
    }
    // Blank input hides the view but keeps its old text.
    if (str.isNullOrBlank()) {
        visibility = View.INVISIBLE
    } else {
        this.text = str
        visibility = View.VISIBLE
    }
}


fun TextView?.setTextIfNotBlank(str: CharSequence?): Boolean {
    if (this == null) {
        return false
    }
    // Visibility is left as is; the result tells whether text was set.
    return if (str.isNullOrBlank()) {
        false
    } else {
        this.text = str
        true
    }
}

fun TextView?.setTextOrDefault(str: CharSequence?, def: CharSequence) {
    if (this == null) {
        return
    }
    this.text = if (str.isNullOrBlank()) {
        def
    } else {
        str
    }
}

fun TextView?.setTextWithPredicate(
    str: CharSequence?,
    predicate: ((tv: TextView, str: CharSequence) -> Boolean)? = null
): Boolean {
    if (this == null) {
        return false
    }
    return if (str.isNullOrBlank()) {
        visibility = View.GONE
        false
    } else {
        // A predicate returning true means it handled the text, so assignment is skipped, but the
        // view is still shown.
        if (predicate == null || !predicate(this, str)) {
            this.text = str
        }
        visibility = View.VISIBLE
        true
    }
}
