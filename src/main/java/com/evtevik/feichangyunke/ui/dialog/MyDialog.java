/*
 * Builds and shows the app's Android dialogs through static factory methods, each of which
 * inflates a layout, wires its buttons to a caller listener, sizes the window and returns the
 * shown (or merely built) Dialog. The alert family creates its buttons in code and arranges them
 * by how many extra labels are passed, while the list, input and subject dialogs sit at the bottom
 * at full screen width via getScreenWidth, which needs an Activity context. The countdown dialog
 * shares static fields with a static Handler, so a second countdown overwrites the state the first
 * one ticks on. The subject picker stacks tagged panels in one root LinearLayout: addView,
 * addViewSon and addViewKnow each first remove panels whose tag is at or past their own, and the
 * deepest level fetches knowledge points over HTTP before appending its panel.
 */
package com.evtevik.feichangyunke.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.hedgehog.ratingbar.RatingBar;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.SubjectTreeBean;
import com.evtevik.feichangyunke.bean.SubjectTreeKnBean;
import com.evtevik.feichangyunke.bean.SubjectTreeKnPBean;
import com.evtevik.feichangyunke.bean.me.WrongTopic;
import com.evtevik.feichangyunke.ui.adapter.SelectSubjectAdapter;
import com.evtevik.feichangyunke.ui.adapter.SubJectAdapter;
import com.evtevik.feichangyunke.ui.adapter.SubJectSonAdapter;
import com.evtevik.feichangyunke.ui.adapter.SubKnowdapter;
import com.evtevik.feichangyunke.ui.adapter.XuexiFLAdapter;
import com.evtevik.feichangyunke.utils.DensityUtil;
import com.evtevik.feichangyunke.utils.OkGoUtils;
import com.evtevik.feichangyunke.utils.OnMultiClickListener;
import com.evtevik.feichangyunke.utils.WebViewUtils;

import java.util.List;

/**
 * Holds no instance state; every member is static, so callers use it only through the class, and
 * the four fields below exist only for the countdown dialog and its handler.
 */
public class MyDialog {
    /**
     * Last countdown dialog created by showTimeAlertDialog; the handler dismisses this one when
     * the count reaches zero, so a newer countdown replaces the reference held for an older one.
     */
    private static Dialog dialog;
    /**
     * Message view of the current countdown dialog, rewritten by the handler on every tick with
     * the remaining count in front of the message.
     */
    private static TextView messageTextView;
    /**
     * Seconds left in the current countdown; set from the caller's value and decremented by one
     * per handler tick until it reaches zero.
     */
    private static int timeCount;
    /**
     * Message text that follows the count, kept so each tick can rebuild the label as count plus
     * message.
     */
    private static String timemessage;
    
    /**
     * Shows an alert whose message counts down once per second and closes itself at zero. With
     * timecount 5 the label reads 5 followed by the message, then 4, 3, 2, 1, 0 on successive
     * seconds, and on the tick after 0 the handler dismisses the dialog, about six seconds after
     * it appeared.
     */
    public static Dialog showTimeAlertDialog(Context context, int titleIcon,
            String title, String message, String positive, int timecount,
            final OnTimeAlertViewClickListener positiveListener) {
        dialog = new Dialog(context, R.style.alertView);
        // Stored in the static fields before the handler starts, because the handler reads only
        // these fields and not the method's arguments.
        timeCount = timecount;
        timemessage = message;
        View view = LayoutInflater.from(context).inflate(R.layout.alertview,
                null);
        TextView titleTextView = (TextView) view
                .findViewById(R.id.titleTextView);
        messageTextView = (TextView) view
                .findViewById(R.id.messageTextView);
        ImageView ico = (ImageView) view.findViewById(R.id.titileicon);
        // A zero resource id means no icon, so the image view is removed from layout instead of
        // showing an empty space.
        if (titleIcon != 0) {
            ico.setBackgroundResource(titleIcon);
        } else {
            ico.setVisibility(View.GONE);
        }
        // A null or empty title hides the title view; equalsIgnoreCase against an empty string
        // only matches the empty string, so it acts as a plain emptiness test.
        if (title != null && !title.equalsIgnoreCase("")) {
            titleTextView.setText(title);
        } else {
            titleTextView.setVisibility(View.GONE);
        }
        if (message != null && !message.equalsIgnoreCase("")) {
            // The count and message are joined with no separator, so any space or unit has to be
            // part of the message the caller passes in.
            messageTextView.setText(timecount + message);
        } else {
            messageTextView.setVisibility(View.GONE);
        }
        Button positiveBtn = new Button(context);
        // Width fills the button row and height is 44dp converted to pixels; weight 1.0 has no
        // effect here because the row is made vertical and holds just this button.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
                dip2px(context, 44), 1.0f);
        positiveBtn.setLayoutParams(params);
        positiveBtn.setTextColor(context.getResources().getColor(
                R.color.dialog_orange));

