/*
 * Shows an order's detail screen and routes its three buttons through one click handler. Customer
 * service goes to HelpCenterActivity, tvCancelOrLogistics to LogisticsActivity and tvToPayAct to
 * PayActivity.
 */
package com.evtevik.feichangyunke.ui.activity

import android.os.Bundle
import android.view.View
import com.evtevik.feichangyunke.R
import com.evtevik.feichangyunke.ui.activity.me.HelpCenterActivity
import com.evtevik.feichangyunke.ui.base.BaseActivity
import kotlinx.android.synthetic.main.activity_my_order_detail.*

/**
 * 订单详情
 */
class MyOrderDetailActivity : BaseActivity(), View.OnClickListener {
    override fun onClick(v: View?) {
        // Views are matched by identity against the synthetic layout references. A click from any
        // other view falls through every branch and does nothing.
        if (v == llCustomerService){//客服
            readyGo(HelpCenterActivity::class.java)
        }else if(v== tvCancelOrLogistics){
            readyGo(LogisticsActivity::class.java)
        }else if (v == tvToPayAct){
            readyGo(PayActivity::class.java)
        }
    }

    override fun initViewsAndEvents() {
        topbar_title?.text = "订单详情"
        llCustomerService.setOnClickListener(this)
        tvCancelOrLogistics?.setOnClickListener(this)
        tvToPayAct?.setOnClickListener(this)
    }

    override fun getBundleExtras(extras: Bundle?) {
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_my_order_detail
    }
}
