/*
 * Builds a five-tab course detail panel from the detail_content layout, where each tab header
 * shows exactly one of five content containers. Callers fill the tabs through the public setters
 * after construction. setContentId stores the course id and type, which the note save button
 * reuses later, and loads the saved note into the editor. Tapping a table-of-contents entry parses
 * the start of its time range and passes it in milliseconds to the static OnDetailContentClick
 * listener.
 */
package com.evtevik.feichangyunke.ui.weight;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.CoursesDetailEntry;
import com.evtevik.feichangyunke.bean.KcDaoDuEntry;
import com.evtevik.feichangyunke.ui.adapter.DetailContentAdapter;
import com.evtevik.feichangyunke.utils.JSonUtil;
import com.evtevik.feichangyunke.utils.OkGoUtils;
import com.evtevik.feichangyunke.utils.OnMultiClickListener;

import java.util.ArrayList;

public class DetailContentView extends LinearLayout {
    private TextView tv0, tv1, tv2, tv3, tv4;
    private View v0, v1, v2, v3, v4;
    private NestedScrollView sv, sv1;
    private LinearLayout ll1;
    private RelativeLayout rl2, rl3;
    private LinearLayout llRecord;
    private RecyclerView rv;
    private DetailContentAdapter adapter;
    private WebView tvEvaluation;
    private MindMapView vNaotu;
    private EditText etRecord;
    private Button btConfirm;
    private Context mContext;
    /**
     * The field is static, so one listener is shared by every DetailContentView. The
     * table-of-contents click handler reads it only when an item is tapped.
     */
    public static OnDetailContentClick mClick;
    private TextView tvEmpty3;
    private TextView tvEmpty2;

    public DetailContentView(Context context) {
        this(context, null);
    }

