/*
 * Shows the course coin screen with a fixed title. Tapping tvMyCoin goes through readyGo to
 * MyClassCoinDetailActivity, the detail page, which shows the same title.
 */
package com.evtevik.feichangyunke.ui.activity

import android.os.Bundle
import com.evtevik.feichangyunke.R
import com.evtevik.feichangyunke.ui.base.BaseActivity
import kotlinx.android.synthetic.main.activity_class_coin.*

class ClassCoinActivity : BaseActivity() {

    override fun initViewsAndEvents() {
        topbar_title?.text = "我的课程币"
        tvMyCoin.setOnClickListener {
            readyGo(MyClassCoinDetailActivity::class.java)
        }
    }

    override fun getBundleExtras(extras: Bundle?) {
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_class_coin
    }
}
