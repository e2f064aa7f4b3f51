/*
 * Shows the note screen from activity_create_or_modify with a title set in initViewsAndEvents.
 * getBundleExtras reads nothing, so every launch looks the same.
 */
package com.evtevik.feichangyunke.ui.activity

import android.os.Bundle
import com.evtevik.feichangyunke.R
import com.evtevik.feichangyunke.ui.base.BaseActivity
import kotlinx.android.synthetic.main.activity_create_or_modify.*

/**
 * 笔记详情/写笔记
 */
class CreateOrModifyActivity : BaseActivity() {

    override fun initViewsAndEvents() {
        topbar_title?.text = "写笔记"
        topbar_title?.text = "笔记详情"
    }

    override fun getBundleExtras(extras: Bundle?) {

    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_create_or_modify
    }
}
