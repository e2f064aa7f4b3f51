/*
 * Payment-failure result screen. Its only action, the pay-again button, opens PayActivity and
 * finishes this screen, so pressing back from the new payment screen does not return here.
 */
package com.evtevik.feichangyunke.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import com.evtevik.feichangyunke.R
import com.evtevik.feichangyunke.ui.base.BaseActivity

class PayFailActivity : BaseActivity() {

    override fun initViewsAndEvents() {
        initView()
        initData()
    }

    private fun initView() {
        findViewById<TextView>(R.id.topbar_title)?.text = "支付结果"
        findViewById<TextView>(R.id.tvPayAgain).setOnClickListener {
            startActivity(Intent(mContext,PayActivity::class.java))
            finish()
        }
    }

    private fun initData() {
    }

    override fun getBundleExtras(extras: Bundle) {
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_pay_fail
    }
}
