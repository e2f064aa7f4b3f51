/*
 * Shows a purchased-items list in a RecyclerView inside a SmartRefreshLayout, with three spinners
 * above it and a scan button in the top bar. initViewsAndEvents sets up the top bar, the refresh
 * header and footer, and the adapter, then calls initData. initData fills all three spinners from
 * one list of ten placeholder entries and adds five empty entries to the list. The scan button
 * starts a ZXing scan through QRActivity with request code 0xc0de. onActivityResult watches for
 * that code and shows the scanned contents in a toast.
 */
package com.evtevik.feichangyunke.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSpinner
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.zxing.integration.android.IntentIntegrator
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.evtevik.feichangyunke.R
import com.evtevik.feichangyunke.bean.MyPurchasedListEntity
import com.evtevik.feichangyunke.bean.SchoolEntity
import com.evtevik.feichangyunke.ui.adapter.MyPurchasedAdapter
import com.evtevik.feichangyunke.ui.adapter.SpinnerAdapter
import com.evtevik.feichangyunke.ui.base.BaseActivity
import com.evtevik.feichangyunke.utils.GlideUtils
import com.evtevik.feichangyunke.zxing.QRActivity

class MyPurchasedActivity : BaseActivity() {

    var mMyPurchasedAdapter: MyPurchasedAdapter? = null
    /**
     * This is the same list instance the adapter is built with, so entries that initData appends
     * here are the entries the adapter shows.
     */
    var mMyOrderListData: MutableList<MyPurchasedListEntity.MyPurchaseListInfo> = ArrayList()

    override fun initViewsAndEvents() {
        findViewById<TextView>(R.id.topbar_title)?.text = "已购"
        findViewById<TextView>(R.id.topbar_right_text).visibility = View.GONE
        findViewById<ImageView>(R.id.topbar_right_iv1).visibility = View.VISIBLE
        GlideUtils.loadImage(mContext, "", findViewById<ImageView>(R.id.topbar_right_iv1), R.mipmap.icon_scan)
        findViewById<ImageView>(R.id.topbar_right_iv1).setOnClickListener {
            IntentIntegrator.PRODUCT_CODE_TYPES
            IntentIntegrator(mContext as Activity).apply {
                setOrientationLocked(false) // 自由方向
                setCaptureActivity(QRActivity::class.java) // 自定义扫码界面
            }.apply {
                // This request code must match the check in onActivityResult, or scan results are
                // silently ignored.
                setRequestCode(0xc0de)
            }.initiateScan()
        }
        findViewById<SmartRefreshLayout>(R.id.srfMyPurchasedList)?.setRefreshHeader(ClassicsHeader(mContext).setSpinnerStyle(SpinnerStyle.FixedBehind))
        findViewById<SmartRefreshLayout>(R.id.srfMyPurchasedList)?.setRefreshFooter(ClassicsFooter(mContext).setSpinnerStyle(SpinnerStyle.FixedBehind));
        findViewById<SmartRefreshLayout>(R.id.srfMyPurchasedList)?.setOnRefreshListener {

        }
        findViewById<SmartRefreshLayout>(R.id.srfMyPurchasedList)?.setOnLoadMoreListener {

        }
        // The adapter must exist before initData runs, because initData calls setNewData through a
        // safe call that would be skipped on null.
        mMyPurchasedAdapter = MyPurchasedAdapter(R.layout.item_learn_list, mMyOrderListData)
        findViewById<RecyclerView>(R.id.rvMyPurchasedList).adapter = mMyPurchasedAdapter
        initData()
    }

    override fun getBundleExtras(extras: Bundle) {
    }

    private fun initData() {
        // The same list instance backs all three spinners, though each spinner gets its own
        // SpinnerAdapter, so changing this list changes the data behind every spinner.
        val spinnerData = mutableListOf<SchoolEntity.DataInfo>()
        for (i in 1..10) {
            spinnerData.add(SchoolEntity.DataInfo().apply {
                ids = ""
                logoUrl = ""
                name = "Spinner$i"
            })
        }
        setSpinnerData(findViewById(R.id.spinner1), spinnerData)
        setSpinnerData(findViewById(R.id.spinner2), spinnerData)
        setSpinnerData(findViewById(R.id.spinner3), spinnerData)
        for (i in 1..5) {
            mMyOrderListData.add(MyPurchasedListEntity.MyPurchaseListInfo())
        }
        mMyPurchasedAdapter?.setNewData(mMyOrderListData)
    }

    /**
     * 设置Spinner数据
     */
    fun setSpinnerData(spinner: AppCompatSpinner?, spinnerData: MutableList<SchoolEntity.DataInfo>) {
        // The drop-down popup is set to the full screen width in pixels, so it spans the screen
        // regardless of how wide the spinner itself is.
        spinner?.dropDownWidth = ScreenUtils.getScreenWidth()
        spinner?.adapter = SpinnerAdapter(mContext, spinnerData)
        spinner?.setSelection(0)
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_my_purchased
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 0xc0de) {
            // The two-argument parseActivityResult returns a result object even when the scan is
            // cancelled, and then contents is null, which string concatenation prints as the text
            // null.
            ToastUtils.showShort("扫描结果:" + IntentIntegrator.parseActivityResult(resultCode, data).contents)
        }
    }
}