        positiveBtn.setText(positive);
        // The click calls confirm and then dismisses; dismissal runs the dismiss listener below,
        // which also calls confirm, so a click reaches the listener from both places.
        positiveBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != positiveListener) {
                    positiveListener.confirm();
                }
                dialog.dismiss();
            }
        });
        // Every way the dialog closes, by click or by the handler at zero, passes through here, so
        // this is where pending ticks are stopped and the caller is told the dialog ended.
        dialog.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Removing queued what-0 messages stops further ticks, so nothing writes to the
                // message view after the dialog is gone.
                handler.removeMessages(0);
                positiveListener.confirm();
            }
        });
        LinearLayout layout = (LinearLayout) view
                .findViewById(R.id.buttonLayout);
        layout.setOrientation(LinearLayout.VERTICAL);
        positiveBtn.setBackgroundResource(R.drawable.alert_time_bottom_button);
        layout.addView(positiveBtn);

        // A 250dp minimum width keeps the alert from shrinking around a short message.
        view.setMinimumWidth(dip2px(context, 250));
        // Only outside touches are blocked; setCancelable is left at its default, so the back key
        // can still close this dialog, which also runs the dismiss listener.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.show();
        // Sends a non-zero message, which the handler treats as a start signal and answers only by
        // scheduling the first tick one second later, so the initial count stays visible for a
        // full second.
        handler.sendEmptyMessage(-1);

        return dialog;
    }
    /**
     * Created with the no-argument Handler constructor, so it posts to the Looper of the thread
     * that first initializes MyDialog; message 0 is a countdown tick and any other value starts
     * the countdown.
     */
    static Handler handler = new Handler() {
        public void handleMessage(Message msg) {

            if (msg.what == 0) {
                // While seconds remain, decrement, redraw the label and schedule the next tick, so
                // the loop keeps itself going one second at a time without a timer.
                if (timeCount > 0) {
                    timeCount--;
                    messageTextView.setText(timeCount + timemessage);
                    handler.sendEmptyMessageDelayed(0, 1000);
                } else {
                    // At zero the dialog is dismissed, which also triggers the dismiss listener,
                    // and leftover tick messages are removed so the loop ends.
                    dialog.dismiss();
                    handler.removeMessages(0);
                }
            } else
                handler.sendEmptyMessageDelayed(0, 1000);

            super.handleMessage(msg);
        }
    };
    
    /**
     * Shows a modal alert with one cancel button plus any number of extra buttons. The
     * null-context check returns null before anything is built, so callers must handle a null
     * result. Back key and outside touches are both disabled, so only a button can close the
     * dialog.
     */
    public static Dialog showAlertView(Context context, int titleIcon,
            String title, String message, String cancelButtonTitle,
            final String[] otherButtons,
            final OnAlertViewClickListener positiveListener) {
        if (context == null)
            return null;
        // Local and final, unlike the static field used by the countdown, so each alert keeps its
        // own dialog and the click listeners close the right one.
        final Dialog dialog = new Dialog(context, R.style.alertView);
        View view = LayoutInflater.from(context).inflate(R.layout.alertview,
                null);
        TextView titleTextView = (TextView) view
                .findViewById(R.id.titleTextView);
        TextView messageTextView = (TextView) view
                .findViewById(R.id.messageTextView);
        ImageView ico = (ImageView) view.findViewById(R.id.titileicon);
        if (titleIcon != 0) {
            ico.setBackgroundResource(titleIcon);
        } else {
            ico.setVisibility(View.GONE);
        }
        if (title != null && !title.equalsIgnoreCase("")) {
            titleTextView.setText(title);
        } else {
            titleTextView.setVisibility(View.GONE);
        }
        if (message != null && !message.equalsIgnoreCase("")) {
            messageTextView.setText(message);
        } else {
            messageTextView.setVisibility(View.GONE);
        }
        Button cancelBtn = new Button(context);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
                dip2px(context, 44), 1.0f);
        cancelBtn.setLayoutParams(params);
        cancelBtn.setTextColor(context.getResources().getColor(
                R.color.dialogTxtColor));
        LinearLayout layout = (LinearLayout) view
                .findViewById(R.id.buttonLayout);
        // The button layout follows the extra-button count: none gives one cancel button with the
        // bottom background; exactly one gives a horizontal pair with the cancel button on the
        // left; two or more give a vertical stack with the cancel button first, drawn as a middle
        // segment.
        if (otherButtons == null || otherButtons.length == 0) {
            layout.setOrientation(LinearLayout.VERTICAL);
            cancelBtn.setBackgroundResource(R.drawable.alert_bottom_button);
        } else if (otherButtons != null && otherButtons.length == 1) {
            layout.setOrientation(LinearLayout.HORIZONTAL);
            cancelBtn.setBackgroundResource(R.drawable.alert_left_button);
        } else {
            layout.setOrientation(LinearLayout.VERTICAL);
            cancelBtn.setBackgroundResource(R.drawable.alert_middle_button);
        }

        cancelBtn.setText(cancelButtonTitle);
        // Cancel calls the listener's cancel, when one is given, before dismissing; a null
        // listener only closes the dialog.
        cancelBtn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (null != positiveListener)
                    positiveListener.cancel();
                dialog.dismiss();
            }
        });
        // The cancel button is added before the loop, so it is always the first button, on the
        // left of a pair or at the top of a stack.
        layout.addView(cancelBtn);
        if (otherButtons != null && otherButtons.length > 0) {
            for (int i = 0; i < otherButtons.length; i++) {
                Button otherBtn = new Button(context);
                // Copied into a final local so each click handler reports its own button; the loop
                // variable itself cannot be captured by the anonymous class.
                final int index = i;
                LayoutParams params2 = new LayoutParams(
                        LayoutParams.MATCH_PARENT, dip2px(context, 44), 1.0f);
                otherBtn.setLayoutParams(params2);
                otherBtn.setText(otherButtons[i]);
                otherBtn.setTextColor(context.getResources().getColor(
                        R.color.dialogTxtColor));
                // Backgrounds give the stack rounded ends: with three extra buttons the first two
                // get the middle background and the third gets the bottom one, while a single
                // extra button gets the right-hand half of the pair.
                if (1 == otherButtons.length) {
                    otherBtn.setBackgroundResource(R.drawable.alert_right_button);
                } else if (i < otherButtons.length - 1) {
                    otherBtn.setBackgroundResource(R.drawable.alert_middle_button);
                } else {
                    otherBtn.setBackgroundResource(R.drawable.alert_bottom_button);
                }
                otherBtn.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != positiveListener)
                            positiveListener.confirm(otherButtons[index]);
                        dialog.dismiss();
                    }
                });
                layout.addView(otherBtn);
            }
        }

        // Same 250dp minimum width as the countdown alert, so alerts with short text keep a
        // consistent size.
        view.setMinimumWidth(dip2px(context, 250));
        dialog.setCanceledOnTouchOutside(false);
        // With both cancel paths disabled the caller is always notified through cancel or confirm
        // when this dialog closes.
        dialog.setCancelable(false);
        dialog.setContentView(view);
        dialog.show();

        return dialog;
    }
    
    /**
     * Same layout and button rules as the plain overload, but the dialog is shown only when isshow
     * is true; with false the caller receives a fully wired dialog and must call show itself.
     */
    public static Dialog showAlertView(Context context, int titleIcon,
            String title, String message, String cancelButtonTitle,
            final String[] otherButtons, boolean isshow,
            final OnAlertViewClickListener positiveListener) {
        if (context == null)
            return null;
        final Dialog dialog = new Dialog(context, R.style.alertView);
        View view = LayoutInflater.from(context).inflate(R.layout.alertview,
                null);
        TextView titleTextView = (TextView) view
                .findViewById(R.id.titleTextView);
        TextView messageTextView = (TextView) view
                .findViewById(R.id.messageTextView);
        ImageView ico = (ImageView) view.findViewById(R.id.titileicon);
        if (titleIcon != 0) {
            ico.setBackgroundResource(titleIcon);
        } else {
            ico.setVisibility(View.GONE);
        }
        if (title != null && !title.equalsIgnoreCase("")) {
            titleTextView.setText(title);
        } else {
            titleTextView.setVisibility(View.GONE);
        }
        if (message != null && !message.equalsIgnoreCase("")) {
            messageTextView.setText(message);
        } else {
            messageTextView.setVisibility(View.GONE);
        }
        Button cancelBtn = new Button(context);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
                dip2px(context, 44), 1.0f);
        cancelBtn.setLayoutParams(params);
        cancelBtn.setTextColor(context.getResources().getColor(
                R.color.dialogTxtColor));
        LinearLayout layout = (LinearLayout) view
                .findViewById(R.id.buttonLayout);
        if (otherButtons == null || otherButtons.length == 0) {
            layout.setOrientation(LinearLayout.VERTICAL);
            cancelBtn.setBackgroundResource(R.drawable.alert_bottom_button);
        } else if (otherButtons != null && otherButtons.length == 1) {
            layout.setOrientation(LinearLayout.HORIZONTAL);
            cancelBtn.setBackgroundResource(R.drawable.alert_left_button);
        } else {
            layout.setOrientation(LinearLayout.VERTICAL);
            cancelBtn.setBackgroundResource(R.drawable.alert_middle_button);
        }

        cancelBtn.setText(cancelButtonTitle);
        cancelBtn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (null != positiveListener)
                    positiveListener.cancel();
                dialog.dismiss();
            }
        });
        layout.addView(cancelBtn);
        if (otherButtons != null && otherButtons.length > 0) {
            for (int i = 0; i < otherButtons.length; i++) {
                Button otherBtn = new Button(context);
                final int index = i;
                LayoutParams params2 = new LayoutParams(
                        LayoutParams.MATCH_PARENT, dip2px(context, 44), 1.0f);
                otherBtn.setLayoutParams(params2);
                otherBtn.setText(otherButtons[i]);
                otherBtn.setTextColor(context.getResources().getColor(
                        R.color.dialogTxtColor));
                if (1 == otherButtons.length) {
                    otherBtn.setBackgroundResource(R.drawable.alert_right_button);
                } else if (i < otherButtons.length - 1) {
                    otherBtn.setBackgroundResource(R.drawable.alert_middle_button);
                } else {
                    otherBtn.setBackgroundResource(R.drawable.alert_bottom_button);
                }
                otherBtn.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != positiveListener)
                            positiveListener.confirm(otherButtons[index]);
                        dialog.dismiss();
                    }
                });
                layout.addView(otherBtn);
            }
        }

        view.setMinimumWidth(dip2px(context, 250));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(view);
        // Building and showing are separated here, so a dialog built with isshow false stays
        // hidden until the caller shows it.
        if (isshow)
            dialog.show();

        return dialog;
    }

    /**
     * Variant whose message is drawn at 12sp and centered. The boolean is passed to setCancelable,
     * so it decides whether the back key may close the dialog, while outside touches are always
     * disabled; closing by back key calls neither listener method.
     */
    public static Dialog showAlertView(Context context, boolean canceledOnTouchOutside, int titleIcon,
            String title, String message, String cancelButtonTitle,
            final String[] otherButtons,
            final OnAlertViewClickListener positiveListener) {
        if (context == null)
            return null;
        final Dialog dialog = new Dialog(context, R.style.alertView);
        View view = LayoutInflater.from(context).inflate(R.layout.alertview,
                null);
        TextView titleTextView = (TextView) view
                .findViewById(R.id.titleTextView);
        TextView messageTextView = (TextView) view
                .findViewById(R.id.messageTextView);
        ImageView ico = (ImageView) view.findViewById(R.id.titileicon);
        if (titleIcon != 0) {
            ico.setBackgroundResource(titleIcon);
        } else {
            ico.setVisibility(View.GONE);
        }
        if (title != null && !title.equalsIgnoreCase("")) {
            titleTextView.setText(title);
        } else {
            titleTextView.setVisibility(View.GONE);
        }

        // Size and gravity are applied before the text is set, and they stay in place even when
        // the message view is then hidden.
        messageTextView.setTextSize(12);
        messageTextView.setGravity(Gravity.CENTER);

        if (message != null && !message.equalsIgnoreCase("")) {
            messageTextView.setText(message);
        } else {
            messageTextView.setVisibility(View.GONE);
        }
        Button cancelBtn = new Button(context);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
                dip2px(context, 44), 1.0f);
        cancelBtn.setLayoutParams(params);
        cancelBtn.setTextColor(context.getResources().getColor(
                R.color.dialogTxtColor));
        LinearLayout layout = (LinearLayout) view
                .findViewById(R.id.buttonLayout);
        if (otherButtons == null || otherButtons.length == 0) {
            layout.setOrientation(LinearLayout.VERTICAL);
            cancelBtn.setBackgroundResource(R.drawable.alert_bottom_button);
        } else if (otherButtons != null && otherButtons.length == 1) {
            layout.setOrientation(LinearLayout.HORIZONTAL);
            cancelBtn.setBackgroundResource(R.drawable.alert_left_button);
        } else {
            layout.setOrientation(LinearLayout.VERTICAL);
            cancelBtn.setBackgroundResource(R.drawable.alert_middle_button);
        }

        cancelBtn.setText(cancelButtonTitle);
        cancelBtn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (null != positiveListener)
                    positiveListener.cancel();
                dialog.dismiss();
            }
        });
        layout.addView(cancelBtn);
        if (otherButtons != null && otherButtons.length > 0) {
            for (int i = 0; i < otherButtons.length; i++) {
                Button otherBtn = new Button(context);
                final int index = i;
                LayoutParams params2 = new LayoutParams(
                        LayoutParams.MATCH_PARENT, dip2px(context, 44), 1.0f);
                otherBtn.setLayoutParams(params2);
                otherBtn.setText(otherButtons[i]);
                otherBtn.setTextColor(context.getResources().getColor(
                        R.color.dialogTxtColor));
                if (1 == otherButtons.length) {
                    otherBtn.setBackgroundResource(R.drawable.alert_right_button);
                } else if (i < otherButtons.length - 1) {
                    otherBtn.setBackgroundResource(R.drawable.alert_middle_button);
                } else {
                    otherBtn.setBackgroundResource(R.drawable.alert_bottom_button);
                }
                otherBtn.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != positiveListener)
                            positiveListener.confirm(otherButtons[index]);
                        dialog.dismiss();
                    }
                });
                layout.addView(otherBtn);
            }
        }

        view.setMinimumWidth(dip2px(context, 250));
        dialog.setCanceledOnTouchOutside(false);
        // This is where the boolean parameter takes effect; the call just above fixes
        // outside-touch dismissal to off regardless of it.
        dialog.setCancelable(canceledOnTouchOutside);
        dialog.setContentView(view);
        dialog.show();

        return dialog;
    }

    /**
     * Like the previous overload but with a caller-chosen message gravity; passing 0 falls back to
     * centered text.
     */
    public static Dialog showAlertView(Context context, int titleIcon, boolean canceledOnTouchOutside, int gravity,
                                                 String title, String message, String cancelButtonTitle,
                                                 final String[] otherButtons,
                                                 final OnAlertViewClickListener positiveListener) {
        if (context == null)
            return null;
        final Dialog dialog = new Dialog(context, R.style.alertView);
        View view = LayoutInflater.from(context).inflate(R.layout.alertview,
                null);
        TextView titleTextView = (TextView) view
                .findViewById(R.id.titleTextView);
        TextView messageTextView = (TextView) view
                .findViewById(R.id.messageTextView);
        ImageView ico = (ImageView) view.findViewById(R.id.titileicon);
        if (titleIcon != 0) {
            ico.setBackgroundResource(titleIcon);
        } else {
            ico.setVisibility(View.GONE);
        }
        if (title != null && !title.equalsIgnoreCase("")) {
            titleTextView.setText(title);
        } else {
            titleTextView.setVisibility(View.GONE);
        }

        messageTextView.setTextSize(12);

        // Zero is treated as no preference, since Gravity constants used for alignment are
        // non-zero.
        if (gravity != 0) {
            messageTextView.setGravity(gravity);
        } else {
            messageTextView.setGravity(Gravity.CENTER);
        }

        if (message != null && !message.equalsIgnoreCase("")) {
            messageTextView.setText(message);
        } else {
            messageTextView.setVisibility(View.GONE);
        }
        Button cancelBtn = new Button(context);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
                dip2px(context, 44), 1.0f);
        cancelBtn.setLayoutParams(params);
        cancelBtn.setTextColor(context.getResources().getColor(
                R.color.dialogTxtColor));
        LinearLayout layout = (LinearLayout) view
                .findViewById(R.id.buttonLayout);
        if (otherButtons == null || otherButtons.length == 0) {
            layout.setOrientation(LinearLayout.VERTICAL);
            cancelBtn.setBackgroundResource(R.drawable.alert_bottom_button);
        } else if (otherButtons != null && otherButtons.length == 1) {
            layout.setOrientation(LinearLayout.HORIZONTAL);
            cancelBtn.setBackgroundResource(R.drawable.alert_left_button);
        } else {
            layout.setOrientation(LinearLayout.VERTICAL);
            cancelBtn.setBackgroundResource(R.drawable.alert_middle_button);
        }

        cancelBtn.setText(cancelButtonTitle);
        cancelBtn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (null != positiveListener)
                    positiveListener.cancel();
                dialog.dismiss();
            }
        });
        layout.addView(cancelBtn);
        if (otherButtons != null && otherButtons.length > 0) {
            for (int i = 0; i < otherButtons.length; i++) {
                Button otherBtn = new Button(context);
                final int index = i;
                LayoutParams params2 = new LayoutParams(
                        LayoutParams.MATCH_PARENT, dip2px(context, 44), 1.0f);
                otherBtn.setLayoutParams(params2);
                otherBtn.setText(otherButtons[i]);
                otherBtn.setTextColor(context.getResources().getColor(
                        R.color.dialogTxtColor));
                if (1 == otherButtons.length) {
                    otherBtn.setBackgroundResource(R.drawable.alert_right_button);
                } else if (i < otherButtons.length - 1) {
                    otherBtn.setBackgroundResource(R.drawable.alert_middle_button);
                } else {
                    otherBtn.setBackgroundResource(R.drawable.alert_bottom_button);
                }
                otherBtn.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != positiveListener)
                            positiveListener.confirm(otherButtons[index]);
                        dialog.dismiss();
                    }
                });
                layout.addView(otherBtn);
            }
        }

        view.setMinimumWidth(dip2px(context, 250));
        dialog.setCanceledOnTouchOutside(false);
        // As in the previous overload, the flag controls back-key cancel only.
        dialog.setCancelable(canceledOnTouchOutside);
        dialog.setContentView(view);
        dialog.show();

        return dialog;
    }

    /**
     * Callback for the countdown dialog; confirm runs when the dialog closes, on click and at
     * zero.
     */
    public interface OnTimeAlertViewClickListener {
        void confirm();
    }

    /**
     * Callback for the alert-style dialogs: cancel for the cancel button, confirm with a string
     * that is the pressed button's label, a fixed word, the typed text or a rating, depending on
     * the method.
     */
    public interface OnAlertViewClickListener {

        void cancel();

        void confirm(String otherButton);
    }


    /**
     * Shows a bottom sheet listing the given strings, one row each, full screen width and
     * animated. Tapping a row dismisses the sheet and passes that row's text to the listener; the
     * ok view only dismisses, without calling the listener.
     */
    public static Dialog ShowDialog(Context context, String title,
                                        String[] items, final DialogItemClickListener dialogClickListener) {
        // The back key is disabled, so the sheet closes only through a row tap or the ok view.
        final Dialog dialog = new Dialog(context, R.style.DialogStyle);
        dialog.setCancelable(false);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_radio,
                null);
        dialog.setContentView(view);
        TextView tv_title = (TextView) view.findViewById(R.id.title);
        // An empty title hides both the title and its divider so the first row sits at the top
        // edge.
        if (title.equals("") || title == null) {
            tv_title.setVisibility(View.GONE);
            ((TextView) view.findViewById(R.id.title_divider))
                    .setVisibility(View.GONE);
        } else {
            tv_title.setText(title);
        }

        LinearLayout layout = (LinearLayout) view
                .findViewById(R.id.dialogLayout);
        // Clears whatever the layout file placed in the container, so only the generated rows and
        // separators remain.
        layout.removeAllViews();
        int lenth = items.length;
        for (int i = 0; i < items.length; i++) {
            LayoutParams itemParams = new LayoutParams(
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                    android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
            itemParams.rightMargin = 1;
            final TextView tv = new TextView(context);
            tv.setLayoutParams(itemParams);
            tv.setTextSize(14f);
            tv.setText(items[i]);
            tv.setTextColor(context.getResources().getColor(
                    android.R.color.darker_gray));
            new DensityUtil(context);
            // Ten density-independent pixels of padding on all sides give each row a touch target
            // larger than its text.
            int padding = DensityUtil.dip2px(10);
            tv.setPadding(padding, padding, padding, padding);
            // Single-line rows keep every entry the same height so the separators line up evenly.
            tv.setSingleLine(true);
            tv.setGravity(Gravity.CENTER);

            // Row backgrounds follow position: without a title the first row gets the top
            // selector, other non-last rows the center selector, and the last row the bottom2
            // selector, or the plain bottom one when it is the only row. With three rows and no
            // title the sequence is top2, center, bottom2.
            if (i != lenth - 1) {
                if ((title.equals("") || title == null) && i == 0)
                    tv.setBackgroundResource(R.drawable.menudialog_top2_selector);
                else
                    tv.setBackgroundResource(R.drawable.menudialog_center_selector);
            } else {
                if (lenth == 1) {
                    tv.setBackgroundResource(R.drawable.menudialog_bottom_selector);
                } else {
                    tv.setBackgroundResource(R.drawable.menudialog_bottom2_selector);
                }
            }
            // The text is read back from the view at click time, which equals items[i] since
            // nothing rewrites it after creation.
            tv.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    dialogClickListener.confirm(tv.getText().toString());
                }
            });
            layout.addView(tv);
            // A one-pixel grey line goes between rows but not after the last one, so n rows
            // produce n minus 1 separators.
            if (i != lenth - 1) {
                TextView line = new TextView(context);
                LayoutParams lineParams = new LayoutParams(
                        android.view.ViewGroup.LayoutParams.MATCH_PARENT, 1);
                line.setLayoutParams(lineParams);
                line.setBackgroundResource(android.R.color.darker_gray);
                layout.addView(line);
            }
        }

        view.findViewById(R.id.ok).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Full screen width comes from getScreenWidth, which casts the context to Activity, so
        // this method needs an Activity context.
        lp.width = getScreenWidth(context);
        // Bottom gravity plus the dialogAnim window animation make the list behave like a bottom
        // sheet.
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.dialogAnim);
        dialogWindow.setAttributes(lp);
        dialog.show();
        return dialog;
    }



    /**
     * List version of the bottom sheet: rows are drawn in black, a tap reports both the row text
     * and its index, and the ok view reports onCancel, so every close through the sheet's own
     * views reaches the listener.
     */
    public static Dialog ShowDialog(Context context, String title,
                                    List<String> items, final DialogItemClickListener2 dialogClickListener) {
        final Dialog dialog = new Dialog(context, R.style.DialogStyle);
        dialog.setCancelable(false);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_radio,
                null);
        dialog.setContentView(view);
        TextView tv_title = (TextView) view.findViewById(R.id.title);
        if (title.equals("") || title == null) {
            tv_title.setVisibility(View.GONE);
            ((TextView) view.findViewById(R.id.title_divider))
                    .setVisibility(View.GONE);
        } else {
            tv_title.setText(title);
        }

        LinearLayout layout = (LinearLayout) view
                .findViewById(R.id.dialogLayout);
        layout.removeAllViews();
        // The size is read once; the loop and the last-row checks below both assume the list does
        // not change while the rows are built.
        int lenth = items.size();
        for (int i = 0; i < items.size(); i++) {
            LayoutParams itemParams = new LayoutParams(
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                    android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
            itemParams.rightMargin = 1;
            final TextView tv = new TextView(context);
            tv.setLayoutParams(itemParams);
            tv.setTextSize(14f);
            tv.setText(items.get(i));
            tv.setTextColor(context.getResources().getColor(
                    android.R.color.black));
            new DensityUtil(context);
            int padding = DensityUtil.dip2px(10);
            tv.setPadding(padding, padding, padding, padding);
            tv.setSingleLine(true);
            tv.setGravity(Gravity.CENTER);

            if (i != lenth - 1) {
                if ((title.equals("") || title == null) && i == 0)
                    tv.setBackgroundResource(R.drawable.menudialog_top2_selector);
                else
                    tv.setBackgroundResource(R.drawable.menudialog_center_selector);
            } else {
                if (lenth == 1) {
                    tv.setBackgroundResource(R.drawable.menudialog_bottom_selector);
                } else {
                    tv.setBackgroundResource(R.drawable.menudialog_bottom2_selector);
                }
            }
            // Captured per row so the callback gets the index in items, which stays exact even
            // when two rows share the same text.
            final int pos = i;

            tv.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    dialogClickListener.confirm(tv.getText().toString(), pos);
                }
            });
            layout.addView(tv);
            if (i != lenth - 1) {
                TextView line = new TextView(context);
                LayoutParams lineParams = new LayoutParams(
                        android.view.ViewGroup.LayoutParams.MATCH_PARENT, 1);
                line.setLayoutParams(lineParams);
                line.setBackgroundResource(android.R.color.darker_gray);
                layout.addView(line);
            }
        }

        // Unlike the array version, this close path notifies the listener, after the dialog is
        // dismissed.
        view.findViewById(R.id.ok).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                dialog.dismiss();
                dialogClickListener.onCancel();
            }
        });
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = getScreenWidth(context);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.dialogAnim);
        dialogWindow.setAttributes(lp);
        dialog.show();
        return dialog;
    }


    /**
     * Callback that receives a single string value from the dialogs that use it.
     */
    public interface DialogItemClickListener {
        public void confirm(String value);
    }


    /**
     * Callback for the list sheet: confirm carries the chosen row's text and index, and onCancel
     * reports the ok view.
     */
    public interface DialogItemClickListener2 {
        public void confirm(String text, int pos);

        void onCancel();
    }


    /**
     * Shows an agreement dialog whose message text, taken from the layout, carries two tappable
     * ranges that open pages through WebViewUtils. Confirm reports the fixed string confirm and
     * cancel reports cancel, each followed by closing the dialog; neither the back key nor outside
     * touches can close it.
     */
    public static Dialog showXieYiDidalog(final Context mContext, final MyDialog.OnAlertViewClickListener positiveListener) {
        if (mContext == null)
            return null;
        final Dialog dialog = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_user_xieyi,
                null);
        TextView tv_info = (TextView) view.findViewById(R.id.tv_info);
        // The spans are applied to the text already in the layout resource, so the offsets below
        // depend on that resource's wording.
        String text = tv_info.getText().toString();
        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
        // LinkMovementMethod routes touches to ClickableSpans; without it the spans would be
        // colored but never clicked.
        tv_info.setMovementMethod(LinkMovementMethod.getInstance());
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebViewUtils.openUserYx(mContext);

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(mContext, R.color.color_822887));
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebViewUtils.openYx(mContext);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(mContext, R.color.color_822887));
                ds.setUnderlineText(false);
            }
        };

        // Spans cover characters 4 to 9 and 11 to 16, end offsets exclusive; if the layout text is
        // reworded these offsets must move with it, and text shorter than 17 characters makes
        // setSpan throw.
        spannableString.setSpan(clickableSpan1, 4, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(clickableSpan2, 11, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_info.setText(spannableString);
        view.findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                positiveListener.confirm("confirm");
                // cancel here closes the dialog; because the dialog is not cancelable from
                // outside, these two buttons are its only exits.
                dialog.cancel();
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                positiveListener.cancel();
                dialog.cancel();
            }
        });
        view.setMinimumWidth(dip2px(mContext, 250));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // Horizontal decor padding of 20dp on each side keeps the card off the screen edges within
        // the fixed 350dp window width set next.
        dialogWindow.getDecorView().setPadding(dip2px(mContext, 20), 0, dip2px(mContext, 20), 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = dip2px(mContext, 350);
        dialogWindow.setAttributes(lp);
        dialog.show();

        return dialog;
    }


    /**
     * Two-button confirm dialog with caller-supplied title, tips and confirm label; empty or null
     * tips hide the tips view. The back key may close it, and that path calls neither listener
     * method.
     */
    public static Dialog showConfimDidalog(Context context, String title, String tips, String confirm,
                                           final OnAlertViewClickListener positiveListener) {
        if (context == null)
            return null;
        final Dialog dialog = new Dialog(context, R.style.DialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_confirm, null);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        ((TextView) view.findViewById(R.id.tv_confirm)).setText(confirm);
        TextView tv_tips = (TextView) view.findViewById(R.id.tv_tips);
        tv_tips.setText(tips);
        // TextUtils.isEmpty covers both null and empty strings, so either hides the tips line.
        if (TextUtils.isEmpty(tips)) {
            tv_tips.setVisibility(View.GONE);
        } else {
            tv_tips.setVisibility(View.VISIBLE);
        }
        view.findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                positiveListener.confirm("confirm");
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                positiveListener.cancel();
                dialog.dismiss();
            }
        });
        view.setMinimumWidth(dip2px(context, 250));
        dialog.setCanceledOnTouchOutside(false);
        // Cancelable is true here, unlike the alert family, so back-key dismissal bypasses the
        // listener.
        dialog.setCancelable(true);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.getDecorView().setPadding(dip2px(context, 20), 0, dip2px(context, 20), 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = dip2px(context, 350);
        dialogWindow.setAttributes(lp);
        dialog.show();

        return dialog;
    }



    /**
     * Single-button form of the confirm dialog: the cancel button and its gap view are hidden, so
     * confirm or the back key are the only ways out, and only confirm notifies the listener.
     */
    public static Dialog showOnlyConfimDidalog(Context context, String title, String tips, String confirm,
                                           final OnAlertViewClickListener positiveListener) {
        if (context == null)
            return null;
        final Dialog dialog = new Dialog(context, R.style.DialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_confirm, null);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        ((TextView) view.findViewById(R.id.tv_confirm)).setText(confirm);
        TextView tv_tips = (TextView) view.findViewById(R.id.tv_tips);
        tv_tips.setText(tips);
        if (TextUtils.isEmpty(tips)) {
            tv_tips.setVisibility(View.GONE);
        } else {
            tv_tips.setVisibility(View.VISIBLE);
        }
        view.findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                positiveListener.confirm("confirm");
                dialog.dismiss();
            }
        });
        // Hiding the gap along with the cancel button lets the confirm button take the space of
        // both.
        view.findViewById(R.id.tv_cancel).setVisibility(View.GONE);
        view.findViewById(R.id.view_gap).setVisibility(View.GONE);
        view.setMinimumWidth(dip2px(context, 250));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.getDecorView().setPadding(dip2px(context, 20), 0, dip2px(context, 20), 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = dip2px(context, 350);
        dialogWindow.setAttributes(lp);
        dialog.show();

        return dialog;
    }


    /**
     * Confirm dialog that also relabels the cancel button with the caller's text; behavior is
     * otherwise the same as the two-button form above.
     */
    public static Dialog showConfimDidalog(Context context, String title, String tips, String confirm, String cancel,
                                           final OnAlertViewClickListener positiveListener) {
        if (context == null)
            return null;
        final Dialog dialog = new Dialog(context, R.style.DialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_confirm, null);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        ((TextView) view.findViewById(R.id.tv_confirm)).setText(confirm);
        TextView tv_tips = (TextView) view.findViewById(R.id.tv_tips);
        tv_tips.setText(tips);
        ((TextView) view.findViewById(R.id.tv_cancel)).setText(cancel);
        if (TextUtils.isEmpty(tips)) {
            tv_tips.setVisibility(View.GONE);
        } else {
            tv_tips.setVisibility(View.VISIBLE);
        }
        view.findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                positiveListener.confirm("confirm");
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                positiveListener.cancel();
                dialog.dismiss();
            }
        });
        view.setMinimumWidth(dip2px(context, 250));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.getDecorView().setPadding(dip2px(context, 20), 0, dip2px(context, 20), 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = dip2px(context, 350);
        dialogWindow.setAttributes(lp);
        dialog.show();

        return dialog;
    }

    /**
     * Bottom-sheet input dialog: send passes the typed text to confirm, cancel calls cancel, and
     * the back key closes without a callback.
     */
    public static Dialog showInputDidalog(final Context mContext, final MyDialog.OnAlertViewClickListener positiveListener) {
        if (mContext == null)
            return null;
        final Dialog dialog = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_input,
                null);
        final EditText et_info = (EditText) view.findViewById(R.id.et_info);
        view.findViewById(R.id.tv_send).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String info = et_info.getEditableText().toString();
                // Empty input only shows a toast asking for content and leaves the dialog open, so
                // confirm never receives an empty string.
                if (TextUtils.isEmpty(info)) {
                    Toast.makeText(mContext, "请输入内容", Toast.LENGTH_LONG).show();
                } else {
                    positiveListener.confirm(info);
                    dialog.dismiss();
                }
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                positiveListener.cancel();
                dialog.dismiss();
            }
        });
        view.setMinimumWidth(dip2px(mContext, 250));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // Zero decor padding lets the sheet span the full screen width set below.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = getScreenWidth(mContext);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.dialogAnim);
        dialogWindow.setAttributes(lp);
        dialog.show();

        return dialog;
    }


    /**
     * Notice dialog with a single confirm button that reports the fixed string confirm; back key
     * and outside touches are disabled, so that button is the only exit.
     */
    public static Dialog showTipsDidalog(Context context, String title, String tips, String confirm,
                                         final OnAlertViewClickListener positiveListener) {
        if (context == null)
            return null;
        final Dialog dialog = new Dialog(context, R.style.DialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_tips, null);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        ((TextView) view.findViewById(R.id.tv_confirm)).setText(confirm);
        TextView tv_tips = (TextView) view.findViewById(R.id.tv_tips);
        tv_tips.setText(tips);
        if (TextUtils.isEmpty(tips)) {
            tv_tips.setVisibility(View.GONE);
        } else {
            tv_tips.setVisibility(View.VISIBLE);
        }
        view.findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                positiveListener.confirm("confirm");
                dialog.cancel();
            }
        });
        view.setMinimumWidth(dip2px(context, 250));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.getDecorView().setPadding(dip2px(context, 20), 0, dip2px(context, 20), 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = dip2px(context, 350);
        dialogWindow.setAttributes(lp);
        dialog.show();

        return dialog;
    }


    /**
     * Rating dialog that starts at five and reports the chosen integer as a string on confirm, for
     * example "3" after the bar is set to three; cancel closes it without notifying the listener.
     */
    public static Dialog showFollowDidalog(Context context, final OnAlertViewClickListener positiveListener) {
        if (context == null)
            return null;
        final Dialog dialog = new Dialog(context, R.style.DialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_follow, null);
        RatingBar ratingbar = (RatingBar) view.findViewById(R.id.ratingbar);
        TextView tv_status = (TextView) view.findViewById(R.id.tv_status);
        ratingbar.setStar(5);
        tv_status.setText(5 + "朵");
        // The current rating is kept as an Integer in the status view's tag, which the confirm
        // click later reads back.
        tv_status.setTag(R.id.tag_id, 5);
        ratingbar.setOnRatingChangeListener(new com.hedgehog.ratingbar.RatingBar.OnRatingChangeListener() {

            @Override
            public void onRatingChange(float RatingCount) {
                // The float rating is truncated, so 3.5 becomes 3; the tag always takes the
                // truncated value, while the label changes only for values 1 to 5.
                int tag = (int) RatingCount;
                tv_status.setTag(R.id.tag_id, tag);
                switch (tag) {
                    case 1:
                        tv_status.setText("1朵");
                        break;
                    case 2:
                        tv_status.setText("2朵");
                        break;
                    case 3:
                        tv_status.setText("3朵");
                        break;
                    case 4:
                        tv_status.setText("4朵");
                        break;
                    case 5:
                        tv_status.setText("5朵");
                        break;
                }
            }
        });
        view.findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unboxes the stored tag and turns it into a string; the tag is set at creation,
                // so a rating is present even if the bar was never touched.
                positiveListener.confirm((int)tv_status.getTag(R.id.tag_id)+"");
                dialog.cancel();
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        view.setMinimumWidth(dip2px(context, 250));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.getDecorView().setPadding(dip2px(context, 20), 0, dip2px(context, 20), 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = dip2px(context, 350);
        dialogWindow.setAttributes(lp);
        dialog.show();

        return dialog;
    }


    /**
     * Bottom-sheet subject picker backed by a caller-supplied adapter filled with listData.
     * Confirm passes an empty string, so the chosen subjects must be read from the adapter or the
     * data list rather than from the callback value.
     */
    public static Dialog showSubjectDialog(Context context,  String title,List<WrongTopic> listData, final SelectSubjectAdapter wrongTopAdapter, final DialogItemClickListener dialogClickListener) {
        final Dialog dialog = new Dialog(context, R.style.DialogStyle);
        // Overridden by the setCancelable(true) call just before show, so the back key does close
        // this sheet.
        dialog.setCancelable(false);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_select_subject,
                null);
        TextView textView = view.findViewById(R.id.tv_title);
        // An empty title keeps whatever text the layout defines.
        if(!TextUtils.isEmpty(title)){
            textView.setText(title);
        }
        RecyclerView rv = view.findViewById(R.id.rv);
        view.findViewById(R.id.tv_confirm).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dialogClickListener.confirm("");
                dialog.dismiss();
            }
        });
        // The data is loaded into the adapter before it is attached to the list.
        wrongTopAdapter.refresh(listData);
        rv.setAdapter(wrongTopAdapter);

        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = getScreenWidth(context);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.dialogAnim);
        dialogWindow.setAttributes(lp);
        dialog.setCancelable(true);
        dialog.show();
        return dialog;
    }


    /**
     * Variant with no header row and no confirm button, using a vertical list; the adapter
     * receives the dialog, so item handling inside the adapter can close it.
     */
    public static Dialog showSubjectDialog2(Context context,  String title,List<WrongTopic> listData, final XuexiFLAdapter wrongTopAdapter, final DialogItemClickListener dialogClickListener) {
        final Dialog dialog = new Dialog(context, R.style.DialogStyle);
        dialog.setCancelable(false);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_select_subject,
                null);
        TextView textView = view.findViewById(R.id.tv_title);
        RelativeLayout relativeLayout = view.findViewById(R.id.rl);
        relativeLayout.setVisibility(View.GONE);
        if(!TextUtils.isEmpty(title)){
            textView.setText(title);
        }
        RecyclerView rv = view.findViewById(R.id.rv);
        LinearLayoutManager linearLayoutManager =   new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        rv.setLayoutManager(linearLayoutManager);
        // The confirm button is hidden, so the listener attached to it next cannot fire while it
        // stays hidden.
        view.findViewById(R.id.tv_confirm).setVisibility(View.GONE);
        view.findViewById(R.id.tv_confirm).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dialogClickListener.confirm("");
                dialog.dismiss();
            }
        });
        // Passed before the data is loaded and before the adapter is attached, so the adapter
        // already holds the dialog when its rows are bound.
        wrongTopAdapter.setDialog(dialog);
        wrongTopAdapter.refresh(listData);
        rv.setAdapter(wrongTopAdapter);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = getScreenWidth(context);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.dialogAnim);
        dialogWindow.setAttributes(lp);
        dialog.setCancelable(true);
        dialog.show();
        return dialog;
    }


    /**
     * Same as the titled subject picker minus the title handling; the layout's own title text is
     * shown unchanged.
     */
    public static Dialog showSubjectDialog(Context context, List<WrongTopic> listData, final SelectSubjectAdapter wrongTopAdapter, final DialogItemClickListener dialogClickListener) {
        final Dialog dialog = new Dialog(context, R.style.DialogStyle);
        dialog.setCancelable(false);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_select_subject,
                null);
        RecyclerView rv = view.findViewById(R.id.rv);
        view.findViewById(R.id.tv_confirm).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dialogClickListener.confirm("");
                dialog.dismiss();
            }
        });
        wrongTopAdapter.refresh(listData);
        rv.setAdapter(wrongTopAdapter);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = getScreenWidth(context);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.dialogAnim);
        dialogWindow.setAttributes(lp);
        dialog.setCancelable(true);
        dialog.show();
        return dialog;
    }


    /**
     * Full-width dialog centered on screen that shows one text and closes through its close icon
     * or the back key.
     */
    public static Dialog showTextDialog(Context context, String text) {
        final Dialog dialog = new Dialog(context, R.style.DialogStyle);
        dialog.setCancelable(false);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_text_dialog,
                null);
        // This id is taken from a different package's R class than the rest of the file, so the id
        // must match the view inflated from layout_text_dialog.
        TextView tvContent = view.findViewById(com.cx.xxx.zdjy.R.id.tvContent);
        tvContent.setText(text);
        view.findViewById(R.id.ivClose).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = getScreenWidth(context);
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.dialogAnim);
        dialogWindow.setAttributes(lp);
        dialog.setCancelable(true);
        dialog.show();
        return dialog;
    }

    /**
     * Full-width, centered dialog with no controls of its own, so it closes by the back key or
     * when the caller dismisses the returned dialog.
     */
    public static Dialog showScanDialog(Context context){
        final Dialog dialog = new Dialog(context, R.style.DialogStyle);
        dialog.setCancelable(false);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_scan_dialog,
                null);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = getScreenWidth(context);
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.dialogAnim);
        dialogWindow.setAttributes(lp);
        dialog.setCancelable(true);
        dialog.show();
        return dialog;
    }

    /**
     * Width in pixels reported by the default display for this Activity's window manager; the cast
     * means a non-Activity context throws ClassCastException.
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        return width;
    }

    /**
     * Height counterpart of getScreenWidth, with the same Activity requirement.
     */
    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels;
        return height;
    }

    /**
     * Converts dp to pixels and rounds to nearest by adding 0.5 before truncating: 44dp at density
     * 2.625 gives 115.5, plus 0.5 is 116.0, so 116 pixels.
     */
    private static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }




    /**
     * Bottom-sheet subject tree picker: the root panel lists listData as a grid, and choosing
     * items opens deeper panels beneath it. The first listener receives the id chosen at the top
     * level, the second receives knowledge point changes, and submit passes an empty string to the
     * third; the tv_confirm view only closes the sheet.
     */
    public static Dialog showSubjectDialogNew(Context context, List<SubjectTreeBean> listData,
                                              final DialogItemClickListener xkItemClickListener,
                                              final KnowItemClickListener knowItemClickListener,
                                              final DialogItemClickListener dialogClickListener) {
        final Dialog dialog = new Dialog(context, R.style.DialogStyle);
        dialog.setCancelable(false);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_select_sub,
                null);
        LinearLayout rootView = view.findViewById(R.id.root_full);               //根View
        // Starts the cascade at tag 0, the only level whose clicks report the subject id through
        // the first listener.
        addView(context, rootView, "学科", listData, true, 0,xkItemClickListener, knowItemClickListener);

        view.findViewById(R.id.submit).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogClickListener.confirm("");
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = getScreenWidth(context);
        // WindowManager sizes use negative constants, MATCH_PARENT -1 and WRAP_CONTENT -2, so min
        // keeps such a constant unchanged; the 400-pixel limit only applies when lp.height already
        // holds a positive pixel height.
        lp.height = Math.min(400, lp.height);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.dialogAnim);
        dialogWindow.setAttributes(lp);
        dialog.setCancelable(true);
        dialog.show();

        return dialog;
    }


    /**
     * Replaces every panel at depth tag or deeper with a new panel listing mdatas, so choosing at
     * one level discards the older choices below it. Clicking an item with children opens the next
     * level: depths 0 and 1 call addView again, depth 2 and beyond call addViewSon. One path is
     * subject at tag 0, child lists at tags 1 and 2, catalog at tag 3 and knowledge points at tag
     * 4.
     */
    static void addView(Context context,LinearLayout rootView,String title,List<SubjectTreeBean> mdatas,boolean isFl,int tag,final DialogItemClickListener knowItemClickListenerXk,final KnowItemClickListener knowItemClickListener){
        LogUtils.e("tag is " + tag);
        // Children without a tag, such as fixed header views, are never removed; only panels added
        // by these methods carry a depth tag.
        int childCount = rootView.getChildCount();
        for (int a = childCount - 1; a >= 0; a--) {                              //从最新的view开始移除
            View childAt = rootView.getChildAt(a);
            if(childAt.getTag()!=null) {
                // The tag is unboxed as an Integer, so any child whose tag is not an Integer would
                // throw ClassCastException here.
                int tagView = (int) childAt.getTag();
                // Walking from the last child backwards means a removal never shifts the index of
                // a child that still has to be checked.
                if (tagView >= tag) rootView.removeView(childAt);
            }
        }
        View inflate = LayoutInflater.from(context).            //子View
                inflate(R.layout.layout_select_sub_item, null);
        TextView tvTitle = inflate.findViewById(R.id.tv_title);
        RecyclerView rcyList = inflate.findViewById(R.id.rcy_list);
        tvTitle.setText(title);

        final SubJectAdapter subJectAdapter = new SubJectAdapter(isFl);
        subJectAdapter.setNewData(mdatas);
        // Only the root call passes isFl as true, giving a three-column grid; deeper levels use a
        // one-column vertical list.
        if (isFl)
            rcyList.setLayoutManager(new GridLayoutManager(context, 3));
        else
            rcyList.setLayoutManager(new LinearLayoutManager(context));
        rcyList.setAdapter(subJectAdapter);
        // The depth tag is set before the panel is added, so the next call's removal loop can find
        // and replace it.
        inflate.setTag(tag);
        rootView.addView(inflate);
        subJectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Only the top level reports the chosen id; deeper levels call the first listener
                // never.
                if(tag == 0) knowItemClickListenerXk.confirm(mdatas.get(i).id+"");
                // Every click here tells the listener the knowledge point is cleared, since a new
                // subject or chapter invalidates any point chosen under the old one.
                knowItemClickListener.onKnowClick(null);
                //选中状态
                if (mdatas.size() > 0) {
                    // Exactly one item ends up selected: all flags are cleared and the clicked
                    // position set, so clicking item 2 of four leaves only index 2 true.
                    for (int a = 0; a < mdatas.size(); a++) {
                        mdatas.get(a).isSelect =false;
                        if (a == i)mdatas.get(a).isSelect =true;
                    }
                }
                // The same list object is handed back and redrawn so the rows pick up the new
                // selection flags.
                baseQuickAdapter.setNewData(mdatas);
                baseQuickAdapter.notifyDataSetChanged();
                SubjectTreeBean subjectTreeBean = mdatas.get(i);
                // Only items with a non-empty children list open a further level.
                if (subjectTreeBean != null && subjectTreeBean.children!=null && subjectTreeBean.children.size() > 0) {
                    //两次
                    if (tag >= 2){
                        addViewSon(context,rootView, subjectTreeBean.name, subjectTreeBean.children,false, tag+1,knowItemClickListener);
                    }else{
                        addView(context,rootView, subjectTreeBean.name, subjectTreeBean.children,false,tag+1,knowItemClickListenerXk,knowItemClickListener);
                    }
                }


            }
        });
    }


    /**
     * Shows catalog entries at depth tag as a vertical list; clicking one clears the chosen
     * knowledge point, requests that entry's knowledge points with its id as the catalogId
     * parameter, and on success shows them at depth tag plus one. Selection is not marked on this
     * level.
     */
    static void addViewSon(Context context,LinearLayout rootView,String title,List<SubjectTreeBean> mdatas,boolean isFl,int tag,final KnowItemClickListener knowItemClickListener){
//判断几层
        int childCount = rootView.getChildCount();
        // Same replacement rule as addView: panels at this depth or deeper are removed before the
        // new one is added.
        for (int a = childCount - 1; a >= 0; a--) {                              //从最新的view开始移除
            View childAt = rootView.getChildAt(a);
            if(childAt.getTag()!=null){
                int tagView = (int)childAt.getTag();
                if(tagView >= tag)rootView.removeView(childAt);
            }
        }
        View inflate = LayoutInflater.from(context).            //子View
                inflate(R.layout.layout_select_sub_item, null);
        TextView tvTitle = inflate.findViewById(R.id.tv_title);
        RecyclerView rcyList = inflate.findViewById(R.id.rcy_list);
        tvTitle.setText(title);
        rcyList.setLayoutManager(new LinearLayoutManager(context));
        final   SubJectSonAdapter subJectSonAdapter = new SubJectSonAdapter(new SubItemClickListener() {
            @Override
            public void onItemClick(SubjectTreeBean data) {
                knowItemClickListener.onKnowClick(null);
                HttpParams params = new HttpParams();
                params.put("catalogId",data.id);
                // The request is asynchronous, so the panel appears only after the response
                // arrives; if several clicks overlap, each response replaces panels from tag plus
                // one down, and the last one to arrive stays on screen.
                OkGoUtils.get("subject_tree_catalogId", "http://api.example/bsyx/api/getKnowledgePointsByCatalogId",
                        params, null, new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                String body = response.body();
                                LogUtils.e("tree sub  : \n   "+body);
                                // 1.获取json
                                SubjectTreeKnPBean subjectTreeKnPBean = new Gson().fromJson(body,SubjectTreeKnPBean.class);
                                // 2.加载数据
                                addViewKnow(context,rootView, "知识点", subjectTreeKnPBean.knowledgePoints,false, tag+1,knowItemClickListener);

                            }
                        });
            }
        });
        // The adapter was created with its click listener already in place, so it is filled and
        // attached only afterwards.
        subJectSonAdapter.setNewData(mdatas);
        rcyList.setAdapter(subJectSonAdapter);
        // Tagged one deeper than the last addView panel, so a later addView at a smaller depth
        // removes it.
        inflate.setTag(tag);
        rootView.addView(inflate);


    }



    /**
     * Last level of the cascade: lists knowledge points at depth tag, and clicking one marks it as
     * the only selected item and passes that point to the listener, the only place the listener
     * receives a non-null value.
     */
    static void addViewKnow(Context context,LinearLayout rootView,String title,List<SubjectTreeKnBean> mdatas,boolean isFl,int tag,final KnowItemClickListener knowItemClickListener){
//判断几层
        int childCount = rootView.getChildCount();
        // Removes the previous knowledge panel, and anything after it, so a fresh response from
        // addViewSon replaces rather than stacks.
        for (int a = childCount - 1; a >= 0; a--) {                              //从最新的view开始移除
            View childAt = rootView.getChildAt(a);
            if(childAt.getTag()!=null) {
                int tagView = (int) childAt.getTag();
                if (tagView >= tag) rootView.removeView(childAt);
            }
        }
        View inflate = LayoutInflater.from(context).            //子View
                inflate(R.layout.layout_select_sub_item, null);
        TextView tvTitle = inflate.findViewById(R.id.tv_title);
        RecyclerView rcyList = inflate.findViewById(R.id.rcy_list);
        tvTitle.setText(title);
        rcyList.setLayoutManager(new LinearLayoutManager(context));
        final SubKnowdapter subKnowdapter = new SubKnowdapter();
        subKnowdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //选中状态
                if (mdatas.size() > 0) {
                    // Same single-selection rule as addView: every flag is cleared and only the
                    // clicked position is set.
                    for (int a = 0; a < mdatas.size(); a++) {
                        mdatas.get(a).isSelect =false;
                        if (a == position)mdatas.get(a).isSelect =true;
                    }
                }
                adapter.setNewData(mdatas);
                adapter.notifyDataSetChanged();
                // The selected bean is reported after the list is redrawn, so the listener sees
                // the flags already updated.
                knowItemClickListener.onKnowClick(mdatas.get(position));
            }
        });
        subKnowdapter.setNewData(mdatas);
        rcyList.setAdapter(subKnowdapter);
        // Tagged with its depth so that choosing again at any shallower level removes this panel.
        inflate.setTag(tag);
        rootView.addView(inflate);


    }

}
