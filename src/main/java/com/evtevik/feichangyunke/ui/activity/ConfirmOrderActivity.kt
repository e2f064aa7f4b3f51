/*
 * Shows the order confirmation screen. One button moves on to PayActivity, and a tap on the
 * address block opens UserAddressActivity for a result under request code 21.
 */
package com.evtevik.feichangyunke.ui.activity

import android.content.Intent
import android.os.Bundle
import com.evtevik.feichangyunke.R
import com.evtevik.feichangyunke.ui.base.BaseActivity
import kotlinx.android.synthetic.main.activity_confirm_order.*

class ConfirmOrderActivity : BaseActivity() {
    override fun initViewsAndEvents() {
        initView()
        initData()
    }

    private fun initView() {
        topbar_title?.text = "确认订单"
        tvToPayAct?.setOnClickListener {
            startActivity(Intent(mContext, PayActivity::class.java))
            // Finishing here removes this screen from the back stack, so backing out of payment
            // does not return to the confirmation.
            finish()
        }
        clUserAddress?.setOnClickListener {
            val intent = Intent(mContext, UserAddressActivity::class.java)
            startActivityForResult(intent, 21)
        }
    }

    //回退页面
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    private fun initData() {

    }

    override fun getBundleExtras(extras: Bundle?) {

    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_confirm_order
    }

}
