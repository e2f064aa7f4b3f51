/*
 * Lists files by name with a status label that reads 下载 (download) by default, or 查看 (view) once
 * the entry's isDownload is true.
 */
package com.evtevik.feichangyunke.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.FileEntry;

import java.util.List;

public class FileDnAdapter extends BaseQuickAdapter<FileEntry, BaseViewHolder> {


    public FileDnAdapter(List<FileEntry> data) {
        super(R.layout.item_file_data, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FileEntry entry) {
        helper.setText(R.id.file_name, entry.fileName);
        TextView view = helper.getView(R.id.file_status);
        // Reset on every bind because rows are reused; otherwise a recycled row could keep 查看 from
        // a downloaded file.
        view.setText("下载");
        if (entry.isDownload) {
            view.setText("查看");
        }

    }

}
