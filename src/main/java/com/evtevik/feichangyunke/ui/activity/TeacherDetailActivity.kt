/*
 * Shows a teacher profile screen with two tab headers that switch underline, text color, text size
 * and description text, plus a preview image loaded through GlideUtils. initViewsAndEvents wires
 * the click handlers first and then fills the starting description. That text stays until a tab is
 * tapped, and any tab tap replaces it.
 */
package com.evtevik.feichangyunke.ui.activity

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.evtevik.feichangyunke.R
import com.evtevik.feichangyunke.ui.base.BaseActivity
import com.evtevik.feichangyunke.utils.GlideUtils

class TeacherDetailActivity : BaseActivity() {

    override fun getBundleExtras(extras: Bundle) {
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_teacher_detail
    }

    override fun initViewsAndEvents() {
        initView()
        initData()
    }

    /**
     * Each tab listener restyles both tabs at once. The chosen tab gets the green theme color at
     * 16sp and a visible underline. The other tab gets color_66 at 14sp and an INVISIBLE
     * underline, which still keeps its layout space.
     */
    private fun initView() {
        findViewById<TextView>(R.id.topbar_title)?.text = "老师介绍"

        findViewById<TextView>(R.id.tvStudyClass).setOnClickListener {
            finish()
        }
        //老师文档
        findViewById<LinearLayout>(R.id.llTeacerDocument).setOnClickListener {
            // The preview image is hidden here and shown again only by the class preview handler
            // below.
            findViewById<ImageView>(R.id.ivClassPreview)?.visibility = View.GONE
            findViewById<View>(R.id.lineTeacerDocument)?.visibility = View.VISIBLE
            findViewById<View>(R.id.lineClassPreview)?.visibility = View.INVISIBLE

            findViewById<TextView>(R.id.tvTeacerDocument)?.setTextColor(resources.getColor(R.color.app_theme_color_green))
            findViewById<TextView>(R.id.tvTeacerDocument)?.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                16f
            )

            findViewById<TextView>(R.id.tvClassPreview)?.setTextColor(resources.getColor(R.color.color_66))
            findViewById<TextView>(R.id.tvClassPreview)?.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                14f
            )

            findViewById<TextView>(R.id.tvDescribe)?.text = "11"
        }
        //课堂预习
        findViewById<LinearLayout>(R.id.llClassPreview).setOnClickListener {
            findViewById<ImageView>(R.id.ivClassPreview)?.visibility = View.VISIBLE
            findViewById<View>(R.id.lineTeacerDocument)?.visibility = View.INVISIBLE
            findViewById<View>(R.id.lineClassPreview)?.visibility = View.VISIBLE


            findViewById<TextView>(R.id.tvTeacerDocument)?.setTextColor(resources.getColor(R.color.color_66))
            findViewById<TextView>(R.id.tvTeacerDocument)?.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                14f
            )

            findViewById<TextView>(R.id.tvClassPreview)?.setTextColor(resources.getColor(R.color.app_theme_color_green))
            findViewById<TextView>(R.id.tvClassPreview)?.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                16f
            )
            findViewById<TextView>(R.id.tvDescribe)?.text = "22"
        }
    }

    private fun initData() {
        // The image loads into the same ImageView that the tab handlers hide and show.
        GlideUtils.loadImage(mContext, "", findViewById(R.id.ivClassPreview))

        findViewById<TextView>(R.id.tvDescribe)?.text =
            "王明(1974-),女,四川富顺人,博士,教授。\n" +
                    "解放军陆军军医大学教授、硕士生导师。\n" +
                    "主要研究方向:医学英语教学、英文生物医学论文写作研究。"

    }


}
