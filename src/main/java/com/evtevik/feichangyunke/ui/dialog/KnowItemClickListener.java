/*
 * Single-method callback that hands over the knowledge point a user picked.
 */
package com.evtevik.feichangyunke.ui.dialog;

import com.evtevik.feichangyunke.bean.SubjectTreeKnBean;

/**
 * 知识点选择回调（null表示清除选择）
 */
public interface KnowItemClickListener {
    void onKnowClick(SubjectTreeKnBean kn);
}
