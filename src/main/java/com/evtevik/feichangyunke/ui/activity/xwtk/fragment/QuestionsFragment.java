/*
 * Shows one question of a paper and reports the student's answer and navigation requests to the
 * host activity, which must implement CallBack. initViewsAndEvents reads the arguments question,
 * index, count and an optional earlier answer, and renders the stem as HTML in a web view. If
 * options parses as a JSON array, each option becomes a tappable row answered by its letter A, B,
 * C and so on; otherwise the text field takes a written answer. The host keeps the answers: a
 * choice tap reports at once, while a written answer is sent only when a click goes through
 * onViewClicked.
 */
package com.evtevik.feichangyunke.ui.activity.xwtk.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.QuestionsEntry;
import com.evtevik.feichangyunke.ui.base.BaseFragment;
import com.evtevik.feichangyunke.ui.weight.LollipopFixedWebView;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * 单题页（参数 question、index、count）：网页题干，选择题点选项、其它题填写；上一题/下一题/交卷交给宿主的 CallBack
 */
public class QuestionsFragment extends BaseFragment {
    @BindView(R.id.tv_ques)
    LollipopFixedWebView tvQues;
    @BindView(R.id.tv_next1)
    TextView tvNext1;
    @BindView(R.id.tv_before)
    TextView tvBefore;
    @BindView(R.id.tv_next2)
    TextView tvNext2;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.et_answer)
    EditText etAnswer;
    @BindView(R.id.rl_img)
    RelativeLayout rl_img;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.iv_colse)
    ImageView iv_colse;
    @BindView(R.id.rv_choose)
    RecyclerView rvChoose;
    /**
     * index is 0-based within the paper, and count is the total number of questions.
     */
    int index, count;
    /**
     * For a choice question this is the selected letter, such as "A". It is restored from the
     * arguments, so revisiting a question shows the earlier choice.
     */
    String answer;
    /**
     * An empty list means a written-answer question. This decides which input is shown and whether
     * onViewClicked reads the text field.
     */
    List<String> options = new ArrayList<>();

    public interface CallBack {
        void onAnswer(int index, String answer);

        void onMove(int index);

        void onConfirm();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_questions;
    }

    @Override
    protected void initViewsAndEvents() {
        QuestionsEntry question = (QuestionsEntry) getArguments().getSerializable("question");
        index = getArguments().getInt("index");
        count = getArguments().getInt("count");
        answer = getArguments().getString("answer");
        tvQues.loadDataWithBaseURL(null, question.stem, "text/html", "utf-8", null);
        try {
            // Options are appended in array order, so element i is answered with the letter 'A' +
            // i.
            JSONArray array = new JSONArray(question.options);
            for (int i = 0; i < array.length(); i++) options.add(array.optString(i));
        } catch (JSONException e) {
            // 没有选项：填写答案
        }
        rvChoose.setVisibility(options.isEmpty() ? View.GONE : View.VISIBLE);
        ll.setVisibility(options.isEmpty() ? View.VISIBLE : View.GONE);
        // Prefills the text only for a written question with a saved answer; otherwise the field
        // is cleared.
        etAnswer.setText(options.isEmpty() && answer != null ? answer : "");
        rvChoose.setLayoutManager(new LinearLayoutManager(mContext));
        rvChoose.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView tv = new TextView(parent.getContext());
                tv.setPadding(36, 24, 36, 24);
                return new RecyclerView.ViewHolder(tv) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                TextView tv = (TextView) holder.itemView;
                // The letter comes from the position: 0 gives "A" and 2 gives "C". It is compared
                // with answer to show the chosen row in blue.
                String letter = String.valueOf((char) ('A' + position));
                tv.setText(options.get(position));
                tv.setTextColor(Color.parseColor(letter.equals(answer) ? "#2965E7" : "#333333"));
                tv.setOnClickListener(v -> {
                    answer = letter;
                    callBack().onAnswer(index, answer);
                    // Redraws every row so the previously chosen one loses its highlight.
                    notifyDataSetChanged();
                });
            }

            @Override
            public int getItemCount() {
                return options.size();
            }
        });
        // Example with count 3: index 0 shows only next1, index 1 shows before and next2, and
        // index 2 shows before and confirm. With count 1, only confirm appears.
        tvNext1.setVisibility(index == 0 && count > 1 ? View.VISIBLE : View.GONE);
        tvBefore.setVisibility(index > 0 ? View.VISIBLE : View.GONE);
        tvNext2.setVisibility(index > 0 && index < count - 1 ? View.VISIBLE : View.GONE);
        tvConfirm.setVisibility(index == count - 1 ? View.VISIBLE : View.GONE);
        rl_img.setVisibility(View.GONE);
    }

    CallBack callBack() {
        // Throws ClassCastException if the host activity does not implement CallBack.
        return (CallBack) getActivity();
    }

    public void onViewClicked(View view) {
        // Saves the written answer before any move or confirm, so the host already has it when it
        // switches questions. Blank text is reported as null.
        if (options.isEmpty()) {
            String s = etAnswer.getText().toString().trim();
            callBack().onAnswer(index, TextUtils.isEmpty(s) ? null : s);
        }
        switch (view.getId()) {
            case R.id.tv_before:
                callBack().onMove(index - 1);
                break;
            case R.id.tv_next1:
            case R.id.tv_next2:
                callBack().onMove(index + 1);
                break;
            case R.id.tv_confirm:
                callBack().onConfirm();
                break;
            case R.id.rl_img:
            case R.id.iv_colse:
                // Both the overlay and its close button only hide the overlay.
                rl_img.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onFirstUserVisible() {
    }

    @Override
    protected void onUserVisible() {
    }
}
