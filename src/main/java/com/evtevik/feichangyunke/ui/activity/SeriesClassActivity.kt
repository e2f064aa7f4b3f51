/*
 * Shows a pull-to-refresh, load-more list of series classes for one category, whose id comes from
 * the intent's "cate_id" extra. getBundleExtras has to run before initViewsAndEvents; otherwise
 * cateId is still 0 when the first request goes out. initView wires the refresh gestures and the
 * adapter, and initData starts the first request and fills three spinners. Each request lands in
 * the same callback. That callback rewrites pageNum, either replaces or extends
 * mSeriesClassListData, which the adapter shares, and then stops both refresh indicators.
 */
package com.evtevik.feichangyunke.ui.activity

import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSpinner
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.evtevik.feichangyunke.R
import com.evtevik.feichangyunke.bean.SchoolEntity
import com.evtevik.feichangyunke.bean.SeriesClassEntity
import com.evtevik.feichangyunke.ui.adapter.HomePageListItemAdapter
import com.evtevik.feichangyunke.ui.adapter.SpinnerAdapter
import com.evtevik.feichangyunke.ui.base.BaseActivity
import com.evtevik.feichangyunke.utils.OkGoUtils

class SeriesClassActivity : BaseActivity() {

    /**
     * Falls back to 0 when the intent has no "cate_id".
     */
    var cateId: Int = 0
    /**
     * The same list object is given to the adapter and later changed in place by the network
     * callback.
     */
    var mSeriesClassListData: MutableList<SeriesClassEntity.DataInfo> = mutableListOf()
    var mSeriesClassListAdapter: HomePageListItemAdapter? = null
    /**
     * Reset to 1 on pull-to-refresh and overwritten by the response's per_page; the request itself
     * never sends it.
     */
    var pageNum = 1

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_series_class
    }

    override fun getBundleExtras(extras: Bundle?) {
        cateId = intent.getIntExtra("cate_id", 0)
    }

    override fun initViewsAndEvents() {
        initView()
        initData()
    }

    private fun initView() {
        findViewById<TextView>(R.id.topbar_title)?.text = "系列课程"
        findViewById<SmartRefreshLayout>(R.id.srfSeriesClassList)
            ?.setRefreshHeader(ClassicsHeader(mContext).setSpinnerStyle(SpinnerStyle.FixedBehind))
        findViewById<SmartRefreshLayout>(R.id.srfSeriesClassList)
            ?.setRefreshFooter(ClassicsFooter(mContext).setSpinnerStyle(SpinnerStyle.FixedBehind))
        // The adapter wraps mSeriesClassListData itself, so items added in the callback appear
        // once setNewData is called.
        mSeriesClassListAdapter = HomePageListItemAdapter(R.layout.item_homepage_item_list, mSeriesClassListData)
        findViewById<RecyclerView>(R.id.rvSeriesClassList)?.adapter = mSeriesClassListAdapter
        findViewById<SmartRefreshLayout>(R.id.srfSeriesClassList)?.setOnRefreshListener {
            // Reset before the request so a refresh starts from the first page value.
            pageNum = 1
            getSeriesClassList(cateId)
        }
        findViewById<SmartRefreshLayout>(R.id.srfSeriesClassList)?.setOnLoadMoreListener {
            // Load-more sends the same request as refresh, with only cate_id, so any difference
            // comes from the response's per_page.
            getSeriesClassList(cateId)
        }
    }

    private fun initData() {
        // The request is asynchronous, so the spinners below are filled before any list data
        // arrives.
        getSeriesClassList(cateId)
        val spinnerData = mutableListOf<SchoolEntity.DataInfo>()
        // Builds ten entries, "Spinner1" to "Spinner10", with empty ids and logo URLs; all three
        // spinners share this one list.
        for (i in 1..10) {
            val dataInfo = SchoolEntity.DataInfo()
            dataInfo.ids = ""
            dataInfo.name = "Spinner$i"
            dataInfo.logoUrl = ""
            spinnerData.add(dataInfo)
        }
        setSpinnerData(findViewById<AppCompatSpinner>(R.id.spinner1), spinnerData)
        setSpinnerData(findViewById<AppCompatSpinner>(R.id.spinner2), spinnerData)
        setSpinnerData(findViewById<AppCompatSpinner>(R.id.spinner3), spinnerData)
    }

    fun setSpinnerData(spinner: AppCompatSpinner?, spinnerData: MutableList<SchoolEntity.DataInfo>) {
        // Makes the drop-down as wide as the whole screen rather than the spinner view.
        spinner?.dropDownWidth = ScreenUtils.getScreenWidth()
        spinner?.adapter =
            SpinnerAdapter(mContext, spinnerData)
        spinner?.setSelection(0)
    }

    fun getSeriesClassList(cateId: Int) {
        val httpParams = HttpParams()
        httpParams.put("cate_id", cateId)
        OkGoUtils.get("getSeriesClassList",
            "http://203.0.113.29:88/api/JpClass/list",
            httpParams,
            null, object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val fromJson = GsonUtils.fromJson(response?.body(), SeriesClassEntity::class.java)
                    // If data or per_page is absent, the !! throws NullPointerException inside the
                    // callback, and nothing after it runs.
                    pageNum = fromJson.data?.per_page!!
                    fromJson.data?.let { dataInfo ->
                        dataInfo.data?.let { infos ->
                            if (fromJson.data?.per_page!! > 1) {
                                mSeriesClassListData.clear()
                            }
                            mSeriesClassListData.addAll(infos)
                            mSeriesClassListAdapter?.setNewData(mSeriesClassListData)
                        }
                    }
                    // Both indicators are finished whichever gesture started the request, so one
                    // callback serves refresh and load-more.
                    findViewById<SmartRefreshLayout>(R.id.srfSeriesClassList).finishRefresh()
                    findViewById<SmartRefreshLayout>(R.id.srfSeriesClassList).finishLoadMore()
                }
            })
    }

}
