/*
 * Connects a MeFragment to its inflated layout and detaches it again. The constructor looks up
 * each required view in source, stores six display views and eight clickable rows on the target,
 * and gives eighteen views a click listener that forwards to target.onViewClicked. Each clickable
 * view is also kept in a field here. unbind() later uses those fields to remove the listeners and
 * clear the target's fields. unbind() may run only once per binding.
 */
package com.evtevik.feichangyunke.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtevik.feichangyunke.R;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind() runs. unbind() treats null as "already cleared", so this field is
   * also its guard against a second call.
   */
  private MeFragment target;

  /**
   * Each viewNNN field keeps one clicked view so that unbind() can remove its listener. Some of
   * these views are stored only here, not on the target.
   */
  private View view2131362425;

  private View view2131362426;

  private View view2131362427;

  private View view2131362428;

  private View view2131362429;

  private View view2131362430;

  private View view2131362592;

  private View view2131362470;

  private View view2131362327;

  private View view2131362713;

  private View view2131362450;

  private View view2131362431;

  private View view2131362432;

  private View view2131362591;

  private View view2131362590;

  private View view2131362589;

  private View view2131362587;

  private View view2131362462;

  /**
   * Every lookup is required. A missing id throws IllegalStateException, and so does a view of the
   * wrong type; the quoted description names the field or method in the message. One bad id
   * therefore stops the whole binding, and no later view gets a listener.
   */
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    // These first six views get no listener; they are only stored on the target so it can update
    // them.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.iv_sex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'iv_sex'", ImageView.class);
    // The field ll_sycp comes from the id sycp_ll_all. The last click listener further down is
    // attached to a different id, ll_sycp.
    target.ll_sycp = Utils.findRequiredViewAsType(source, R.id.sycp_ll_all, "field 'll_sycp'", LinearLayout.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    // Views that need both a field and a click are fetched once as a plain View and then cast. The
    // same object is stored on the target, kept in this binding's field and given the listener.
    view = Utils.findRequiredView(source, R.id.ll_1, "field 'll1' and method 'onViewClicked'");
    target.ll1 = Utils.castView(view, R.id.ll_1, "field 'll1'", LinearLayout.class);
    view2131362425 = view;
    // Every listener calls the same onViewClicked and passes the clicked view, so the target must
    // tell rows apart by view id. ButterKnife's debouncing flag is shared by all these listeners
    // and is re-enabled only after a post to the main thread. Two taps in that window, even on
    // different rows, give one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_2, "field 'll2' and method 'onViewClicked'");
    target.ll2 = Utils.castView(view, R.id.ll_2, "field 'll2'", LinearLayout.class);
    view2131362426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_3, "field 'll3' and method 'onViewClicked'");
    target.ll3 = Utils.castView(view, R.id.ll_3, "field 'll3'", LinearLayout.class);
    view2131362427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_4, "field 'll4' and method 'onViewClicked'");
    target.ll4 = Utils.castView(view, R.id.ll_4, "field 'll4'", LinearLayout.class);
    view2131362428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_4_wrong, "field 'll4wrong' and method 'onViewClicked'");
    target.ll4wrong = Utils.castView(view, R.id.ll_4_wrong, "field 'll4wrong'", LinearLayout.class);
    view2131362429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_5, "field 'll5' and method 'onViewClicked'");
    target.ll5 = Utils.castView(view, R.id.ll_5, "field 'll5'", LinearLayout.class);
    view2131362430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field ll7 is bound from the id mySetting. The id ll_7 further down gets only a click
    // listener and no field.
    view = Utils.findRequiredView(source, R.id.mySetting, "field 'll7' and method 'onViewClicked'");
    target.ll7 = Utils.castView(view, R.id.mySetting, "field 'll7'", LinearLayout.class);
    view2131362592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_work_fx, "field 'llWorkFx' and method 'onViewClicked'");
    target.llWorkFx = Utils.castView(view, R.id.ll_work_fx, "field 'llWorkFx'", LinearLayout.class);
    view2131362470 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, views get a listener only. Their sole reference is this binding's field, which
    // unbind() needs to detach them.
    view = Utils.findRequiredView(source, R.id.ivScan, "method 'onViewClicked'");
    view2131362327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_msg, "method 'onViewClicked'");
    view2131362713 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_info, "method 'onViewClicked'");
    view2131362450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_6, "method 'onViewClicked'");
    view2131362431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_7, "method 'onViewClicked'");
    view2131362432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myPurchased, "method 'onViewClicked'");
    view2131362591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myOrder, "method 'onViewClicked'");
    view2131362590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myClassCoin, "method 'onViewClicked'");
    view2131362589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myAddressManager, "method 'onViewClicked'");
    view2131362587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sycp, "method 'onViewClicked'");
    view2131362462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MeFragment target = this.target;
    // A second unbind() reaches this check with target already null and throws instead of touching
    // freed views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fourteen fields the constructor assigned on the target are cleared; the
    // listener-only views were never stored there.
    target.iv = null;
    target.tvName = null;
    target.tvNum = null;
    target.iv_sex = null;
    target.ll_sycp = null;
    target.swipeRefresh = null;
    target.ll1 = null;
    target.ll2 = null;
    target.ll3 = null;
    target.ll4 = null;
    target.ll4wrong = null;
    target.ll5 = null;
    target.ll7 = null;
    target.llWorkFx = null;

    // Each stored view gets a null listener before its reference is dropped. Otherwise the view
    // would keep the anonymous listener, and through it the target fragment, reachable.
    view2131362425.setOnClickListener(null);
    view2131362425 = null;
    view2131362426.setOnClickListener(null);
    view2131362426 = null;
    view2131362427.setOnClickListener(null);
    view2131362427 = null;
    view2131362428.setOnClickListener(null);
    view2131362428 = null;
    view2131362429.setOnClickListener(null);
    view2131362429 = null;
    view2131362430.setOnClickListener(null);
    view2131362430 = null;
    view2131362592.setOnClickListener(null);
    view2131362592 = null;
    view2131362470.setOnClickListener(null);
    view2131362470 = null;
    view2131362327.setOnClickListener(null);
    view2131362327 = null;
    view2131362713.setOnClickListener(null);
    view2131362713 = null;
    view2131362450.setOnClickListener(null);
    view2131362450 = null;
    view2131362431.setOnClickListener(null);
    view2131362431 = null;
    view2131362432.setOnClickListener(null);
    view2131362432 = null;
    view2131362591.setOnClickListener(null);
    view2131362591 = null;
    view2131362590.setOnClickListener(null);
    view2131362590 = null;
    view2131362589.setOnClickListener(null);
    view2131362589 = null;
    view2131362587.setOnClickListener(null);
    view2131362587 = null;
    view2131362462.setOnClickListener(null);
    view2131362462 = null;
  }
}
