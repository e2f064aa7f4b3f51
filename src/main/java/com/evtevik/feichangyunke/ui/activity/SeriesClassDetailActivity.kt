/*
 * Shows a course detail screen whose layout and data depend on the intent's "type" extra. Type 1
 * loads a series class by "ec_id", type 2 loads one chapter's children by "chapter_id", and type 3
 * only reshapes the layout. initView must run before initData, because the callbacks write into
 * the adapter and views it sets up. Responses fill mLablesData for the LabelsView and
 * mClassListEntity, the list that ClassListAdapter shares. Clicks go through onClick: the teacher
 * panel opens TeacherDetailActivity, and the confirm button opens ConfirmOrderActivity only for
 * type 1.
 */
package com.evtevik.feichangyunke.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.GsonUtils
import com.donkingliang.labels.LabelsView
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import com.evtevik.feichangyunke.R
import com.evtevik.feichangyunke.bean.OneClassChapterEntity
import com.evtevik.feichangyunke.bean.SeriesClassEntity
import com.evtevik.feichangyunke.ui.adapter.ClassListAdapter
import com.evtevik.feichangyunke.ui.base.BaseActivity
import com.evtevik.feichangyunke.ui.weight.CircleImageView
import com.evtevik.feichangyunke.utils.GlideUtils
import com.evtevik.feichangyunke.utils.OkGoUtils

class SeriesClassDetailActivity : BaseActivity(), View.OnClickListener {

