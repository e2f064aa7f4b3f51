/*
 * Binds the views of a QuestionsFragment layout into the fragment's fields and sends clicks on six
 * of them to the fragment's single onViewClicked handler. The constructor looks up each required
 * view by its resource id and casts it to the field's type. For every clickable view it also keeps
 * a private reference, so that unbind can detach that view's listener later. unbind clears the
 * fragment's view fields and those listeners, and it can run only once after construction.
 */
package com.evtevik.feichangyunke.ui.activity.xwtk.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.ui.weight.LollipopFixedWebView;

public class QuestionsFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value marks the bindings as already
   * cleared.
   */
  private QuestionsFragment target;

  /**
   * These fields exist only so that unbind can remove each click listener and drop the view
   * reference; there is one field per view whose clicks go to onViewClicked.
   */
  private View tvNext1View;
  private View tvBeforeView;
  private View tvNext2View;
  private View tvConfirmView;
  private View rlImgView;
  private View ivColseView;

  public QuestionsFragment_ViewBinding(final QuestionsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if source lacks the id or the view is of another type, so the
    // layout must contain every id bound here.
    target.tvQues = Utils.findRequiredViewAsType(source, R.id.tv_ques, "field 'tvQues'", LollipopFixedWebView.class);
    view = Utils.findRequiredView(source, R.id.tv_next1, "field 'tvNext1' and method 'onViewClicked'");
    target.tvNext1 = Utils.castView(view, R.id.tv_next1, "field 'tvNext1'", TextView.class);
    tvNext1View = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // reaches onViewClicked once. The handler receives the tapped view and must tell the six
    // sources apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_before, "field 'tvBefore' and method 'onViewClicked'");
    target.tvBefore = Utils.castView(view, R.id.tv_before, "field 'tvBefore'", TextView.class);
    tvBeforeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next2, "field 'tvNext2' and method 'onViewClicked'");
    target.tvNext2 = Utils.castView(view, R.id.tv_next2, "field 'tvNext2'", TextView.class);
    tvNext2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound without a listener; the fragment uses these only as fields.
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.etAnswer = Utils.findRequiredViewAsType(source, R.id.et_answer, "field 'etAnswer'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_img, "field 'rl_img' and method 'onViewClicked'");
    target.rl_img = Utils.castView(view, R.id.rl_img, "field 'rl_img'", RelativeLayout.class);
    rlImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_colse, "field 'iv_colse' and method 'onViewClicked'");
    target.iv_colse = Utils.castView(view, R.id.iv_colse, "field 'iv_colse'", ImageView.class);
    ivColseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvChoose = Utils.findRequiredViewAsType(source, R.id.rv_choose, "field 'rvChoose'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    QuestionsFragment target = this.target;
    // A second call throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above catches any later call.
    this.target = null;

    target.tvQues = null;
    target.tvNext1 = null;
    target.tvBefore = null;
    target.tvNext2 = null;
    target.tvConfirm = null;
    target.ll = null;
    target.etAnswer = null;
    target.rl_img = null;
    target.ivImg = null;
    target.iv_colse = null;
    target.rvChoose = null;

    // Removing each listener stops the views from holding the anonymous listeners, which reference
    // the fragment, after unbinding.
    tvNext1View.setOnClickListener(null);
    tvNext1View = null;
    tvBeforeView.setOnClickListener(null);
    tvBeforeView = null;
    tvNext2View.setOnClickListener(null);
    tvNext2View = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    rlImgView.setOnClickListener(null);
    rlImgView = null;
    ivColseView.setOnClickListener(null);
    ivColseView = null;
  }
}
