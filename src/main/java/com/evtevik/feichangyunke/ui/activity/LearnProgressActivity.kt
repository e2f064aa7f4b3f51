/*
 * Shows the course progress screen from its own layout with a fixed title and reads no extras.
 * Like AdverActivity, it answers false to isApplyStatusBarTranslucency.
 */
package com.evtevik.feichangyunke.ui.activity

import android.os.Bundle
import com.evtevik.feichangyunke.R
import com.evtevik.feichangyunke.ui.base.BaseActivity
import kotlinx.android.synthetic.main.activity_learn_progress.*

/**
 * 课程进阶
 */
class LearnProgressActivity : BaseActivity() {
    override fun initViewsAndEvents() {
        topbar_title?.text = "英语进阶"
    }

    override fun getBundleExtras(extras: Bundle?) {
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_learn_progress
    }

    override fun isApplyStatusBarTranslucency(): Boolean {
        return false
    }
}
