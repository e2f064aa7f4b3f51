/*
 * Supplies only its layout; setup and both visibility callbacks are empty, so nothing is loaded or
 * bound.
 */
package com.evtevik.feichangyunke.ui.fragment

import com.evtevik.feichangyunke.R
import com.evtevik.feichangyunke.ui.base.BaseFragment

/**
 * 我的订单：一个状态标签一页
 */
class MyOrderFragment : BaseFragment() {
    override fun getContentViewLayoutID(): Int = R.layout.fragment_my_order

    override fun initViewsAndEvents() {
    }

    override fun onFirstUserVisible() {
    }

    override fun onUserVisible() {
    }
}