    public DetailContentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DetailContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        setOrientation(LinearLayout.VERTICAL);
        // The layout is inflated without a parent, so its root layout params are not used. addView
        // at the end of init supplies match-parent width and wrap-content height instead.
        View view = LayoutInflater.from(context).inflate(R.layout.detail_content, null);
        // The order of these calls is required. setSelect and the adapter need the views found by
        // initView, and initEvent registers a listener on the adapter that initData creates;
        // swapping them would dereference null fields.
        initView(view);
        initData();
        initEvent();
        addView(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    private void initView(View view) {
        tv0 = view.findViewById(R.id.tv_0);
        v0 = view.findViewById(R.id.v_0);

        tv1 = view.findViewById(R.id.tv_1);
        v1 = view.findViewById(R.id.v_1);

        tv2 = view.findViewById(R.id.tv_2);
        v2 = view.findViewById(R.id.v_2);

        tv3 = view.findViewById(R.id.tv_3);
        v3 = view.findViewById(R.id.v_3);

        tv4 = view.findViewById(R.id.tv_4);
        v4 = view.findViewById(R.id.v_4);

        sv = view.findViewById(R.id.sv);
        tvEvaluation = view.findViewById(R.id.tv_evaluation);
        rv = view.findViewById(R.id.rv);
        vNaotu = view.findViewById(R.id.v_naotu);
        llRecord = view.findViewById(R.id.ll_record);
        etRecord = view.findViewById(R.id.et_record);
        btConfirm = view.findViewById(R.id.btConfirm);
        rv.setNestedScrollingEnabled(true);
        sv1 = view.findViewById(R.id.sv1);
        ll1 = view.findViewById(R.id.ll1);
        rl2 = view.findViewById(R.id.rl2);
        tvEmpty2 = view.findViewById(R.id.tv_empty2);
        rl3 = view.findViewById(R.id.rl3);
        tvEmpty3 = view.findViewById(R.id.tv_empty3);
    }

    private void initData() {
        setSelect(0);
        adapter = new DetailContentAdapter(mContext);
        rv.setAdapter(adapter);
    }

    /**
     * Every header is first reset to unselected with a normal typeface and a hidden indicator, and
     * every container is hidden. Then only the chosen tab is turned back on. A pos outside 0..4
     * leaves all tabs unselected and all containers hidden.
     */
    private void setSelect(int pos) {
        tv0.setSelected(false);
        tv1.setSelected(false);
        tv2.setSelected(false);
        tv3.setSelected(false);
        tv4.setSelected(false);

        tv0.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv4.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        v0.setVisibility(View.GONE);
        v1.setVisibility(View.GONE);
        v2.setVisibility(View.GONE);
        v3.setVisibility(View.GONE);
        v4.setVisibility(View.GONE);

        sv.setVisibility(GONE);
        sv1.setVisibility(GONE);
        rl2.setVisibility(GONE);
        rl3.setVisibility(GONE);
        llRecord.setVisibility(View.GONE);

        switch (pos) {
            case 0:
                tv0.setSelected(true);
                v0.setVisibility(View.VISIBLE);
                sv1.setVisibility(VISIBLE);
                break;
            case 1:
                tv1.setSelected(true);
                v1.setVisibility(View.VISIBLE);
                sv.setVisibility(VISIBLE);

                break;
            case 2:
                tv2.setSelected(true);
                v2.setVisibility(View.VISIBLE);
                rl2.setVisibility(VISIBLE);
                break;
            case 3:
                tv3.setSelected(true);
                v3.setVisibility(View.VISIBLE);
                rl3.setVisibility(VISIBLE);
                break;
            case 4:
                tv4.setSelected(true);
                v4.setVisibility(View.VISIBLE);
                llRecord.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Both are null until setContentId runs, so until then the save button returns without sending
     * anything.
     */
    private String mId, mType;

    void initEvent() {
        tv0.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                setSelect(0);
            }
        });
        tv1.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                setSelect(1);
            }
        });
        tv2.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                setSelect(2);
            }
        });
        tv3.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                setSelect(3);
            }
        });
        tv4.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                setSelect(4);
            }
        });
        etRecord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any text, including only spaces, enables the button. The click handler trims the
                // text, so whitespace alone is posted as an empty string. Filling the editor from
                // getDetail also passes through this watcher.
                btConfirm.setEnabled(s.length() > 0);
            }
        });

        adapter.setOnItemClickListener(new DetailContentAdapter.OnClick() {
            @Override
            public void onClick(KcDaoDuEntry.StructureList.Sections item) {
                try {
                    if (mClick != null) {
                        // Only the part before the first "-" is used. For example, "01:02-03:04"
                        // becomes "01:02", which is 62 seconds, so 62000 ms is reported.
                        // Unparseable text gives -1 and therefore -1000 ms.
                        long l = convertToSeconds(item.timePoint.split("-")[0]);
                        mClick.OnRvItemClick(l * 1000L);
                    }
                } catch (Exception e) {
                    // Any failure, such as a null timePoint, is rethrown as an unchecked
                    // exception.
                    throw new RuntimeException(e);
                }
            }
        });
        btConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                String content = etRecord.getText().toString().trim();
                if (TextUtils.isEmpty(mId)) {
                    return;
                }
                HttpParams params = new HttpParams();
                params.put("content", content);
                params.put("courseId", mId);
                params.put("type", mType);

                // The response body is not read. Only success or error decides which short toast
                // is shown.
                OkGoUtils.post("addCourseNote", "http://apitest.example/bsyx/api/addCourseNote", params, null, new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ToastUtils.showShort("成功");

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastUtils.showShort("失败");

                    }
                });

            }
        });


    }

    /**
     * Accepts one to three colon-separated fields, each trimmed. For example, "45" gives 45,
     * "2:05" gives 125, and "1:02:03" gives 3723. Null, empty, four or more fields, or any
     * non-integer field gives -1.
     */
    public static int convertToSeconds(String timeStr) {
        if (timeStr == null || timeStr.isEmpty()) return -1;

        String[] parts = timeStr.trim().split(":");
        try {
            if (parts.length == 1) { // 只有秒
                return Integer.parseInt(parts[0].trim());
            } else if (parts.length == 2) { // 分:秒
                int minutes = Integer.parseInt(parts[0].trim());
                int seconds = Integer.parseInt(parts[1].trim());
                return minutes * 60 + seconds;
            } else if (parts.length == 3) { // 时:分:秒
                int hours = Integer.parseInt(parts[0].trim());
                int minutes = Integer.parseInt(parts[1].trim());
                int seconds = Integer.parseInt(parts[2].trim());
                return hours * 3600 + minutes * 60 + seconds;
            } else {
                return -1; // 格式错误
            }
        } catch (NumberFormatException e) {
            return -1; // 数字解析错误
        }
    }


    /**
     * Each call overwrites the id and type used by the save button and sends a new fetch for the
     * stored note.
     */
    public void setContentId(String id, String tye) {
        mId = id;
        mType = tye;
        getDetail(id, tye);
    }

    /**
     * Holds the same three values that the save request sends as form fields.
     */
    public class CourseNote {
        public String content;
        public String courseId;
        public String type;

        public CourseNote(String content, String courseId, String type) {
            this.content = content;
            this.courseId = courseId;
            this.type = type;
        }
    }


    /**
     * Runs a GET keyed by course id and type. On success, the parsed content replaces the editor
     * text, which also updates the save button through the TextWatcher. Only onSuccess is
     * overridden, so a failed request leaves the editor as it was.
     */
    void getDetail(String id, String tye) {
        HttpParams params = new HttpParams();
        params.put("courseId", id);
        params.put("type", tye);

        OkGoUtils.get("getUserCourseNote", "http://apitest.example/bsyx/api/getUserCourseNote", params, null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                CoursesDetailEntry entry = JSonUtil.pramCourseDetail(response.body());
                etRecord.setText(entry.content);

            }
        });
    }


    public void setCourseEvaluation(String courseEvaluation) {
        if (TextUtils.isEmpty(courseEvaluation)) {
            courseEvaluation = "暂无内容";
        }
        // With null base and history URLs, the string is rendered directly as UTF-8 HTML. An empty
        // input first becomes a placeholder message.
        tvEvaluation.loadDataWithBaseURL(null, courseEvaluation, "text/html", "UTF-8", null);
    }


    public void setMindMap(String mindMap) {
        // Empty input only reveals the empty hint and leaves the mind map view unchanged.
        if (TextUtils.isEmpty(mindMap)) {
            tvEmpty3.setVisibility(VISIBLE);

            return;
        }
        try {
            Gson gson = new Gson();
            // Gson fills MindMapNode fields from the JSON. Malformed JSON is swallowed by the
            // catch below, so neither the tree nor the empty hint changes.
            MindMapView.MindMapNode root = gson.fromJson(mindMap, MindMapView.MindMapNode.class);
            if (root != null) {
                vNaotu.setRoot(root);
            }
        } catch (JsonSyntaxException e) {

        }
    }

    /**
     * Flattens every chapter's sections into one list for the adapter. Empty input shows the empty
     * hint and returns before parsing. Only JsonSyntaxException is caught here.
     */
    public void setTableContents(String tableContents) {
        if (TextUtils.isEmpty(tableContents)) {
            tvEmpty2.setVisibility(VISIBLE);

            return;
        }
        try {
            Gson gson = new Gson();
            KcDaoDuEntry root = gson.fromJson(tableContents, KcDaoDuEntry.class);
            if (root != null) {
                String pre = "";
                ArrayList<KcDaoDuEntry.StructureList.Sections> mlist = new ArrayList<>();
                for (KcDaoDuEntry.StructureList item : root.structureList) {

                    String chapter = item.chapter;

                    for (KcDaoDuEntry.StructureList.Sections item1 : item.sections) {
                        // The first section of a chapter is marked to show its header and given
                        // the chapter name, and later sections are not. For example, chapters A
                        // with two sections and B with one give [A shown, A hidden, B shown]. pre
                        // carries over between chapters, so two adjacent chapters with equal names
                        // share a single header.
                        if (chapter.equals(pre)) {
                            item1.isShowChapter = false;
                        } else {
                            item1.isShowChapter = true;
                            item1.chapter = chapter;
                        }
                        pre = chapter;
                        mlist.add(item1);
                    }
                }
                adapter.add(mlist);
            }
        } catch (JsonSyntaxException e) {

        }
    }


    public void setIntroView(View view) {
        // Each call appends another view to the same container.
        ll1.addView(view);
    }


    public void setOnDetailContentClick(OnDetailContentClick clickHandler) {
        // This writes the static field, so it replaces the listener for every instance.
        mClick = clickHandler;
    }

    public interface OnDetailContentClick {
        /**
         * timePoint is in milliseconds, taken from the start of the tapped section's time range.
         */
        void OnRvItemClick(long timePoint);
    }
}
