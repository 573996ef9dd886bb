/*
 * Restyles each tab as it is added to this TabLayout. After the superclass adds the tab, it finds
 * the tab's view in the tab strip by position and gives every direct TextView child the medium
 * font and wrap-content LinearLayout params.
 */
package com.tortevex.proximity.android.utils.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.tabs.TabLayout
import com.tortevex.proximity.androidapp.R

class CustomTabLayout(context: Context, attrs: AttributeSet) : TabLayout(context, attrs) {
    override fun addTab(tab: Tab) {
        super.addTab(tab)

        val mainLayout = getChildAt(0) as ViewGroup
        // Child 0 is taken as the tab strip, whose children are indexed by tab.position; for
        // example, a tab at position 2 maps to the strip's third child.
        val textLayout = mainLayout.getChildAt(tab.position) as ViewGroup

        for (i in 0 until textLayout.childCount) {
            val view = textLayout.getChildAt(i)
            if (view is TextView) {
                val typeface = ResourcesCompat.getFont(context, R.font.medium)
                view.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                view.typeface = typeface
            }
        }
    }
}
