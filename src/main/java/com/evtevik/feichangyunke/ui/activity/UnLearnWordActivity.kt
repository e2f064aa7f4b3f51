/*
 * Shows a word list in a two-page ViewPager with two tab headers above it. Each page is an
 * UnLearnWordFragment given a "type" argument of "1" or "2". setSelect is the single point that
 * restyles the headers and moves the pager, and both header clicks and swipes (through
 * onPageSelected) go through it. The top-bar right text closes the screen.
 */
package com.evtevik.feichangyunke.ui.activity

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.evtevik.feichangyunke.R
import com.evtevik.feichangyunke.ui.adapter.VPFragmentAdapter
import com.evtevik.feichangyunke.ui.base.BaseActivity
import com.evtevik.feichangyunke.ui.fragment.UnLearnWordFragment

class UnLearnWordActivity : BaseActivity() {

    override fun getBundleExtras(extras: Bundle) {
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_un_learn_word
    }

    override fun initViewsAndEvents() {
        findViewById<TextView>(R.id.topbar_title)?.text = "我的生词本"
        findViewById<TextView>(R.id.topbar_right_text)?.text = "取消训练"
        findViewById<TextView>(R.id.topbar_right_text)?.textSize = 14f
        findViewById<TextView>(R.id.topbar_right_text)?.setTextColor(resources.getColor(R.color.app_theme_color_green))
        findViewById<TextView>(R.id.topbar_right_text)?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        findViewById<TextView>(R.id.topbar_right_text).setOnClickListener {  finish()}

        initFragment()
    }

    private fun initFragment() {
        // A limit of 2 keeps both pages alive, so neither fragment is rebuilt when switching.
        findViewById<ViewPager>(R.id.viewPager)?.offscreenPageLimit = 2

        val fragmentUnresolved =
            UnLearnWordFragment()//未解决
        // Each fragment gets its own Bundle. The order added below puts type "1" at page 0 and
        // type "2" at page 1, matching setSelect's 0 and 1.
        val bundleUnresolved = Bundle()
        bundleUnresolved.putString("type", "1")
        fragmentUnresolved.arguments = bundleUnresolved

        val fragmentResolved =
            UnLearnWordFragment()//已解决
        val bundleResolved = Bundle()
        bundleResolved.putString("type", "2")
        fragmentResolved.arguments = bundleResolved


        val listFragments = ArrayList<UnLearnWordFragment>()
        listFragments.add(fragmentUnresolved)
        listFragments.add(fragmentResolved)

        findViewById<ViewPager>(R.id.viewPager)?.adapter = VPFragmentAdapter(supportFragmentManager, listFragments)

        // This runs before the listener is attached, so it only styles the headers for the page
        // already showing.
        setSelect(0)
        findViewById<ViewPager>(R.id.viewPager)?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Tapping a header calls setSelect, which changes currentItem, which fires this
                // callback and calls setSelect once more. Setting the page already shown does not
                // fire onPageSelected again, so the round trip stops there.
                setSelect(position)
            }
        })
        //未解决
        findViewById<LinearLayout>(R.id.llUnresolved).setOnClickListener {
            setSelect(0)
        }
        //已解决
        findViewById<LinearLayout>(R.id.llResolved).setOnClickListener {
            setSelect(1)
        }
    }

    private fun setSelect(position: Int){
        // Only positions 0 and 1 restyle the headers. The selected tab gets green at 16sp and a
        // visible underline, and the other gets color_66 at 14sp with an INVISIBLE underline.
        when(position){
            0 -> {
                findViewById<View>(R.id.lineUnresolved)?.visibility = View.VISIBLE
                findViewById<View> (R.id.lineResolved)?.visibility = View.INVISIBLE


                findViewById<TextView>(R.id.tvUnresolved)?.setTextColor(resources.getColor(
                    R.color.app_theme_color_green))
                findViewById<TextView>(R.id.tvUnresolved)?.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP, 16f)

                findViewById<TextView>(R.id.tvResolved)?.setTextColor(resources.getColor(
                    R.color.color_66))
                findViewById<TextView>(R.id.tvResolved)?.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP, 14f)

            }
            1 -> {
                findViewById<View>(R.id.lineUnresolved)?.visibility = View.INVISIBLE
                findViewById<View> (R.id.lineResolved)?.visibility = View.VISIBLE

                findViewById<TextView>(R.id.tvUnresolved)?.setTextColor(resources.getColor(
                    R.color.color_66))
                findViewById<TextView>(R.id.tvUnresolved)?.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP, 14f)

                findViewById<TextView>(R.id.tvResolved)?.setTextColor(resources.getColor(
                    R.color.app_theme_color_green))
                findViewById<TextView>(R.id.tvResolved)?.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP, 16f)

            }
        }

        // Moving the pager last keeps the header styling and the page in step, whether the call
        // came from a tap or a swipe.
        findViewById<ViewPager>(R.id.viewPager)?.currentItem = position
    }

}
