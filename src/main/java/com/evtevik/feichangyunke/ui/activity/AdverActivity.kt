/*
 * Plays a video behind a countdown and then moves on to the login screen. onResume resumes the
 * player and starts a Handler tick that counts num down once a second. onPause pauses both, and
 * onDestroy stops the ticks and releases all videos. The skip label only zeroes num, so leaving
 * always goes through the handler's next tick and gotoLogin. A second button opens a web page in
 * BaseWebActivity.
 */
package com.evtevik.feichangyunke.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.ImageView
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.evtevik.feichangyunke.R
import com.evtevik.feichangyunke.ui.base.BaseActivity
import com.evtevik.feichangyunke.ui.base.BaseWebActivity
import kotlinx.android.synthetic.main.activity_adver.*

/**
 * 广告页/视频页
 */
class AdverActivity : BaseActivity() {

    var orientationUtils: OrientationUtils? = null
    // Seconds left. The value is kept across pause and resume, so the countdown continues from
    // where it stopped rather than restarting at 30.
    private var num = 30 // 倒计时

    override fun initViewsAndEvents() {
        initVideoPlayer()
        // 跳过
        tvSkip?.setOnClickListener {
            // 终止倒计时
            num = 0
        }
        // 去看回复
        tvGoToReply.setOnClickListener {
            val intent = Intent(mContext, BaseWebActivity::class.java)
            intent.putExtra("BUNDLE_KEY_URL","https://www.baidu.com")
            intent.putExtra("BUNDLE_KEY_TITLE","京东")
            intent.putExtra("BUNDLE_KEY_ISSHARE", true)
            intent.putExtra("shareimg", "分享")
            mContext.startActivity(intent)
        }
    }

    // 视频播放
    private fun initVideoPlayer() {
        //加载资源
        videoPlayer?.setUp("http://9890.vod.myqcloud.com/9890_4e292f9a3dd011e6b4078980237cc3d3.f20.mp4", true, "测试视频")
        GSYVideoType.setShowType(-4)
        //增加封面
        val imageView = ImageView(this)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView.setImageResource(R.mipmap.icon_login_bg)
        videoPlayer!!.thumbImageView = imageView
        //隐藏标题和返回键
        videoPlayer!!.titleTextView.visibility = View.GONE
        videoPlayer!!.backButton.visibility = View.GONE
        //是否可以滑动调整
        videoPlayer!!.setIsTouchWiget(false)
        //设置返回按键功能
        videoPlayer!!.backButton.setOnClickListener { onBackPressed() }
        //开始播放
        videoPlayer!!.startPlayLogic()
    }

    //倒计时
    private var timeHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Message 0 is one countdown tick and message 1 cancels all pending ticks. Tracing
            // from 30, each tick shows num, lowers it by one and reposts itself after 1000 ms. The
            // tick that shows 1 leaves num at 0, so the next tick, about 30 seconds after the
            // first, calls gotoLogin.
            when (msg.what) {
                0 -> {
                    if (num <= 0) {
                        gotoLogin()
                    } else {
                        tvSkip?.text = "(" + num + ")跳过"
                        if (num > 0) {
                            num--
                        }
                        this.sendEmptyMessageDelayed(0, 1000)
                    }
                }
                1 -> {
                    this.removeCallbacksAndMessages(null)
                }
            }
        }
    }

    // 停止默认点击跳转
    private fun stopTimer() {
        timeHandler.removeCallbacksAndMessages(null);
    }

    //开始默认点击跳转
    private fun startTimer() {
        timeHandler.sendEmptyMessage(0);
    }

    // 跳转到登录页
    private fun gotoLogin() {
        // Stopping first clears any queued tick so that no later tick reaches gotoLogin again.
        stopTimer()
        readyGo(LoginActivity::class.java)
        finish()
    }

    override fun onResume() {
        super.onResume()
        videoPlayer?.onVideoResume()
        // Each resume posts an immediate tick, which restarts the chain that onPause's message 1
        // cancels.
        startTimer()
    }

    override fun onPause() {
        super.onPause()
        if (timeHandler != null){
            timeHandler?.sendEmptyMessage(1)
        }
        if (videoPlayer != null){
            videoPlayer?.onVideoPause()
        }
    }

    override fun onBackPressed() {
        // When orientationUtils reports screen type 0, back clicks the fullscreen button and stays
        // on this screen instead of leaving.
        if (orientationUtils?.screenType == 0) {
            if (videoPlayer != null){
                videoPlayer.fullscreenButton?.performClick()
            }
            return
        }
        if (videoPlayer != null){
            // The player callbacks are cleared before leaving, so player events do not reach this
            // activity as it closes.
            videoPlayer.setVideoAllCallBack(null)
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Ticks are removed before teardown so that a late tick cannot call gotoLogin on a
        // destroyed activity.
        stopTimer()
        super.onDestroy()
        GSYVideoManager.releaseAllVideos()
        if (orientationUtils != null) orientationUtils!!.releaseListener()
    }


    override fun getBundleExtras(extras: Bundle?) {

    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_adver
    }

    override fun isApplyStatusBarTranslucency(): Boolean {
        return false
    }
}
