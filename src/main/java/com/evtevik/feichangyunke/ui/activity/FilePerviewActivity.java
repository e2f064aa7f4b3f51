/*
 * Shows a local document inside the app using the Tencent TbsReaderView. The path arrives as the
 * "filePath" extra through getBundleExtras. initViewsAndEvents then adds a reader view to the
 * forum_context container and asks it to open that path along with a scratch directory, and
 * onDestroy stops the reader. A missing or empty path ends the screen with a toast before any
 * reader view is made, which is why onDestroy checks for null.
 */
package com.evtevik.feichangyunke.ui.activity;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.tencent.smtt.sdk.TbsReaderView;
import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.eventbus.EventCenter;
import com.evtevik.feichangyunke.netstatus.NetUtils;
import com.evtevik.feichangyunke.ui.base.BaseActivity;
import com.evtevik.feichangyunke.ui.base.BaseAppCompatActivity;
import com.evtevik.feichangyunke.utils.FilesUtils;
import com.evtevik.feichangyunke.utils.MLog;

public class FilePerviewActivity extends BaseActivity {
	@BindView(com.cx.xxx.zdjy.R.id.topbar_title)
	TextView topbarTitle;
	@BindView(R.id.forum_context)
	LinearLayout forum_context;

	/**
	 * Set only from the launching extras; null when the "filePath" key is absent.
	 */
	String filePath;
	/**
	 * Stays null when the screen finishes early because the path is missing.
	 */
	TbsReaderView tbsReaderView;

	@Override
	protected int getContentViewLayoutID() {
		return R.layout.activity_file_perview;
	}

	@Override
	protected void getBundleExtras(Bundle extras) {
		filePath = extras.getString("filePath");
	}

	@Override
	protected void onPubEvent(EventCenter eventCenter) {

	}

	@Override
	protected boolean isBindEventBusHere() {
		return false;
	}

	@Override
	protected void initViewsAndEvents() {
		topbarTitle.setText("预览");
		// TextUtils.isEmpty covers both null and "", so an absent extra also takes this exit.
		if (TextUtils.isEmpty(filePath)) {
			showToast("加载失败,无法读取");
			finish();
			return;
		}

		tbsReaderView = new TbsReaderView(this, new TbsReaderView.ReaderCallback() {
			@Override
			public void onCallBackAction(Integer integer, Object o, Object o2) {
				LogUtils.e("onCallBackAction--" + integer + "-----" + o);
			}
		});

		forum_context.addView(tbsReaderView);

		// The reader takes its input as a Bundle: "filePath" is the document and "tempPath" is the
		// directory path returned by FilesUtils.getDirAndCreate.
		Bundle localBundle = new Bundle();
		localBundle.putString("filePath", filePath);

		String path = FilesUtils.getDirAndCreate(this, "腾讯文件TBS");

		localBundle.putString("tempPath", path);
		MLog.ce("sdf  " + filePath + "\n" + localBundle.getString("tempPath"));
		// preOpen is given the file extension, e.g. "pdf" for report.pdf. openFile runs only when
		// preOpen returns true; otherwise the container stays empty on screen.
		if (tbsReaderView.preOpen(FileUtils.getFileExtension(filePath), false)) {
			tbsReaderView.openFile(localBundle);
		}
	}

	@Override
	protected View getLoadingTargetView() {
		return null;
	}

	@Override
	protected void onNetworkConnected(NetUtils.NetType type) {

	}

	@Override
	protected void onNetworkDisConnected() {

	}

	@Override
	protected boolean isApplyStatusBarTranslucency() {
		return true;
	}

	@Override
	protected boolean toggleOverridePendingTransition() {
		return false;
	}

	@Override
	protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
		return null;
	}

	@Override
	protected void onResume() {
		super.onResume();
	}


	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
			// Portrait is requested before super.onCreate. Any exception is swallowed so that
			// creation still goes on.
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		} catch (Exception e) {
		}
		super.onCreate(savedInstanceState);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The reader view only exists when initViewsAndEvents got past the empty-path check.
		if (tbsReaderView != null) {
			tbsReaderView.onStop();
		}
	}
}
