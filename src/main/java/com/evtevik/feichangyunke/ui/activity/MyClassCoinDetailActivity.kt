/*
 * Shows the course coin detail screen, reached from ClassCoinActivity, with its layout and a fixed
 * title. No extras are read and it has no click handlers.
 */
package com.evtevik.feichangyunke.ui.activity

import android.os.Bundle
import com.evtevik.feichangyunke.R
import com.evtevik.feichangyunke.ui.base.BaseActivity
import kotlinx.android.synthetic.main.activity_my_class_detail_coin.*

class MyClassCoinDetailActivity : BaseActivity() {

    override fun initViewsAndEvents() {
        topbar_title?.text = "我的课程币"
    }

    override fun getBundleExtras(extras: Bundle?) {
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_my_class_detail_coin
    }
}
