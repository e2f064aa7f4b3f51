/*
 * Payment screen with a 15-minute countdown and a pay button that opens the payment result
 * screens. initData starts the countdown by sending message 0 to a main-thread Handler, which then
 * reschedules itself every second. initData also shows the amount to pay as colored HTML text.
 */
package com.evtevik.feichangyunke.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Html
import android.widget.TextView

import com.evtevik.feichangyunke.R
import com.evtevik.feichangyunke.ui.base.BaseActivity
import com.evtevik.feichangyunke.utils.DateUtils

class PayActivity : BaseActivity() {

    /**
     * Remaining seconds of the countdown: 15 × 60 = 900.
     */
    private var num: Int = 15*60

    /**
     * 支付倒计时定时器，每秒刷新剩余时间
     */
    private val timeHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                0 -> {
                    // Trace: 900 is shown as 900000 ms formatted mm:ss, drops to 899, and message
                    // 0 is posted again after 1000 ms. At 1 the label is updated, num becomes 0,
                    // and the next message finds num at 0 and stops rescheduling, so the label
                    // stays on its last value.
                    if (num > 0) {
                        findViewById<TextView>(R.id.tvFinishTime)?.text = DateUtils.convertTime(num * 1000L, "mm:ss")
                        if (num > 0) {
                            num--
                        }
                        sendEmptyMessageDelayed(0, 1000)
                    }
                }
                1 -> {
                    // Message 1 removes every pending message on this handler, which halts the
                    // countdown loop.
                    removeCallbacksAndMessages(null);
                }
            }

        }
    }

    override fun initViewsAndEvents() {
        initView()
        initData()
    }

    override fun getBundleExtras(extras: Bundle) {
    }

    private fun initView() {
        findViewById<TextView>(R.id.topbar_title)?.text = "添加地址"
        findViewById<TextView>(R.id.tvPay)?.setOnClickListener {
            startActivity(Intent(mContext, PaySuccessActivity::class.java))
            finish()
            startActivity(Intent(mContext, PayFailActivity::class.java))
            finish()
        }
    }

    private fun initData() {
        timeHandler.sendEmptyMessage(0);
        val shouldPay = "<font color='#333333'>实付金额  </font>" + "回复<font color='#ff0000'>" + "￥19.00" + "</font>"
        // Html.fromHtml turns the font tags into colored spans: the label in dark grey and the
        // amount in red.
        findViewById<TextView>(R.id.tvShouldPay)?.text = Html.fromHtml(shouldPay)
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_pay
    }
}
