/*
 * Fills a TextView with a long English passage and makes each space-separated word a green
 * clickable span. Tapping a word opens a dialog near it and starts a translation of that word.
 * getEachWord builds the spans and installs LinkMovementMethod, which selects the tapped span so
 * the span's onClick can read the word from the selection. onClick stores the position in clickX
 * and clickY and passes it to showGavinDialog, which places a dialog anchored at the top-left at
 * those offsets. getTextViewSelectionByTouch and getTextViewSelectionRect form a separate hit test
 * that maps a touch point to a single character.
 */
package com.evtevik.feichangyunke.ui.activity

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.Spannable
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import com.evtevik.feichangyunke.R
import com.evtevik.feichangyunke.ui.base.BaseActivity
import com.evtevik.feichangyunke.utils.TranslateUtil

class TouchDialogActivity : BaseActivity() {

    /**
     * Holds the last click position, written by the span's onClick: x at the end of the tapped
     * word and y at the bottom of its line, both in the TextView's layout coordinates.
     */
    var clickX: Int? = 0
    var clickY: Int? = 0

    override fun getBundleExtras(extras: Bundle) {
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_touch_dialog
    }

    val text =
        "Who doesn't have something on his mind\n" + "\n" + "Who can predict the consequences\n" + "\n" + "Who doesn't have some old haters\n" + "\n" + "A little careless mistake\n" + "\n" + "Who doesn't have some dreams they can't get\n" + "\n" + "Who is responsible for you and me\n" + "\n" + "Who wants to explain why\n" + "\n" + "A smile has passed\n" + "\n" + "Live happily without hatred\n" + "\n" + "Sing a song for today's laughter\n" + "\n" + "Let your mind absorb new happiness\n" + "\n" + "Open your heart in the night wind\n" + "\n" + "Who wants to remember the vicissitudes of life\n" + "\n" + "Who is right or wrong\n" + "\n" + "Never explained why\n" + "\n" + "Look at the wind and cloud with a smile\n" + "\n" + "Who doesn't have something on his mind\n" + "\n" + "Who can predict the consequences\n" + "\n" + "Who doesn't have some old haters\n" + "\n" + "A little careless mistake\n" + "\n" + "Who doesn't have some dreams they can't get\n" + "\n" + "Who is responsible for you and me\n" + "\n" + "Who wants to explain why\n" + "\n" + "A smile has passed\n" + "\n" + "Live happily without hatred\n" + "\n" + "Sing a song for today's laughter\n" + "\n" + "Let your mind absorb new happiness\n" + "\n" + "Open your heart in the night wind\n" + "\n" + "Who wants to remember the vicissitudes of life\n" + "\n" + "Who is right or wrong\n" + "\n" + "Never explained why\n" + "\n" + "Look at the wind and cloud with a smile\n" + "\n" + "Live happily without hatred\n" + "\n" + "Sing a song for today's laughter\n" + "\n" + "Let your mind absorb new happiness\n" + "\n" + "Open your heart in the night wind\n" + "\n" + "Who wants to remember the vicissitudes of life\n" + "\n" + "Who is right or wrong\n" + "\n" + "Never explained why\n" + "\n" + "Look at the wind and cloud with a smile"

    override fun initViewsAndEvents() {
        findViewById<TextView>(R.id.tvContent).text = text

        // Spans are added after the text is set, because getEachWord reads and casts the
        // TextView's current text.
        getEachWord(findViewById<TextView>(R.id.tvContent))
    }

    /**
     * 获取触摸点的文字
     */
    fun getTextViewSelectionByTouch(tv: TextView, x: Int, y: Int): String {
        val maxPosition: Int = tv.text.length // 得到这段文字的位置索引
        // Linear scan that returns the first character whose rect strictly contains the point, or
        // an empty string when none does.
        for (i in 0..maxPosition) {
            val rect = getTextViewSelectionRect(tv, i)
            if (x < rect.right && x > rect.left && y < rect.bottom && y > rect.top) {
                return tv.text.toString().substring(i, i + 1)
            }
        }
        return ""
    }

    /**
     * 获取文本的rect
     */
    fun getTextViewSelectionRect(tv: TextView, index: Int): Rect {
        val layout = tv.layout
        val line = layout.getLineForOffset(index)
        val bounds = Rect()
        layout.getLineBounds(line, bounds)
        // 获得底边
        val baseline = bounds.bottom
        // 上边
        val ascent = bounds.top

        // 获得前边
        val xStart = layout.getPrimaryHorizontal(index)
        // 获得后边
        var xEnd = layout.getSecondaryHorizontal(index)
        // For ordinary left-to-right text the left and right edges come out equal, so the right
        // edge becomes the left edge plus the measured glyph width. For example, a character at x
        // 40 measuring 12 px gives 40..52. Past the end, the catch yields an empty string, which
        // adds zero width.
        if (xStart == xEnd) {
            var str: String
            str = try {
                tv.text.toString().substring(index, index + 1)

            } catch (e: StringIndexOutOfBoundsException) {

                "";
            }
            xEnd += tv.paint.measureText(str)
        }
        // Top and bottom are the line's bounds shifted by the current vertical scroll.
        val scrollY: Int = tv.scrollY
        return Rect(
            xStart.toInt(),
            ascent + scrollY,
            xEnd.toInt(),
            baseline + scrollY
        )
    }

