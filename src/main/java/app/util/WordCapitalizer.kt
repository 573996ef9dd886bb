package app.util

import java.util.Locale

/** Lowercases a word and capitalizes its first letter; used by [capitalizeWords]. */
internal object WordCapitalizer : (String) -> CharSequence {
    override fun invoke(word: String): CharSequence =
        word.lowercase(Locale.getDefault()).replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
        }
}
