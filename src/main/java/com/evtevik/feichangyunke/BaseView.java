/*
 * Contract for views: show a toast, or show and hide a loading dialog with a message.
 */
package com.evtevik.feichangyunke;

public interface BaseView {
    void showToast(String msg);

    void showLoadingDialog(String msg);

    void hideLoadingDialog();
}