    // 获取每个词的位置
    fun getEachWord(textView: TextView) {
        if (textView.text.toString().trim().isBlank()) {
            return
        }
        val spannableString = textView.text as Spannable
        // Newlines become spaces so that line breaks also split words. The swap keeps the length,
        // so indices in this copy line up with the spannable.
        val textWithoutNewLine = textView.text.toString().replace("\n", " ")
        var i = 0
        var j = textWithoutNewLine.length - 1
        var foundFirst = false
        // Hand-written trim of characters up to ' '. It first moves i forward to the first visible
        // character, then moves j back past trailing ones. For "  ab " it ends with i 2 and j 3.
        while (i <= j) {
            val q = if (!foundFirst) textWithoutNewLine[i] else textWithoutNewLine[j]
            val whiteSpace = q <= ' '
            if (!foundFirst) {
                if (!whiteSpace) foundFirst = true else {
                    i++
                }
            } else {
                if (!whiteSpace) break else {
                    j--
                }
            }
        }
        val trimmedText = textWithoutNewLine.subSequence(i, j + 1).toString()
        val res = getIndices(trimmedText, ' ')

        var index = 0
        // Runs res.size + 1 times, making one span per piece. Piece z starts one past space z-1
        // (or at 0) and ends at space z, and the last piece ends at the text end. For "ab cd", res
        // is [2], giving spans 0..2 and 3..5. Two adjacent spaces, as from a blank line, give an
        // empty piece.
        for (z in 0..res.size) {
            // A fresh span is made per word, since setting the same span object again moves it
            // rather than adding a second one.
            val clickableSpan = getClickableSpan()
            val end = if (index < res.size) res[index] else spannableString.length
            spannableString.setSpan(
                clickableSpan,
                if (z == 0) 0 else res[z - 1] + 1,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            index++
        }

        // LinkMovementMethod routes taps to ClickableSpan.onClick and selects the tapped span; the
        // highlight color paints that selection.
        textView.setMovementMethod(LinkMovementMethod.getInstance())
        textView.setHighlightColor(Color.BLACK);

    }

    private fun getClickableSpan(): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(v: View) {
                val tv = v as TextView
                // The selection covers exactly the tapped word, set by LinkMovementMethod before
                // onClick runs.
                val s = tv.text.subSequence(tv.selectionStart, tv.selectionEnd).toString()
                clickX = tv.layout.getPrimaryHorizontal(tv.selectionEnd).toInt()
                clickY = tv.layout.getLineBottom(tv.layout.getLineForOffset(tv.selectionStart))
                showGavinDialog(this@TouchDialogActivity, clickX, clickY, s)

                Log.d("gavin--->touchWord:   ", s)
            }

            override fun updateDrawState(ds: TextPaint) { // override updateDrawState
                // Draws every word green with no underline, instead of the default link style.
                ds.color = Color.GREEN
                ds.isUnderlineText = false
            }
        }
    }

    // get positions of delimiter
    fun getIndices(s: String, delimiter: Char): Array<Int> {
        val lst = ArrayList<Int>()
        // Collects each index of delimiter from left to right. An empty result means the whole
        // string is one word.
        var index = s.indexOf(delimiter, 0)
        while (index != -1) {
            lst.add(index)
            index = s.indexOf(delimiter, index + 1)
        }
        return lst.toTypedArray()
    }

    fun showGavinDialog(
        mContext: Context?,
        x: Int?,
        y: Int?,
        word: String
    ): Dialog { // 创建对话框，并且设置样式主题
        val dialog = Dialog(mContext!!, R.style.DialogStyle)
        dialog.setCancelable(false)

        val pop_attr: WindowManager.LayoutParams?
        val mInflater = LayoutInflater.from(mContext)
        val view_gavindialog = mInflater.inflate(R.layout.layout_gavin_dialog, null)

        // Translation starts before the dialog is shown, with the language codes "auto" and
        // "zh-cn". GavinTranslateCallback receives the inflated dialog view.
        TranslateUtil().translate(mContext, "auto", "zh-cn", word, GavinTranslateCallback(view_gavindialog))

        dialog.setContentView(view_gavindialog)
        val window = dialog.window
        pop_attr = window?.attributes
        // A null coordinate or missing window attributes leave that coordinate at its default.
        if (x != null && pop_attr != null) {
            pop_attr.x = x
        }
        if (y != null && pop_attr != null) {
            pop_attr.y = y
        }
        // 让对话框出现在点击位置
        window?.setGravity(Gravity.TOP or Gravity.LEFT)
        window?.setWindowAnimations(R.style.dialogAnim) // 添加动画
        // With TOP|LEFT gravity, x and y are offsets from the window's top-left corner. The
        // attributes are written back so the new position applies.
        window?.attributes = pop_attr
        // The dialog ends up cancelable, since this call overrides the earlier false.
        dialog.setCancelable(true)
        dialog.show()
        return dialog
    }
}
