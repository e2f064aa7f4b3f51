/*
 * Shows the logistics screen from its own layout with a fixed title. It takes no extras, so every
 * launch, such as from MyOrderDetailActivity, looks the same.
 */
package com.evtevik.feichangyunke.ui.activity

import android.os.Bundle
import com.evtevik.feichangyunke.R
import com.evtevik.feichangyunke.ui.base.BaseActivity
import kotlinx.android.synthetic.main.activity_logistics.*

/**
 * 物流信息
 */
class LogisticsActivity : BaseActivity() {

    override fun initViewsAndEvents() {
        topbar_title?.text = "物流信息"
    }

    override fun getBundleExtras(extras: Bundle?) {

    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_logistics
    }
}
