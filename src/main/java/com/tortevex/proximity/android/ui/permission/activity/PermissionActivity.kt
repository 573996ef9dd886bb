/*
 * Walks the user through permission request pages before the home screen. onCreate builds one
 * pager page per missing permission, which here means a contact page when READ_CONTACTS is not
 * granted, and goes straight to openHome when no page is needed. For each page it adds an
 * indicator dot, then wires up the pager and the skip button. Clicks on that button go through
 * onClick to goToNextPage, which advances the pager and relabels the button. Leaving the last page
 * calls openHome, which forwards the incoming extras to HomeActivity and finishes this screen.
 */
package com.tortevex.proximity.android.ui.permission.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import app.billing.DialogUtils
import app.resources.ViewIds
import account.BaseActivity
import com.tortevex.proximity.android.ui.home.activity.HomeActivity
import com.tortevex.proximity.android.utils.view.CustomViewPager
import com.tortevex.proximity.androidapp.R
import app.ui.permission.contact.ContactPermissionFragment
import ui.permission.support.PermissionPageListener
import ui.permission.support.PermissionPagerAdapter

class PermissionActivity : BaseActivity(), View.OnClickListener {

    /**
     * Number of permission pages built in onCreate; 0 means every checked permission is already
     * granted.
     */
    var pageCount: Int = 0
    var indicators: List<ImageView>? = null
    lateinit var pagerAdapter: PermissionPagerAdapter
    /**
     * Index of the shown page, which goToNextPage compares against the last fragment index.
     */
    var currentPage: Int = 0
    val fragments = java.util.ArrayList<Fragment>()

    override fun getLayoutResId(): Int? {
        return R.layout.activity_permission
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getAppComponent().inject(this)
        if (!DialogUtils.hasPermission(this, Manifest.permission.READ_CONTACTS)) {
            pageCount++
            fragments.add(ContactPermissionFragment())
        } else {
            startExportServiceIfNeeded()
        }

        // A single page is also the last page, so the button reads done from the start.
        if (pageCount == 1) {
            findViewById<AppCompatButton>(ViewIds.btnSkip)?.text = getString(R.string.done)
        }

        if (pageCount == 0) {
            openHome()
        } else {
            pagerAdapter = PermissionPagerAdapter(
                supportFragmentManager, pageCount, fragments
            )
            findViewById<CustomViewPager>(ViewIds.vpPermission).addOnPageChangeListener(
                PermissionPageListener(this)
            )
            indicators = ArrayList<ImageView>(pageCount)
            val density: Float = resources.displayMetrics.density
            // one indicator dot per permission page, the first one selected
            for (i in 0 until pageCount) {
                val imageview = ImageView(this)
                imageview.setImageResource(
                    if (i == 0) R.drawable.dot_selected else R.drawable.dot_unselected
                )
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Left margin of 8 dp converted to pixels; at density 2.0 that is 16 px.
                params.setMargins((8 * density).toInt(), 0, 0, 0)
                findViewById<LinearLayout>(ViewIds.llIndicatorContainer).addView(imageview, params)
                (indicators as ArrayList<ImageView>).add(imageview)
            }
            findViewById<CustomViewPager>(ViewIds.vpPermission)?.adapter = pagerAdapter
            // A limit equal to the page count keeps every page's fragment alive while paging.
            findViewById<CustomViewPager>(ViewIds.vpPermission)?.offscreenPageLimit = pageCount
            findViewById<CustomViewPager>(ViewIds.vpPermission)?.pagingEnabled = false
        }

        findViewById<AppCompatButton>(ViewIds.btnSkip).setOnClickListener(this)
    }

    fun openHome() {
        val intent = Intent(this, HomeActivity::class.java)
        // Each of the four extras falls back to an empty string, so HomeActivity always receives
        // all four keys.
        intent.putExtra("type", if (getIntent().hasExtra("type")) getIntent().getStringExtra("type") else "")
        intent.putExtra("author", if (getIntent().hasExtra("author")) getIntent().getStringExtra("author") else "")
        intent.putExtra("oldScore", if (getIntent().hasExtra("oldScore")) getIntent().getStringExtra("oldScore") else "")
        intent.putExtra("currentScore", if (getIntent().hasExtra("currentScore")) getIntent().getStringExtra("currentScore") else "")
        openScreenAndFinish(intent, true, R.anim.enter_from_right, R.anim.exit_to_left)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnSkip -> {
                goToNextPage()
            }
        }
    }

    fun goToNextPage() {
        if (currentPage == fragments.size - 1) {
            openHome()
        } else {
            // With three pages, moving from page 0 to page 1 sets skip, while moving from page 1
            // to page 2 lands on the last page and sets done.
            if (currentPage + 1 == fragments.size - 1) {
                findViewById<AppCompatButton>(ViewIds.btnSkip)?.text = getString(R.string.done)
            } else {
                findViewById<AppCompatButton>(ViewIds.btnSkip)?.text = getString(R.string.skip)
            }
            findViewById<CustomViewPager>(ViewIds.vpPermission)?.setCurrentItem(currentPage + 1, true)
        }
    }
}
