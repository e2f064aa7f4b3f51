/*
 * Shows an order list as five swipeable tabs, each page a separate MyOrderFragment inside a
 * ViewPager. initViewsAndEvents first fills mListIsShow with the tab titles, then builds one
 * fragment per title so the page count matches the title count. It sets the pager adapter before
 * xhlTabLayout receives the titles and binds to the pager.
 */
package com.evtevik.feichangyunke.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.evtevik.feichangyunke.R
import com.evtevik.feichangyunke.ui.adapter.VPFragmentAdapter
import com.evtevik.feichangyunke.ui.base.BaseActivity
import com.evtevik.feichangyunke.ui.fragment.MyOrderFragment
import kotlinx.android.synthetic.main.activity_my_order.*

class MyOrderActivity : BaseActivity() {
    // Tab titles in display order; the title at index i labels page i.
    private val mListIsShow = ArrayList<String>()
    override fun getContentViewLayoutID(): Int{
        return R.layout.activity_my_order
    }

    override fun initViewsAndEvents() {
        topbar_title?.text = "我的订单"
        this.mListIsShow.add("全部")
        this.mListIsShow.add("待付款")
        mListIsShow.add("待收货")
        mListIsShow.add("已完成")
        this.mListIsShow.add("已取消")
        // one order page per tab title
        val fragmentList = ArrayList<Fragment>()
        // 1..size is inclusive, so five titles give five iterations and five fragments.
        for (i in 1..mListIsShow.size){
            fragmentList.add(MyOrderFragment())
        }

        viewPager?.adapter = VPFragmentAdapter(supportFragmentManager,fragmentList)
        // All three callbacks are empty, so page changes trigger no extra work here.
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
            }
        })

        xhlTabLayout.setTitles(mListIsShow)
        xhlTabLayout.setupWithViewPager(viewPager)

    }

    // No extras are read.
    override fun getBundleExtras(extras: Bundle) {

    }
}
