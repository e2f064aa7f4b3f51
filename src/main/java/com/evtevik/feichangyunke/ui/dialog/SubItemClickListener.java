/*
 * Single-method callback that hands over the chapter node a user picked.
 */
package com.evtevik.feichangyunke.ui.dialog;

import com.evtevik.feichangyunke.bean.SubjectTreeBean;

/**
 * 目录（章节）选择回调
 */
public interface SubItemClickListener {
    void onItemClick(SubjectTreeBean data);
}
