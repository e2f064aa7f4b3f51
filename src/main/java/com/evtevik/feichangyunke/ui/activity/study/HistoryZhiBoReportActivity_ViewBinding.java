/*
 * Connects the activity's fields to views in the layout and routes clicks on six of them to
 * onViewClicked through debouncing listeners. The constructor assigns every field and keeps each
 * clickable view so unbind can remove its listener. unbind then clears the fields and listeners
 * and passes on to the base binding.
 */
package com.evtevik.feichangyunke.ui.activity.study;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cx.xxx.zdjy.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.evtevik.feichangyunke.ui.base.BaseActivity_ViewBinding;

public class HistoryZhiBoReportActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set by the constructor and nulled by unbind; a null value marks the bindings as already
     * cleared.
     */
    private HistoryZhiBoReportActivity target;

    /**
     * The clickable views are held here because the activity's fields are nulled before the
     * listeners are removed in unbind.
     */
    private View topbarRightIv1View;
    private View tvXkView;
    private View tvKcView;
    private View tvSjView;
    private View tv1ClickView;
    private View tv2ClickView;

    public HistoryZhiBoReportActivity_ViewBinding(HistoryZhiBoReportActivity target) {
        // Binds against the window's decor view, so the layout must already be set on the activity
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * super runs first so the base class can bind its own views. The required-view lookups fail on
     * a missing id or a wrong type instead of leaving a field null.
     */
    public HistoryZhiBoReportActivity_ViewBinding(final HistoryZhiBoReportActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.topbarTitle = Utils.findRequiredViewAsType(source, R.id.topbar_title, "field 'topbarTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.topbar_right_iv1, "field 'topbar_right_iv1' and method 'onViewClicked'");
        target.topbar_right_iv1 = Utils.castView(view, R.id.topbar_right_iv1, "field 'topbar_right_iv1'", ImageView.class);
        topbarRightIv1View = view;
        // Each of the six listeners forwards the clicked view to onViewClicked, which branches on
        // its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Top bar ids come from the imported com.cx.xxx.zdjy.R, the rest from
        // com.evtevik.feichangyunke.R. Each must match the R class used in the activity's
        // annotations.
        target.rv = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.rv, "field 'rv'", LRecyclerView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        view = Utils.findRequiredView(source, com.evtevik.feichangyunke.R.id.tv_xk, "field 'tv_xk' and method 'onViewClicked'");
        target.tv_xk = Utils.castView(view, com.evtevik.feichangyunke.R.id.tv_xk, "field 'tv_xk'", TextView.class);
        tvXkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.evtevik.feichangyunke.R.id.tv_kc, "field 'tv_kc' and method 'onViewClicked'");
        target.tv_kc = Utils.castView(view, com.evtevik.feichangyunke.R.id.tv_kc, "field 'tv_kc'", TextView.class);
        tvKcView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.evtevik.feichangyunke.R.id.tv_sj, "field 'tv_sj' and method 'onViewClicked'");
        target.tv_sj = Utils.castView(view, com.evtevik.feichangyunke.R.id.tv_sj, "field 'tv_sj'", TextView.class);
        tvSjView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.evtevik.feichangyunke.R.id.tv_1, "field 'tv1' and method 'onViewClicked'");
        target.tv1 = Utils.castView(view, com.evtevik.feichangyunke.R.id.tv_1, "field 'tv1'", TextView.class);
        tv1ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv1count = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.tv_1_count, "field 'tv1count'", TextView.class);
        // v1 and v2 are only shown or hidden, so they are bound as plain View with no cast.
        target.v1 = Utils.findRequiredView(source, com.evtevik.feichangyunke.R.id.v_1, "field 'v1'");
        view = Utils.findRequiredView(source, com.evtevik.feichangyunke.R.id.tv_2, "field 'tv2' and method 'onViewClicked'");
        target.tv2 = Utils.castView(view, com.evtevik.feichangyunke.R.id.tv_2, "field 'tv2'", TextView.class);
        tv2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv2count = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.tv_2_count, "field 'tv2count'", TextView.class);
        target.v2 = Utils.findRequiredView(source, com.evtevik.feichangyunke.R.id.v_2, "field 'v2'");
    }

    @Override
    public void unbind() {
        HistoryZhiBoReportActivity target = this.target;
        // target is nulled before anything else, so a second call to unbind throws instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbarTitle = null;
        target.topbar_right_iv1 = null;
        target.rv = null;
        target.llEmpty = null;
        target.tv_xk = null;
        target.tv_kc = null;
        target.tv_sj = null;
        target.tv1 = null;
        target.tv1count = null;
        target.v1 = null;
        target.tv2 = null;
        target.tv2count = null;
        target.v2 = null;

        // Removing the listeners drops their references to the activity, since each one calls back
        // into target.
        topbarRightIv1View.setOnClickListener(null);
        topbarRightIv1View = null;
        tvXkView.setOnClickListener(null);
        tvXkView = null;
        tvKcView.setOnClickListener(null);
        tvKcView = null;
        tvSjView.setOnClickListener(null);
        tvSjView = null;
        tv1ClickView.setOnClickListener(null);
        tv1ClickView = null;
        tv2ClickView.setOnClickListener(null);
        tv2ClickView = null;

        // The base binding is released last, after this class's own fields and listeners.
        super.unbind();
    }
}
