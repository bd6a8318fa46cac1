package app.util

import android.content.res.Resources
import bls.filesmanager.easy.R

/** The language choices: Pair(locale code, the language's own name), in the resource's order. */
fun getLanguages(resources: Resources): ArrayList<Pair<String, String>> {
    val codes = resources.getStringArray(R.array.language_codes)
    val names = resources.getStringArray(R.array.language_names)
    return ArrayList(codes.zip(names))
}
