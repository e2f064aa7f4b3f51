/*
 * Shows the chapter content for one class id as pages in a ViewPager, with left and right arrows
 * to step between pages and a top-bar title that follows the current page. getBundleExtras reads
 * cc_id, and initViewsAndEvents starts the request through initData and wires the top-bar icons
 * and arrows. When the GET succeeds, the parsed response is appended to mData, and initFragment
 * builds one NewClassDetailFragment per entry, installs the pager adapter and registers a page
 * listener. That listener keeps pageIndex in step with the pager, and the arrow handlers read
 * pageIndex to move one page either way.
 */
package com.evtevik.feichangyunke.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.GsonUtils
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import com.evtevik.feichangyunke.R
import com.evtevik.feichangyunke.bean.NewClassDetailListEntity
import com.evtevik.feichangyunke.ui.activity.me.HelpCenterActivity
import com.evtevik.feichangyunke.ui.adapter.VPFragmentAdapter
import com.evtevik.feichangyunke.ui.base.BaseActivity
import com.evtevik.feichangyunke.ui.fragment.NewClassDetailFragment
import com.evtevik.feichangyunke.utils.GlideUtils
import com.evtevik.feichangyunke.utils.OkGoUtils

class NewClassDetailActivity : BaseActivity() {

    /**
     * Falls back to 0 when the launching intent has no cc_id extra, and the request is still sent
     * with that 0.
     */
    var ccId = 0
    /**
     * Index of the selected page. It is changed only by onPageSelected and starts at 0, matching
     * the pager's initial page.
     */
    var pageIndex = 0
    var mData: MutableList<NewClassDetailListEntity> = mutableListOf()

    override fun getBundleExtras(extras: Bundle) {
        ccId = intent.getIntExtra("cc_id", 0)
    }

    override fun initViewsAndEvents() {
        initData()
        findViewById<TextView>(R.id.topbar_right_text).visibility = View.GONE
        findViewById<ImageView>(R.id.topbar_right_iv1).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.topbar_right_iv2).visibility = View.VISIBLE
        GlideUtils.loadImage(mContext, "", findViewById<ImageView>(R.id.topbar_right_iv1), R.mipmap.icon_learn_note)
        GlideUtils.loadImage(mContext, "", findViewById<ImageView>(R.id.topbar_right_iv2), R.mipmap.icon_customer_service)
        findViewById<ImageView>(R.id.topbar_right_iv1).setOnClickListener {
            mContext.startActivity(Intent(mContext, LearnNoteActivity::class.java))
        }
        findViewById<ImageView>(R.id.topbar_right_iv2).setOnClickListener {
            mContext.startActivity(Intent(mContext, HelpCenterActivity::class.java))
        }
        findViewById<ImageView>(R.id.ivLeft).setOnClickListener {
            // On the first page the left arrow does nothing, so the index never goes below 0.
            if (pageIndex != 0) {
                findViewById<ViewPager>(R.id.viewPager).currentItem = pageIndex - 1
            }
        }
        findViewById<ImageView>(R.id.ivRight).setOnClickListener {
            // On the last page (index mData.size - 1) the right arrow does nothing, so the index
            // never goes past the end.
            if (pageIndex != mData.size - 1) {
                findViewById<ViewPager>(R.id.viewPager).currentItem = pageIndex + 1
            }
        }
    }

    /**
     * The parameter shadows the field, but the only caller passes the field itself, so both names
     * refer to the same list.
     */
    private fun initFragment(mData: MutableList<NewClassDetailListEntity>) {
        var fragmentList = mutableListOf<Fragment>()
        for (i in 0 until mData.size) {
            fragmentList.add(NewClassDetailFragment(mData.get(i)))
        }
        // onPageSelected does not fire for the initial page, so the title of entry 0 is set here.
        // The list is non-empty because the caller has just added to it.
        findViewById<TextView>(R.id.topbar_title).text = mData.get(0).data?.title
        // With zero or one page, both arrows are hidden. With two or more, the arrows keep their
        // layout visibility until the first page change adjusts them.
        if (mData.size < 2) {
            findViewById<ImageView>(R.id.ivLeft).visibility = View.GONE
            findViewById<ImageView>(R.id.ivRight).visibility = View.GONE
        }
        findViewById<ViewPager>(R.id.viewPager)?.adapter = VPFragmentAdapter(supportFragmentManager, fragmentList)
        findViewById<ViewPager>(R.id.viewPager)?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {

            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {

            }

            override fun onPageSelected(p0: Int) {
                pageIndex = p0
                findViewById<TextView>(R.id.topbar_title).text = mData.get(p0).data?.title
                // Example with 3 pages: selecting page 0 hides the left arrow, page 2 hides the
                // right arrow, and page 1 shows both.
                if (mData.size > 1) {
                    if (p0 == 0) {
                        findViewById<ImageView>(R.id.ivLeft).visibility = View.GONE
                        findViewById<ImageView>(R.id.ivRight).visibility = View.VISIBLE
                    } else if (p0 == mData.size - 1) {
                        findViewById<ImageView>(R.id.ivRight).visibility = View.GONE
                        findViewById<ImageView>(R.id.ivLeft).visibility = View.VISIBLE
                    } else {
                        findViewById<ImageView>(R.id.ivLeft).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.ivRight).visibility = View.VISIBLE
                    }
                }
            }
        })
    }

    private fun initData() {
        getClassDetail(ccId)
    }

    fun getClassDetail(ccId: Int) {
        val params: HttpParams = HttpParams()
        // The class id is sent as the cc_id query parameter of the GET request.
        params.put("cc_id", ccId)
        OkGoUtils.get(
            "getClassDetail",
            "http://203.0.113.10:88/api/JpClass/chapterchildren",
            params,
            null,
            object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    // The whole response body is parsed as a single NewClassDetailListEntity and
                    // appended as one more page, so each successful response adds exactly one
                    // fragment.
                    var data = GsonUtils.fromJson<NewClassDetailListEntity>(response?.body(), NewClassDetailListEntity::class.java)
                    mData.add(data)
                    initFragment(mData)
                }
            })
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_new_class_detail
    }
}
