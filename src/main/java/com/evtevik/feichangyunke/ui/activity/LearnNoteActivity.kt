/*
 * Shows the study-notes screen with a fixed title. tvCreateNote leads through readyGo to
 * CreateOrModifyActivity, and nothing from the launch extras is read.
 */
package com.evtevik.feichangyunke.ui.activity

import android.os.Bundle
import com.evtevik.feichangyunke.R
import com.evtevik.feichangyunke.ui.base.BaseActivity
import kotlinx.android.synthetic.main.activity_learn_note.*

/**
 * 学习笔记
 */
class LearnNoteActivity : BaseActivity() {

    override fun initViewsAndEvents() {
        topbar_title?.text = "学习笔记"

        tvCreateNote.setOnClickListener {
            readyGo(CreateOrModifyActivity::class.java)
        }

    }

    override fun getBundleExtras(extras: Bundle?) {

    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_learn_note
    }
}
