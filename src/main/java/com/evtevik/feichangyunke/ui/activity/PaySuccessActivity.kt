/*
 * Payment-success result screen that shows the paid amount as colored HTML text and offers two
 * buttons, one opening SeriesClassDetailActivity and the other ConfirmOrderActivity. Each button
 * finishes this screen after starting the next one, so back navigation skips the result.
 */
package com.evtevik.feichangyunke.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.widget.TextView

import com.evtevik.feichangyunke.R
import com.evtevik.feichangyunke.ui.base.BaseActivity

class PaySuccessActivity : BaseActivity() {

    override fun initViewsAndEvents() {
        initView()
        initData()
    }

    private fun initView() {
        findViewById<TextView>(R.id.topbar_title)?.text = "支付结果"
        findViewById<TextView>(R.id.tvCheckClssDetail)?.setOnClickListener {
            startActivity(Intent(mContext,SeriesClassDetailActivity::class.java))
            finish()
        }
        findViewById<TextView>(R.id.tvCheckOrder)?.setOnClickListener {
            startActivity(Intent(mContext,ConfirmOrderActivity::class.java))
            finish()
        }
    }

    private fun initData() {
        val shouldPay = "<font color='#333333'>实付金额  </font>" + "回复<font color='#ff0000'>" + "￥19.00" + "</font>"
        // Html.fromHtml converts the font tags into colored spans, rendering the label in dark
        // grey and the amount in red.
        findViewById<TextView>(R.id.tvShouldPay)?.text = Html.fromHtml(shouldPay)
    }

    override fun getBundleExtras(extras: Bundle) {
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_pay_success
    }
}
