package app.text.span.builder

import android.text.SpannableString
import app.billing.DialogUtils

/** Builds a span with [builder] (DialogUtils.toSpannable). */
fun toSpannableString(builder: () -> SpannableString): SpannableString = DialogUtils.toSpannable(builder)

/** This span followed by plain [text] (DialogUtils.append). */
fun SpannableString.appendText(text: String): SpannableString = DialogUtils.append(this, text)

/** This span followed by [span] (DialogUtils.appendSpannable). */
fun SpannableString.appendSpan(span: SpannableString): SpannableString = DialogUtils.appendSpannable(this, span)