    /**
     * Defaults to 0 when the extra is missing; with 0 or 3, initData starts no request.
     */
    var type: Int = 0
    var ecId = 0
    var chapterId = 0
    /**
     * Filled only by getSeriesClassDetail and passed to the LabelsView in a single setLabels call.
     */
    var mLablesData: MutableList<String> = mutableListOf()
    /**
     * Shared by reference with ClassListAdapter and cleared and refilled by whichever detail
     * request runs.
     */
    var mClassListEntity: MutableList<SeriesClassEntity.DataInfo.ChapterInfo> = mutableListOf()
    var mClassListAdapter: ClassListAdapter? = null

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_series_class_detail
    }

    override fun getBundleExtras(extras: Bundle?) {
        type = intent.getIntExtra("type", 0)
        ecId = intent.getIntExtra("ec_id", 0)
        chapterId = intent.getIntExtra("chapter_id", 0)
    }

    override fun initViewsAndEvents() {
        initView()
        initData(type)
    }

    private fun initView() {
        findViewById<TextView>(R.id.topbar_title)?.text = "课程详情"
        // Type 2 styles the labels with a gradient background and white text, and hides the
        // teacher panel.
        if (type == 2) {
            findViewById<LabelsView>(R.id.lablesClassDetail)
                .setLabelBackgroundDrawable(resources.getDrawable(R.drawable.common_gradual_change_bg))
            findViewById<LabelsView>(R.id.lablesClassDetail).setLabelTextColor(resources.getColor(R.color.white))
            findViewById<ConstraintLayout>(R.id.clTeacherIntroduce).visibility = View.GONE
        } else if (type == 3) {
            findViewById<ConstraintLayout>(R.id.clTeacherIntroduce).visibility = View.GONE
            findViewById<TextView>(R.id.tvClassIntroduceTitle).visibility = View.GONE
            findViewById<View>(R.id.grayLine1).visibility = View.GONE
            findViewById<TextView>(R.id.tvClassIntroduceDescribe).visibility = View.GONE
            findViewById<TextView>(R.id.tvConfirmOrder)?.text = "查看相关课件"
        }
        // Swaps the top bar's right text for the two icon buttons.
        findViewById<TextView>(R.id.topbar_right_text).visibility = View.GONE
        findViewById<ImageView>(R.id.topbar_right_iv1).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.topbar_right_iv2).visibility = View.VISIBLE
        GlideUtils.loadImage(mContext, "", findViewById<ImageView>(R.id.topbar_right_iv2), R.mipmap.ic_collect1)
        GlideUtils.loadImage(mContext, "", findViewById<ImageView>(R.id.topbar_right_iv1), R.mipmap.ic_jl_share)
        findViewById<ImageView>(R.id.topbar_right_iv1).setOnClickListener {

        }
        findViewById<ImageView>(R.id.topbar_right_iv2).setOnClickListener {

        }
        findViewById<RecyclerView>(R.id.rvClassList)?.layoutManager = LinearLayoutManager(mContext)
        // The adapter also receives type, so rows can be rendered per screen type.
        mClassListAdapter = ClassListAdapter(R.layout.item_class_list, mClassListEntity, type)
        findViewById<RecyclerView>(R.id.rvClassList)?.adapter = mClassListAdapter
        // Both views share this activity's onClick, which tells them apart by view identity.
        findViewById<ConstraintLayout>(R.id.clTeacherIntroduce)?.setOnClickListener(this)
        findViewById<TextView>(R.id.tvConfirmOrder)?.setOnClickListener(this)
    }

    private fun initData(type: Int) {
        // No else branch: any type other than 1 or 2 leaves the list empty.
        when (type) {
            1 -> getSeriesClassDetail(ecId)
            2 -> getOneClassDetail(chapterId)
        }
    }

    private fun initLablesData() {
        findViewById<LabelsView>(R.id.lablesClassDetail)?.setLabels(mLablesData)
    }

    override fun onClick(v: View?) {
        // Each branch compares v with the view found by id, which is the same instance registered
        // in initView.
        when (v) {
            findViewById<ConstraintLayout>(R.id.clTeacherIntroduce) -> {
                startActivity(Intent(mContext, TeacherDetailActivity::class.java))
            }
            findViewById<TextView>(R.id.tvConfirmOrder) -> {
                // For types 2 and 3 the button does nothing.
                if (type == 1) {
                    startActivity(Intent(mContext, ConfirmOrderActivity::class.java))
                }
            }
        }
    }

    fun getSeriesClassDetail(ecId: Int) {
        val httpParams = HttpParams()
        httpParams.put("ec_id", ecId)
        OkGoUtils.get("getSeriesClassDetail",
            "http://203.0.113.29:88/api/JpClass/detail",
            httpParams,
            null, object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    // The body is parsed as SeriesClassInfoData and only its data is kept, so
                    // detail may be null.
                    val detail = GsonUtils.fromJson(
                        response?.body(),
                        SeriesClassEntity.SeriesClassInfoData::class.java
                    ).data
                    detail?.let {
                        // Labels come out in a fixed order, subject name then catetroy, for
                        // example [s_name, catetroy]; a missing value is skipped rather than added
                        // as a blank label.
                        it.subject_name?.s_name?.let { it1 -> mLablesData.add(it1) }
                    }
                    detail?.let {
                        it.catetroy?.let { it1 -> mLablesData.add(it1) }
                    }
                    // Runs after both possible adds so the LabelsView gets the finished list in
                    // one call.
                    initLablesData()
                    detail?.let {
                        it.ec_cover?.let { it1 ->
                            GlideUtils.loadImage(
                                mContext,
                                it1, findViewById<CircleImageView>(R.id.ivClassDetailPic)
                            )
                        }
                    }
                    // When detail is null these setters get null, which a TextView shows as empty
                    // text.
                    findViewById<TextView>(R.id.tvClassDetailAuthor).text = detail?.teacher_name?.user_name
                    findViewById<TextView>(R.id.tvClassDetailTitle).text = detail?.ec_title
                    findViewById<TextView>(R.id.tvClassDetailPrice).text = detail?.ec_original_price
                    // A count of 12 is shown as "12节".
                    findViewById<TextView>(R.id.tvClassDetailClassNum).text = "${detail?.chapters_count}节"
                    findViewById<TextView>(R.id.tvClassIntroduceDescribe).text = detail?.ec_description
                    findViewById<TextView>(R.id.tvPurchaseInstructionseDescribe).text = detail?.buy_info
                    // Cleared before refilling so a repeated response replaces the chapters
                    // instead of duplicating them.
                    mClassListEntity.clear()
                    detail?.let {
                        it.chapter_list?.let { it1 -> mClassListEntity.addAll(it1) }
                    }
                    // Passes the same list the adapter already holds, so this mainly triggers a
                    // redraw.
                    mClassListAdapter?.setNewData(mClassListEntity)
                }
            })
    }

    fun getOneClassDetail(chapterId: Int) {
        val httpParams = HttpParams()
        httpParams.put("chapter_id", chapterId)
        OkGoUtils.get("getOneClassDetail",
            "http://203.0.113.29:88/api/JpClass/chapter",
            httpParams,
            null, object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    // The chapter response goes into a separate entity, but its chapter_children
                    // hold the same ChapterInfo type that the series list uses.
                    val info = GsonUtils.fromJson(
                        response?.body(),
                        OneClassChapterEntity::class.java
                    ).data
                    // Cleared even when info is null, so a response without data leaves an empty
                    // list.
                    mClassListEntity.clear()
                    info?.let {
                        it.chapter_children?.let { it1 -> mClassListEntity.addAll(it1) }
                    }
                    // Redraws the shared list after the chapter children replace the old rows.
                    mClassListAdapter?.setNewData(mClassListEntity)
                }
            })

    }
}
