/*
 * Shows one lesson's details as two swipeable pages, lesson text and new words, both built from
 * newClassDetailData. The pages use childFragmentManager because they live inside this fragment
 * rather than the activity. If the entity or its data is null, null is passed on to the child
 * fragments.
 */
package com.evtevik.feichangyunke.ui.fragment

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.evtevik.feichangyunke.R
import com.evtevik.feichangyunke.bean.NewClassDetailListEntity
import com.evtevik.feichangyunke.ui.adapter.VPFragmentAdapter
import com.evtevik.feichangyunke.ui.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_new_class_detail.*

class NewClassDetailFragment(var newClassDetailData: NewClassDetailListEntity? = null) : BaseFragment() {
    override fun getContentViewLayoutID(): Int = R.layout.fragment_new_class_detail

    // Both visibility hooks are empty, so nothing reloads when the fragment becomes visible.
    override fun onFirstUserVisible() {
    }

    override fun onUserVisible() {
    }

    override fun initViewsAndEvents() {
        // Titles must stay in the same order as fragmentList: index 0 is the text, index 1 is the
        // word list.
        val mListIsShow = ArrayList<String>()

        mListIsShow.add("课程正文")
        mListIsShow.add("课程生词")


        val fragmentList = ArrayList<Fragment>()
        fragmentList.add(ClassContentFragment(newClassDetailData?.data))
        // The safe-call chain yields null when either newClassDetailData or its data is null.
        fragmentList.add(ClassUnlearnWordFragment(newClassDetailData?.data?.getword))

        viewPager.adapter = VPFragmentAdapter(childFragmentManager,fragmentList)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
            }
        })

        xhlTabLayout.setTitles(mListIsShow)
        xhlTabLayout.setupWithViewPager(viewPager)
    }

}
