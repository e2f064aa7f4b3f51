package com.evtevik.feichangyunke.ui.activity.home;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.CommEntry;
import com.evtevik.feichangyunke.bean.QuestionsEntry;
import com.evtevik.feichangyunke.ui.base.BaseActivity;
import com.evtevik.feichangyunke.utils.JSonUtil;
import com.evtevik.feichangyunke.utils.OkGoUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 题目列表：按章节(search_type 2)、知识点或试卷(type 2)取一组题，逐题作答，全部答完后提交
 */
public class QuestionListActivity extends BaseActivity {
    TextView topbarTitle, tvCount, tvQues, tvBefore, tvNext, tvConfirm;
    RecyclerView rvChoose;
    EditText etAnswer;

    String chapterId, type, sid, tk_type, search_type, title;
    int taskId;
    List<QuestionsEntry> list = new ArrayList<>();
    List<String> options = new ArrayList<>();
    String[] answers;
    int index;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_question_list;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        chapterId = extras.getString("chapterId");
        type = extras.getString("type");
        sid = extras.getString("sid");
        tk_type = extras.getString("tk_type");
        search_type = extras.getString("search_type");
        title = extras.getString("title");
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {
        topbarTitle = findViewById(R.id.topbar_title);
        tvCount = findViewById(R.id.tv_count);
        tvQues = findViewById(R.id.tv_ques);
        tvBefore = findViewById(R.id.tv_before);
        tvNext = findViewById(R.id.tv_next1);
        tvConfirm = findViewById(R.id.tv_confirm);
        rvChoose = findViewById(R.id.rv_choose);
        etAnswer = findViewById(R.id.et_answer);
        topbarTitle.setText(TextUtils.isEmpty(title) ? "练习" : title);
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
                String letter = String.valueOf((char) ('A' + position));
                boolean on = letter.equals(answers[index]);
                tv.setText(options.get(position));
                tv.setSelected(on);
                tv.setTextColor(on ? Color.parseColor("#2965E7") : Color.parseColor("#333333"));
                tv.setOnClickListener(v -> {
                    answers[index] = letter;
                    notifyDataSetChanged();
                });
            }

            @Override
            public int getItemCount() {
                return options.size();
            }
        });
        tvBefore.setOnClickListener(v -> show(index - 1));
        tvNext.setOnClickListener(v -> show(index + 1));
        tvConfirm.setOnClickListener(v -> confirm());
        showLoadingDialog("");
        getQuestions();
    }

    void getQuestions() {
        HttpParams params = new HttpParams();
        params.put("chapterId", chapterId);
        params.put("type", type);
        params.put("sid", sid);
        params.put("tk_type", tk_type);
        params.put("search_type", search_type);
        OkGoUtils.get("getTask", "http://api.example/bsyx/api/xueke/getTask", params, null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoadingDialog();
                QuestionsEntry entry = JSonUtil.pramQuestions(response.body());
                if (entry.commEntry.code != 200) {
                    showToast(entry.commEntry.msg);
                } else if (entry.list == null || entry.list.isEmpty()) {
                    showToast("暂无习题数据");
                } else {
                    taskId = entry.taskId;
                    list = entry.list;
                    answers = new String[list.size()];
                    show(0);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideLoadingDialog();
            }
        });
    }

    /** 保存当前文字答案后显示第 i 题：有选项的点选，没有选项的填写 */
    void show(int i) {
        saveText();
        index = i;
        QuestionsEntry q = list.get(i);
        tvCount.setText((i + 1) + "/" + list.size());
        tvQues.setText(Html.fromHtml(q.stem));
        options.clear();
        try {
            JSONArray array = new JSONArray(q.options);
            for (int k = 0; k < array.length(); k++) options.add(array.optString(k));
        } catch (JSONException e) {
            // 没有选项：填空/解答题
        }
        rvChoose.setVisibility(options.isEmpty() ? View.GONE : View.VISIBLE);
        etAnswer.setVisibility(options.isEmpty() ? View.VISIBLE : View.GONE);
        etAnswer.setText(options.isEmpty() && answers[i] != null ? answers[i] : "");
        rvChoose.getAdapter().notifyDataSetChanged();
        tvBefore.setVisibility(i > 0 ? View.VISIBLE : View.INVISIBLE);
        tvNext.setVisibility(i < list.size() - 1 ? View.VISIBLE : View.GONE);
        tvConfirm.setVisibility(i == list.size() - 1 ? View.VISIBLE : View.GONE);
    }

    private void saveText() {
        if (answers != null && options.isEmpty()) {
            String s = etAnswer.getText().toString().trim();
            answers[index] = s.isEmpty() ? null : s;
        }
    }

    void confirm() {
        saveText();
        for (int i = 0; i < answers.length; i++) {
            if (answers[i] == null) {
                showToast("你还有题没有回答哦!");
                show(i);
                return;
            }
        }
        JSONObject body = new JSONObject();
        try {
            JSONArray questions = new JSONArray();
            for (int i = 0; i < list.size(); i++) {
                questions.put(new JSONObject().put("qsaId", list.get(i).qsaId).put("studentAnswers", answers[i]));
            }
            body.put("questions", questions);
            body.put("taskId", taskId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showLoadingDialog("");
        OkGoUtils.postByJson("uploadTaskAnswer", "http://api.example/bsyx/api/xueke/uploadTaskAnswer", body, null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoadingDialog();
                CommEntry comm = JSonUtil.pramCommJson(response.body());
                showToast(comm.msg);
                if (comm.code == 200) {
                    setResult(RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideLoadingDialog();
            }
        });
    }
}
