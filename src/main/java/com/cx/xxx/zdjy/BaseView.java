package com.cx.xxx.zdjy;

public interface BaseView {
    void showToast(String msg);

    void showLoadingDialog(String msg);

    void hideLoadingDialog();
}
