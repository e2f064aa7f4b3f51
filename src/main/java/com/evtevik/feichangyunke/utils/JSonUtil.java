/*
 * Turns JSON reply strings from the app's server into the bean objects the screens use, with one
 * static parser per reply shape and no fields, so calls share no state. Most parsers first pass
 * the whole string to pramCommJson, which stores message, total and code in a CommEntry. They then
 * parse the string again to read data (or rows) into a new result object, often with nested lists
 * of fresh beans of the same type. Text fields go through myOptString, so a missing key or a JSON
 * null becomes an empty string, while numbers and flags fall back to the org.json opt defaults.
 * JSON errors are printed and swallowed, so callers get a partly filled or empty object rather
 * than an exception and must check the code or the lists themselves. The two getIsSuccess
 * overloads are the only methods that touch the UI: they show the server message in a toast when
 * the code is not 200.
 */
package com.evtevik.feichangyunke.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.BannerAdEntry;
import com.evtevik.feichangyunke.bean.CatalogsEntry;
import com.evtevik.feichangyunke.bean.CheckPointEntry;
import com.evtevik.feichangyunke.bean.ClassifySubjectEntry;
import com.evtevik.feichangyunke.bean.CommEntry;
import com.evtevik.feichangyunke.bean.CommendEntry;
import com.evtevik.feichangyunke.bean.CourseCalendarEntry;
import com.evtevik.feichangyunke.bean.CoursesDetailEntry;
import com.evtevik.feichangyunke.bean.DiscoverEntry;
import com.evtevik.feichangyunke.bean.ExaminationDetailEntry;
import com.evtevik.feichangyunke.bean.ExcelentCoursesEntry;
import com.evtevik.feichangyunke.bean.FaceImgEntry;
import com.evtevik.feichangyunke.bean.FamousSubjectEntry;
import com.evtevik.feichangyunke.bean.FileEntry;
import com.evtevik.feichangyunke.bean.FindEntry;
import com.evtevik.feichangyunke.bean.FindNewKnowEntry;
import com.evtevik.feichangyunke.bean.FinishClassEntry;
import com.evtevik.feichangyunke.bean.GradeEntry;
import com.evtevik.feichangyunke.bean.GraduateBean;
import com.evtevik.feichangyunke.bean.HelpCenterDetailEntry;
import com.evtevik.feichangyunke.bean.HelpCenterInfoEntry;
import com.evtevik.feichangyunke.bean.HelpCenterTypeEntry;
import com.evtevik.feichangyunke.bean.HistorySchedule;
import com.evtevik.feichangyunke.bean.JingPingClasstEntry;
import com.evtevik.feichangyunke.bean.KnokEntry;
import com.evtevik.feichangyunke.bean.KnowledgeEntry;
import com.evtevik.feichangyunke.bean.LearnInfoEntry;
import com.evtevik.feichangyunke.bean.LiveCourseEntry;
import com.evtevik.feichangyunke.bean.LoginEntry;
import com.evtevik.feichangyunke.bean.MistakesQuestionsEntry;
import com.evtevik.feichangyunke.bean.MsgHomeEntry;
import com.evtevik.feichangyunke.bean.MultipleEntry;
import com.evtevik.feichangyunke.bean.OfflineWorkEntry;
import com.evtevik.feichangyunke.bean.PalyHisEntry;
import com.evtevik.feichangyunke.bean.ParentInfoEntry;
import com.evtevik.feichangyunke.bean.PointsCatlogsEntry;
import com.evtevik.feichangyunke.bean.PointsEntry;
import com.evtevik.feichangyunke.bean.PracticeZJEntry;
import com.evtevik.feichangyunke.bean.QuestionEntry;
import com.evtevik.feichangyunke.bean.QuestionsEntry;
import com.evtevik.feichangyunke.bean.RecommendsEntry;
import com.evtevik.feichangyunke.bean.ReportEntry;
import com.evtevik.feichangyunke.bean.ResolveEntry;
import com.evtevik.feichangyunke.bean.SingleSubRptEntry;
import com.evtevik.feichangyunke.bean.StaticeicsEntry;
import com.evtevik.feichangyunke.bean.TjReportEntry;
import com.evtevik.feichangyunke.bean.UploadImgEntry;
import com.evtevik.feichangyunke.bean.UserDeptEntry;
import com.evtevik.feichangyunke.bean.UserInfoEntry;
import com.evtevik.feichangyunke.bean.VersionEntry;
import com.evtevik.feichangyunke.bean.WorkCalendarEntry;
import com.evtevik.feichangyunke.bean.WrongEntry;
import com.evtevik.feichangyunke.bean.WrongScreeningEntry;
import com.evtevik.feichangyunke.bean.WrongSonEntry;
import com.evtevik.feichangyunke.bean.ZSanswerEntry;
import com.evtevik.feichangyunke.bean.ZhReportEntry;
import com.evtevik.feichangyunke.bean.me.GrowthRecord;
import com.evtevik.feichangyunke.bean.me.MyTest;
import com.evtevik.feichangyunke.bean.me.MyTestChart;
import com.evtevik.feichangyunke.bean.me.MyTestNew;
import com.evtevik.feichangyunke.bean.me.Subject;
import com.evtevik.feichangyunke.bean.me.TextDialogEntry;
import com.evtevik.feichangyunke.bean.me.WrongMe;
import com.evtevik.feichangyunke.bean.me.WrongTopic;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSonUtil {

    //    申请毕业
    public static GraduateBean pramCommGraduateJson(String jsonStr) {
        // Reads message through myOptString and data as a boolean. Any Exception is caught, not
        // only JSONException, so a bean is always returned. On malformed input it keeps only the
        // defaults GraduateBean gives its fields.
        GraduateBean graduateBean = new GraduateBean();
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            graduateBean.message = myOptString(jsonObject, "message");
            // optBoolean gives false when data is missing or is not a boolean or the text
            // "true"/"false". A reply without data therefore looks the same as a negative answer.
            graduateBean.data = jsonObject.optBoolean("data");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return graduateBean;
    }


    /**
     * Builds the shared status block that most other parsers store in their commEntry field.
     * Because every Exception is caught here, callers that assign its result never get null from
     * this method. On bad input they get a CommEntry whose code is 0, so every "code == 200" test
     * elsewhere fails for it.
     */
    public static CommEntry pramCommJson(String jsonStr) {
        CommEntry commEntry = new CommEntry();
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            commEntry.msg = myOptString(jsonObject, "message");
            // total is kept as text, so a numeric 42 in the reply becomes "42", and a missing or
            // null total becomes an empty string.
            commEntry.total = myOptString(jsonObject, "total");
            // optInt also accepts numeric strings, so "200" and 200 both give 200. A missing or
            // non-numeric code gives 0, which callers treat as failure.
            commEntry.code = jsonObject.optInt("code");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return commEntry;
    }



    /**
     * Decides success only from code. It returns true for 200 and false for anything else, and
     * shows the server message in a long toast in the false case. Toast.makeText needs a thread
     * with a Looper, normally the main thread, so call it from there. Malformed JSON is printed
     * and gives false without a toast. Example: {"code":401,"message":"expired"} shows "expired"
     * and returns false; {"code":200,"data":[]} returns true.
     */
    public static boolean getIsSuccess(Context context, String jsonStr){
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            String msg = myOptString(jsonObject,"message");
            // Read with optInt, so a missing code counts as 0 and takes the toast branch below.
            int code = jsonObject.optInt("code");
            String data = jsonObject.optString("data");
            if(code == 200){
                if(!data.equals("{}")||!data.equals("[]")){
                    return true;
                }
            }else {
                // msg comes from myOptString, so a reply without message shows an empty toast
                // instead of the text null.
                Toast.makeText(context,msg,Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Same decision as the two-argument getIsSuccess. The toast on a non-200 code appears only
     * when isShowToast is true, so silent checks can share the rule. With isShowToast false,
     * {"code":500,"message":"busy"} just returns false and nothing is shown.
     */
    public static boolean getIsSuccess(Context context, String jsonStr, boolean isShowToast) {
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            String msg = myOptString(jsonObject, "message");
            int code = jsonObject.optInt("code");
            String data = jsonObject.optString("data");
            if(code == 200){
                if(!data.equals("{}")||!data.equals("[]")){
                    return true;
                }
            }else {
                // Only the toast depends on the flag; the return value for a non-200 code is false
                // either way.
                if (isShowToast) {
                    Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return false;
    }




    /**
     * Starts from pramCommJson's status block and adds the data field as text in value1. An object
     * or array under data is kept as its JSON text, and a missing or null data gives an empty
     * string.
     */
    public static CommEntry pramXY(String jsonStr) {
        CommEntry commEntry = new CommEntry();
        try {
            // The CommEntry created above is replaced here. pramCommJson never throws, so the
            // returned object is always the one it built.
            commEntry = pramCommJson(jsonStr);
            JSONObject jsonObject = new JSONObject(jsonStr);
            commEntry.value1 = myOptString(jsonObject, "data");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return commEntry;
    }

    /**
     * Delegates wholly to pramCommGraduateJson. That method already catches every exception, so
     * the result always carries whatever message and boolean data could be read.
     */
    public static GraduateBean pramGradute(String jsonStr) {
        GraduateBean commEntry = new GraduateBean();
        try {
            commEntry = pramCommGraduateJson(jsonStr);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return commEntry;
    }

    /**
     * 登录解析
     *
     * @param jsonStr
     * @return
     */
    public static LoginEntry pramLogin(String jsonStr) {
        // Parses the login reply. The status block goes into commEntry, token and studentId come
        // from the data object, and each element of data.schools becomes its own LoginEntry
        // holding name, ids and logoUrl.
        LoginEntry commEntry = new LoginEntry();
        try {
            // The status block is read on its own, before data is looked at. Even when data is not
            // an object, commEntry still holds code and message for the caller to check.
            commEntry.commEntry = pramCommJson(jsonStr);
            JSONObject jsonObject = new JSONObject(jsonStr);
            // optJSONObject gives null when data is absent or is not an object, for example an
            // array. In that case token, studentId and schools keep whatever LoginEntry
            // initialises them to.
            JSONObject dataObject = jsonObject.optJSONObject("data");
            if (dataObject != null) {
                commEntry.token = myOptString(dataObject, "token");
                commEntry.studentId = myOptString(dataObject, "studentId");
                JSONArray schoolsArray = dataObject.optJSONArray("schools");
                // The list is created whenever data is an object, so a reply without schools
                // yields an empty list rather than null.
                commEntry.schools = new ArrayList<>();
                if (schoolsArray != null) {
                    for (int i = 0; i < schoolsArray.length(); i++) {
                        JSONObject resolveDetailObject = schoolsArray.optJSONObject(i);
                        LoginEntry loginEntry = new LoginEntry();
                        // School fields use plain optString rather than myOptString. A missing key
                        // still gives an empty string, but a JSON null skips the isNull test
                        // myOptString makes.
                        loginEntry.name = resolveDetailObject.optString("name");
                        loginEntry.ids = resolveDetailObject.optString("ids");
                        loginEntry.logoUrl = resolveDetailObject.optString("logoUrl");
                        commEntry.schools.add(loginEntry);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return commEntry;
    }


    /**
     * 飞常上课-推荐课程
     *
     * @param jsonStr
     * @return
     */
    public static RecommendsEntry pramLoginRecommends(String jsonStr) {
        // Maps each element of data to a RecommendsEntry for the recommended-course list. list
        // stays null when data is not an array; data:[] gives an empty list. Callers must tell
        // these two cases apart.
        RecommendsEntry commEntry = new RecommendsEntry();
        try {
            commEntry.commEntry = pramCommJson(jsonStr);
            JSONObject jsonObject = new JSONObject(jsonStr);
            // optJSONArray returns null for a missing data and for a data that is an object, so
            // both skip the list entirely.
            JSONArray dataArray = jsonObject.optJSONArray("data");
            if (dataArray != null) {
                commEntry.list = new ArrayList<RecommendsEntry>();
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject dataObject = dataArray.optJSONObject(i);
                    RecommendsEntry recommendsEntry = new RecommendsEntry();

                    // The JSON key is the lower-case rimg; it is stored in the camel-case field
                    // rImg.
                    recommendsEntry.rImg = myOptString(dataObject, "rimg");
                    recommendsEntry.recommendId = myOptString(dataObject, "recommendId");
                    recommendsEntry.recommendDescription = myOptString(dataObject, "recommendDescription");
                    recommendsEntry.recommendTitle = myOptString(dataObject, "recommendTitle");
                    recommendsEntry.category = myOptString(dataObject, "category");
                    recommendsEntry.tag = myOptString(dataObject, "tag");
                    // Counts use optInt, so an absent or non-numeric count reads as 0, and a
                    // decimal such as 3.7 is cut to 3.
                    recommendsEntry.lookCount = dataObject.optInt("lookCount");
                    recommendsEntry.collectionCount = dataObject.optInt("collectionCount");
                    recommendsEntry.fabulousCount = dataObject.optInt("fabulousCount");
                    recommendsEntry.commentCount = dataObject.optInt("commentCount");
                    recommendsEntry.isCheckCommentCount = dataObject.optInt("isCheckCommentCount");
                    // Flags use optBoolean, so a missing flag is false.
                    recommendsEntry.isFabulous = dataObject.optBoolean("isFabulous");
                    recommendsEntry.isNew = dataObject.optBoolean("isNew");
                    recommendsEntry.isVideo = dataObject.optBoolean("isVideo");
                    recommendsEntry.stagename = myOptString(dataObject, "stagename");
                    commEntry.list.add(recommendsEntry);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return commEntry;
    }

    /**
     * 飞常上课-推荐课程分类
     *
     * @param jsonStr
     * @return
     */
    public static RecommendsEntry pramLoginRecommendsCategory(String jsonStr) {
        // Reuses RecommendsEntry for categories. url goes into rImg, id into recommendId and
        // cateName into recommendTitle, so categories fill the same fields as recommendations.
        // Every other field of each item is left unset.
        RecommendsEntry commEntry = new RecommendsEntry();
        try {
            commEntry.commEntry = pramCommJson(jsonStr);
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONArray dataArray = jsonObject.optJSONArray("data");
            if (dataArray != null) {
                commEntry.list = new ArrayList<RecommendsEntry>();
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject dataObject = dataArray.optJSONObject(i);
                    RecommendsEntry recommendsEntry = new RecommendsEntry();

                    // The key differs from the recommendation parsers (url instead of rimg) even
                    // though the target field is the same.
                    recommendsEntry.rImg = myOptString(dataObject, "url");
                    recommendsEntry.recommendId = myOptString(dataObject, "id");
                    recommendsEntry.recommendTitle = myOptString(dataObject, "cateName");

                    commEntry.list.add(recommendsEntry);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return commEntry;
    }

    /**
     * 飞常上课-学科课程
     *
     * @param jsonStr
     * @return
     */
    public static RecommendsEntry pramBizCourses(String jsonStr) {
        // Same shape as pramLoginRecommends, but for subject courses and with different keys.
        // category and isCheckCommentCount are not read, so they keep their defaults on each item.
        RecommendsEntry commEntry = new RecommendsEntry();
        try {
            commEntry.commEntry = pramCommJson(jsonStr);
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONArray dataArray = jsonObject.optJSONArray("data");
            if (dataArray != null) {
                commEntry.list = new ArrayList<RecommendsEntry>();
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject dataObject = dataArray.optJSONObject(i);
                    RecommendsEntry recommendsEntry = new RecommendsEntry();

                    recommendsEntry.rImg = myOptString(dataObject, "rimg");
                    // The id comes from ecId and, below, the title from title, where
                    // pramLoginRecommends reads recommendId and recommendTitle.
                    recommendsEntry.recommendId = myOptString(dataObject, "ecId");
                    recommendsEntry.recommendDescription = myOptString(dataObject, "recommendDescription");
                    recommendsEntry.recommendTitle = myOptString(dataObject, "title");
                    recommendsEntry.tag = myOptString(dataObject, "tag");
                    recommendsEntry.lookCount = dataObject.optInt("lookCount");
                    recommendsEntry.collectionCount = dataObject.optInt("collectionCount");
                    recommendsEntry.fabulousCount = dataObject.optInt("fabulousCount");
                    recommendsEntry.commentCount = dataObject.optInt("commentCount");
                    recommendsEntry.isFabulous = dataObject.optBoolean("isFabulous");
                    recommendsEntry.isNew = dataObject.optBoolean("isNew");
                    recommendsEntry.isVideo = dataObject.optBoolean("isVideo");
                    recommendsEntry.stagename = myOptString(dataObject, "stagename");
                    commEntry.list.add(recommendsEntry);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return commEntry;
    }


    /**
     * 飞常知识-学科热榜课程
     *
     * @param jsonStr
     * @return
     */
    public static FamousSubjectEntry pramFamouSub(String jsonStr) {
        // Fills one FamousSubjectEntry per data element. finishCount, subjectId and subjectName
        // are strings from plain optString, and xopCid is an int that is 0 when missing. Unlike
        // most parsers here, JSON nulls are not turned into empty strings.
        FamousSubjectEntry commEntry = new FamousSubjectEntry();
        try {
            commEntry.commEntry = pramCommJson(jsonStr);
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONArray dataArray = jsonObject.optJSONArray("data");
            if (dataArray != null) {
                commEntry.list = new ArrayList<FamousSubjectEntry>();
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject dataObject = dataArray.optJSONObject(i);
                    FamousSubjectEntry FamousSubjectEntry = new FamousSubjectEntry();
                    // finishCount is kept as text even though it is a count, so a numeric 12
                    // arrives as "12".
                    FamousSubjectEntry.finishCount = dataObject.optString("finishCount");
                    FamousSubjectEntry.subjectId = dataObject.optString("subjectId");
                    FamousSubjectEntry.subjectName = dataObject.optString("subjectName");
                    FamousSubjectEntry.xopCid = dataObject.optInt("xopCid");
                    commEntry.list.add(FamousSubjectEntry);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return commEntry;
    }

    /**
     * 我的作业-作业
     *
     * @param jsonStr
     * @return
     */
    public static FinishClassEntry pramFinishClass(String jsonStr) {
        // Builds the homework list. Each data element becomes a FinishClassEntry whose fields are
        // all kept as strings exactly as the server sent them, or empty when missing; this
        // includes the question count, total points and start and end times. No date or number
        // conversion happens here, so formatting is left to the caller.
        FinishClassEntry commEntry = new FinishClassEntry();
        try {
            commEntry.commEntry = pramCommJson(jsonStr);
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONArray dataArray = jsonObject.optJSONArray("data");
            if (dataArray != null) {
                commEntry.list = new ArrayList<FinishClassEntry>();
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject dataObject = dataArray.optJSONObject(i);
                    FinishClassEntry FinishClassEntry = new FinishClassEntry();
                    FinishClassEntry.questionCount = myOptString(dataObject, "questionCount");
                    FinishClassEntry.examinationTitle = myOptString(dataObject, "examinationTitle");
                    FinishClassEntry.ewId = myOptString(dataObject, "ewId");
                    FinishClassEntry.week = myOptString(dataObject, "week");
                    FinishClassEntry.examinationEndTime = myOptString(dataObject, "examinationEndTime");
                    FinishClassEntry.examinationTotalPoints = myOptString(dataObject, "examinationTotalPoints");
                    FinishClassEntry.examinationStartTime = myOptString(dataObject, "examinationStartTime");
                    FinishClassEntry.examinationId = myOptString(dataObject, "examinationId");
                    FinishClassEntry.subjectName = myOptString(dataObject, "subjectName");
                    commEntry.list.add(FinishClassEntry);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return commEntry;
    }

    /**
     * 飞常知识-全部学科分类
     *
     * @param jsonStr
     * @return
     */
    public static ClassifySubjectEntry pramClassifysub(String jsonStr) {
        // Parses the subject classification list. tcName, tcId and name are strings, while id is
        // read as an int that is 0 when absent. Items keep the order of the data array.
        ClassifySubjectEntry commEntry = new ClassifySubjectEntry();
        try {
            commEntry.commEntry = pramCommJson(jsonStr);
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONArray dataArray = jsonObject.optJSONArray("data");
            if (dataArray != null) {
                commEntry.list = new ArrayList<ClassifySubjectEntry>();
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject dataObject = dataArray.optJSONObject(i);
                    ClassifySubjectEntry classifySubjectEntry = new ClassifySubjectEntry();
                    classifySubjectEntry.tcName = myOptString(dataObject, "tcName");
                    classifySubjectEntry.tcId = myOptString(dataObject, "tcId");
                    classifySubjectEntry.name = myOptString(dataObject, "name");
                    classifySubjectEntry.id = dataObject.optInt("id");
                    commEntry.list.add(classifySubjectEntry);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return commEntry;
    }

    /**
     * 考试答题
     *
     * @param jsonStr
     * @return QuestionsEntry
     */
    public static QuestionsEntry pramQuestions(String jsonStr) {
        // Parses an exam's question set. data.taskId is stored on the outer entry, and each
        // element of data.questions becomes a QuestionsEntry. When data is missing, taskId and
        // list keep their defaults and only commEntry is filled.
        QuestionsEntry commEntry = new QuestionsEntry();
        try {
            commEntry.commEntry = pramCommJson(jsonStr);
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONObject dataObject = jsonObject.optJSONObject("data");
            if (dataObject != null) {
                // optInt gives 0 for a missing taskId, so 0 cannot be told apart from an absent
                // one.
                int taskId = dataObject.optInt("taskId");
                List<QuestionsEntry> list = new ArrayList<QuestionsEntry>();
                JSONArray questionsArray = dataObject.optJSONArray("questions");
                // The list is built whether or not questions exists. An absent or empty questions
                // array still leaves an empty, non-null list on the result.
                if (questionsArray != null && questionsArray.length() > 0) {
                    for (int i = 0; i < questionsArray.length(); i++) {
                        JSONObject jsonObject1 = questionsArray.optJSONObject(i);
                        QuestionsEntry questionsEntry = new QuestionsEntry();
                        questionsEntry.id = myOptString(jsonObject1, "id");
                        questionsEntry.qsaId = jsonObject1.optInt("qsaId");
                        questionsEntry.kpoints = myOptString(jsonObject1, "kpoints");
                        questionsEntry.stem = myOptString(jsonObject1, "stem");
                        // options, answers and studentAnswers are kept as raw text; a nested array
                        // comes through as its JSON text. Decoding them is left to the code that
                        // shows the question.
                        questionsEntry.options = myOptString(jsonObject1, "options");
                        questionsEntry.explanation = myOptString(jsonObject1, "explanation");
                        questionsEntry.answer = myOptString(jsonObject1, "answer");
                        questionsEntry.answers = myOptString(jsonObject1, "answers");
                        questionsEntry.studentAnswers = myOptString(jsonObject1, "studentAnswers");
                        questionsEntry.isCorrect = myOptString(jsonObject1, "isCorrect");
                        questionsEntry.optionType = myOptString(jsonObject1, "optionType");
                        list.add(questionsEntry);
                    }
                }
                commEntry.taskId = taskId;
                commEntry.list = list;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return commEntry;
    }

    /**
     * 考试答题--知识点图谱
     *
     * @param jsonStr
     * @return PointsCatlogsEntry
     */
    public static PointsCatlogsEntry pramPointCatlogs(String jsonStr) {
        // Builds the knowledge-point map for an exam. data.kpoints becomes a flat list of
        // PointsEntry (id and name). data.catalogs arrives as a flat list linked by parentId and
        // is rebuilt into a tree by merge.
        PointsCatlogsEntry commEntry = new PointsCatlogsEntry();
        try {
            commEntry.commEntry = pramCommJson(jsonStr);
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONObject dataObject = jsonObject.optJSONObject("data");
            if (dataObject != null) {
                // Created as soon as data is an object, so kpoints is empty rather than null when
                // the array is missing.
                commEntry.kpoints = new ArrayList<PointsEntry>();
                JSONArray kpointsArray = dataObject.optJSONArray("kpoints");
                if (kpointsArray != null) {
                    for (int i = 0; i < kpointsArray.length(); i++) {
                        JSONObject kpointsObject = kpointsArray.optJSONObject(i);
                        PointsEntry pointsEntry = new PointsEntry();
                        pointsEntry.kpointId = kpointsObject.optInt("kpointId");
                        pointsEntry.kpointName = myOptString(kpointsObject, "kpointName");
                        commEntry.kpoints.add(pointsEntry);
                    }
                }
                // catalogs starts empty and is replaced by the tree only when at least one catalog
                // was read. catalogsEntryList collects every node and oneEntryList only the roots.
                commEntry.catalogs = new ArrayList<CatalogsEntry>();
                List<CatalogsEntry> catalogsEntryList = new ArrayList<CatalogsEntry>();
                List<CatalogsEntry> oneEntryList = new ArrayList<CatalogsEntry>();
                JSONArray catalogsArray = dataObject.optJSONArray("catalogs");
                if (catalogsArray != null) {
                    for (int i = 0; i < catalogsArray.length(); i++) {
                        JSONObject catalogObject = catalogsArray.optJSONObject(i);
                        CatalogsEntry catalogsEntry = new CatalogsEntry();
                        catalogsEntry.parentId = catalogObject.optInt("parentId");
                        catalogsEntry.id = catalogObject.optInt("id");
                        catalogsEntry.name = myOptString(catalogObject, "name");
                        // Every node starts with isLastStage false, and merge writes false again.
                        // A node without children is recognised by its empty list, not by this
                        // flag.
                        catalogsEntry.isLastStage = false;
                        catalogsEntryList.add(catalogsEntry);
                    }
                    if (catalogsEntryList.size() > 0) {
                        for (int i = 0; i < catalogsEntryList.size(); i++) {
                            CatalogsEntry catalogsEntry = catalogsEntryList.get(i);
                            // Roots are nodes whose parentId is 0. This includes nodes with no
                            // parentId key, because optInt returns 0 for them. Example:
                            // [{id:1,parentId:0},{id:2,parentId:1},{id:3,parentId:2},{id:4,parentId:0}]
                            // gives roots 1 and 4.
                            if (catalogsEntry.parentId == 0) {
                                oneEntryList.add(catalogsEntry);
                            }
                        }
                        // The tree replaces the empty list set above. Because merge returns
                        // oneEntryList, catalogs holds only the roots, each with its descendants
                        // nested in list.
                        commEntry.catalogs = merge(catalogsEntryList, oneEntryList);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return commEntry;
    }

    /**
     * Attaches children recursively. For each node in oneEntryList it scans the whole flat list
     * for nodes whose parentId equals its id, recurses into those children, then stores them in
     * the node's list. Nodes are changed in place and are shared with catalogsEntryList, and
     * oneEntryList itself is returned. Nodes whose parent chain never reaches a root are left out
     * of the tree. Ids must not form a cycle reachable from a root, for example a root whose id is
     * 0, or the recursion does not end.
     */
    public static List<CatalogsEntry> merge(List<CatalogsEntry> catalogsEntryList, List<CatalogsEntry> oneEntryList) {
        for (int i = 0; i < oneEntryList.size(); i++) {
            CatalogsEntry oneEntry = oneEntryList.get(i);
            List<CatalogsEntry> twoEntryList = new ArrayList<CatalogsEntry>();
            for (int j = 0; j < catalogsEntryList.size(); j++) {
                CatalogsEntry twoEntry = catalogsEntryList.get(j);
                // Children are matched by comparing ids, so duplicate ids attach the same children
                // under each node that carries that id.
                if (oneEntry.id == twoEntry.parentId) {
                    twoEntry.isLastStage = false;
                    twoEntryList.add(twoEntry);
                }
            }
            if (twoEntryList.size() > 0) {
                // The recursion runs before the list is attached, so grandchildren are in place
                // first. In the example, node 2 gets [3] before node 1 gets [2].
                merge(catalogsEntryList, twoEntryList);
            }
            // Assigned even when empty, so every node reached in the tree has a non-null list; in
            // the example nodes 3 and 4 get empty lists.
            oneEntry.list = twoEntryList;
        }
        return oneEntryList;
    }

    /**
     * 飞常知识 - 知识库（包含：学科、知能结构图谱）
     *
     * @param jsonStr
     * @return
     */
    public static ClassifySubjectEntry pramClassifysub2(String jsonStr) {
        // Parses knowledge-base entries into ClassifySubjectEntry using tiName, tiId, id and
        // volume. It shares the bean with pramClassifysub but fills a different set of fields, so
        // the tc fields stay unset here.
        ClassifySubjectEntry commEntry = new ClassifySubjectEntry();
        try {
            commEntry.commEntry = pramCommJson(jsonStr);
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONArray dataArray = jsonObject.optJSONArray("data");
            if (dataArray != null) {
                commEntry.list = new ArrayList<ClassifySubjectEntry>();
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject dataObject = dataArray.optJSONObject(i);
                    ClassifySubjectEntry classifySubjectEntry = new ClassifySubjectEntry();
                    classifySubjectEntry.tiName = myOptString(dataObject, "tiName");
                    classifySubjectEntry.tiId = myOptString(dataObject, "tiId");
                    classifySubjectEntry.id = dataObject.optInt("id");
                    classifySubjectEntry.volume = myOptString(dataObject, "volume");
                    commEntry.list.add(classifySubjectEntry);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return commEntry;
    }

    /**
     * 飞常知识 -- 严选精品广告
     *
     * @param jsonStr
     * @return BannerAdEntry
     */
    public static BannerAdEntry pramBannerAD(String jsonStr) {
        // Each data element becomes a BannerAdEntry carrying the cover image, name, id and target
        // URL, plus skipTypeId, sonTypeName and sonType. All of them are strings, empty when
        // absent.
        BannerAdEntry commEntry = new BannerAdEntry();
        try {
            commEntry.commEntry = pramCommJson(jsonStr);
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONArray dataArray = jsonObject.optJSONArray("data");
            if (dataArray != null) {
                commEntry.list = new ArrayList<BannerAdEntry>();
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject dataObject = dataArray.optJSONObject(i);
                    BannerAdEntry bannerAdEntry = new BannerAdEntry();
                    bannerAdEntry.advertisementCover = myOptString(dataObject, "advertisementCover");
                    bannerAdEntry.advertisementName = myOptString(dataObject, "advertisementName");
                    bannerAdEntry.advertisementId = myOptString(dataObject, "advertisementId");
                    bannerAdEntry.advertisementUrl = myOptString(dataObject, "advertisementUrl");
                    bannerAdEntry.skipTypeId = myOptString(dataObject, "skipTypeId");
                    bannerAdEntry.sonTypeName = myOptString(dataObject, "sonTypeName");
                    bannerAdEntry.sonType = myOptString(dataObject, "sonType");
                    commEntry.list.add(bannerAdEntry);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return commEntry;
    }


    /**
     * 发现新知
     *
     * @param jsonStr
     * @return FindNewKnowEntry
     */
    public static FindNewKnowEntry pramFindNewKnow(String jsonStr) {
        // Reads the list from rows rather than data. A reply that carries its list under data
        // gives a null list here. Each row's fields, counts and start and end times included, stay
        // strings.
        FindNewKnowEntry commEntry = new FindNewKnowEntry();
        try {
            commEntry.commEntry = pramCommJson(jsonStr);
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONArray rowsArray = jsonObject.optJSONArray("rows");
            if (rowsArray != null) {
                commEntry.list = new ArrayList<FindNewKnowEntry>();
                for (int i = 0; i < rowsArray.length(); i++) {
                    JSONObject dataObject = rowsArray.optJSONObject(i);
                    FindNewKnowEntry knowEntry = new FindNewKnowEntry();
                    knowEntry.courseId = myOptString(dataObject, "courseId");
                    knowEntry.teacherName = myOptString(dataObject, "teacherName");
                    knowEntry.subjectName = myOptString(dataObject, "subjectName");
                    knowEntry.thumbsUpNum = myOptString(dataObject, "thumbsUpNum");
                    knowEntry.collectNum = myOptString(dataObject, "collectNum");
                    knowEntry.playNum = myOptString(dataObject, "playNum");
                    knowEntry.cdescription = myOptString(dataObject, "cdescription");
                    knowEntry.cstartTime = myOptString(dataObject, "cstartTime");
                    knowEntry.cendTime = myOptString(dataObject, "cendTime");
                    // The keys cvideoUlr and cplaybackUlr are read with exactly these spellings,
                    // which must match what the server sends.
                    knowEntry.cvideoUlr = myOptString(dataObject, "cvideoUlr");
                    knowEntry.ctitle = myOptString(dataObject, "ctitle");
                    knowEntry.img = myOptString(dataObject, "img");
                    knowEntry.cplaybackUlr = myOptString(dataObject, "cplaybackUlr");
                    knowEntry.ctype = myOptString(dataObject, "ctype");
                    commEntry.list.add(knowEntry);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return commEntry;
    }


    /**
     * 飞常知识--知识精选
     *
     * @param jsonStr
     * @return MultipleEntry
     */
    public static MultipleEntry praMoreMulite(String jsonStr) {
        // Parses the featured rows (from rows) into MultipleEntry items and gives each one of four
        // background drawables in turn. Counts and flags such as isVideo are kept as strings; only
        // id is read as a number.
        MultipleEntry commEntry = new MultipleEntry();
        try {
            commEntry.commEntry = pramCommJson(jsonStr);
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONArray rowsArray = jsonObject.optJSONArray("rows");
            if (rowsArray != null) {
                commEntry.list = new ArrayList<MultipleEntry>();
                // flag is declared outside the loop, so it runs 0, 1, 2, 3, 0 across rows. Rows 0
                // to 5 get bg_multipe1, 2, 3, 4, 1, 2. The background depends only on the row's
                // position in the reply, not on its content.
                int flag = 0;
                for (int i = 0; i < rowsArray.length(); i++) {
                    JSONObject data2Object = rowsArray.optJSONObject(i);
                    MultipleEntry knowEntry = new MultipleEntry();

                    knowEntry.openType = myOptString(data2Object, "openType");
                    knowEntry.cateId = myOptString(data2Object, "cateId");
                    knowEntry.author = myOptString(data2Object, "author");
                    knowEntry.institutionName = myOptString(data2Object, "institutionName");
                    knowEntry.createTime = myOptString(data2Object, "createTime");
                    knowEntry.updateTime = myOptString(data2Object, "updateTime");
                    knowEntry.collectionCount = myOptString(data2Object, "collectionCount");
                    knowEntry.fabulousCount = myOptString(data2Object, "fabulousCount");
                    knowEntry.commentCount = myOptString(data2Object, "commentCount");
                    knowEntry.category = myOptString(data2Object, "category");
                    knowEntry.isVideo = myOptString(data2Object, "isVideo");
                    knowEntry.rrecommendType = myOptString(data2Object, "rrecommendType");
                    knowEntry.rid = myOptString(data2Object, "rid");
                    knowEntry.rlookCount = myOptString(data2Object, "rlookCount");
                    knowEntry.rdescription = myOptString(data2Object, "rdescription");
                    knowEntry.risShow = myOptString(data2Object, "risShow");
                    knowEntry.rtitle = myOptString(data2Object, "rtitle");
                    knowEntry.rimg = myOptString(data2Object, "rimg");
                    knowEntry.rresume = myOptString(data2Object, "rresume");
                    knowEntry.id = data2Object.optInt("id");
                    //设置背景
                    switch (flag) {
                        case 0:
                            knowEntry.bgView = R.drawable.bg_multipe1;
                            flag++;
                            break;
                        case 1:
                            knowEntry.bgView = R.drawable.bg_multipe2;
                            flag++;
                            break;
                        case 2:
                            knowEntry.bgView = R.drawable.bg_multipe3;
                            flag++;
                            break;
                        case 3:
                            knowEntry.bgView = R.drawable.bg_multipe4;
                            // Resetting to 0 after the fourth case starts the cycle again at
                            // bg_multipe1.
                            flag = 0;
                            break;
                    }
                    commEntry.list.add(knowEntry);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return commEntry;
    }

    /**
     * 飞常知识--全部-知识专辑
     *
     * @param jsonStr
     * @return PracticeZJEntry
     */
    public static PracticeZJEntry pramPracticeZJ(String jsonStr) {
        // The list comes from data, despite the variable name. Each element gives a
        // PracticeZJEntry with tcName, tcId and isLastStage.
        PracticeZJEntry commEntry = new PracticeZJEntry();
        try {
            commEntry.commEntry = pramCommJson(jsonStr);
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONArray rowsArray = jsonObject.optJSONArray("data");
            if (rowsArray != null) {
                commEntry.list = new ArrayList<PracticeZJEntry>();
                for (int i = 0; i < rowsArray.length(); i++) {
                    JSONObject data2Object = rowsArray.optJSONObject(i);
                    PracticeZJEntry knowEntry = new PracticeZJEntry();
                    knowEntry.tcName = myOptString(data2Object, "tcName");
                    // isLastStage is kept as text, so a JSON true arrives as "true" and callers
                    // compare strings rather than booleans.
                    knowEntry.isLastStage = myOptString(data2Object, "isLastStage");
                    knowEntry.tcId = myOptString(data2Object, "tcId");
                    commEntry.list.add(knowEntry);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return commEntry;
    }

    /**
     * 飞常上课 - 精品课程
     *
     * @param jsonStr
     * @return JingPingClasstEntry
     */
    public static JingPingClasstEntry pramJingPingClass(String jsonStr) {
        // Parses the premium course list into JingPingClasstEntry items. Counts default to 0 and
        // booleans to false when missing. Both ecLookCount and lookCount are kept as separate
        // fields.
        JingPingClasstEntry commEntry = new JingPingClasstEntry();
        try {
            commEntry.commEntry = pramCommJson(jsonStr);
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONArray rowsArray = jsonObject.optJSONArray("data");
            if (rowsArray != null) {
                commEntry.list = new ArrayList<JingPingClasstEntry>();
                for (int i = 0; i < rowsArray.length(); i++) {
                    JSONObject data2Object = rowsArray.optJSONObject(i);
                    JingPingClasstEntry knowEntry = new JingPingClasstEntry();
                    knowEntry.ecCover = myOptString(data2Object, "ecCover");
                    knowEntry.ecUpdateTime = myOptString(data2Object, "ecUpdateTime");
                    knowEntry.teacherName = myOptString(data2Object, "teacherName");
                    knowEntry.ecId = myOptString(data2Object, "ecId");
                    knowEntry.ecVideoUrl = myOptString(data2Object, "ecVideoUrl");
                    knowEntry.ecTitle = myOptString(data2Object, "ecTitle");
                    knowEntry.ecDescription = myOptString(data2Object, "ecDescription");
                    knowEntry.subjectName = myOptString(data2Object, "subjectName");
                    knowEntry.knowledgeName = myOptString(data2Object, "knowledgeName");
                    knowEntry.ecLookCount = data2Object.optInt("ecLookCount");
                    knowEntry.lookCount = data2Object.optInt("lookCount");
                    knowEntry.collectionCount = data2Object.optInt("collectionCount");
                    knowEntry.fabulousCount = data2Object.optInt("fabulousCount");
                    // The comment count uses the snake_case key comment_count while the other
                    // counts are camelCase; each key must match the server's spelling.
                    knowEntry.commentCount = data2Object.optInt("comment_count");
                    knowEntry.isCheckCommentCount = data2Object.optInt("isCheckCommentCount");
                    knowEntry.isFabulous = data2Object.optBoolean("isFabulous");
                    knowEntry.isNew = data2Object.optBoolean("isNew");
                    knowEntry.stagename = myOptString(data2Object, "stagename");
                    knowEntry.gName = myOptString(data2Object, "gName");
                    knowEntry.gradeName = myOptString(data2Object, "gradeName");
                    knowEntry.subjectAlias = myOptString(data2Object, "subjectAlias");
                    knowEntry.coursePlayId = myOptString(data2Object, "coursePlayId");
                    commEntry.list.add(knowEntry);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return commEntry;
    }

    /**
     * 我的收藏 -课程收藏
     *
     * @param jsonStr
     * @return JingPingClasstEntry
     */
    public static JingPingClasstEntry pramJingPingClass2(String jsonStr) {
        // Same mapping as pramJingPingClass, for the course-favourites list. ecLookCount,
        // gradeName and coursePlayId are not read, so those fields keep their defaults on each
        // item.
        JingPingClasstEntry commEntry = new JingPingClasstEntry();
        try {
            commEntry.commEntry = pramCommJson(jsonStr);
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONArray rowsArray = jsonObject.optJSONArray("data");
            if (rowsArray != null) {
                commEntry.list = new ArrayList<JingPingClasstEntry>();
                for (int i = 0; i < rowsArray.length(); i++) {
                    JSONObject data2Object = rowsArray.optJSONObject(i);
                    JingPingClasstEntry knowEntry = new JingPingClasstEntry();
                    knowEntry.ecCover = myOptString(data2Object, "ecCover");
                    knowEntry.ecUpdateTime = myOptString(data2Object, "ecUpdateTime");
                    knowEntry.teacherName = myOptString(data2Object, "teacherName");
                    knowEntry.ecId = myOptString(data2Object, "ecId");
                    knowEntry.ecVideoUrl = myOptString(data2Object, "ecVideoUrl");
                    knowEntry.ecTitle = myOptString(data2Object, "ecTitle");
                    knowEntry.ecDescription = myOptString(data2Object, "ecDescription");
                    knowEntry.subjectName = myOptString(data2Object, "subjectName");
                    knowEntry.knowledgeName = myOptString(data2Object, "knowledgeName");
                    knowEntry.lookCount = data2Object.optInt("lookCount");
                    knowEntry.collectionCount = data2Object.optInt("collectionCount");
                    knowEntry.fabulousCount = data2Object.optInt("fabulousCount");
                    knowEntry.commentCount = data2Object.optInt("comment_count");
                    knowEntry.isCheckCommentCount = data2Object.optInt("isCheckCommentCount");
                    knowEntry.isFabulous = data2Object.optBoolean("isFabulous");
                    knowEntry.isNew = data2Object.optBoolean("isNew");
                    knowEntry.stagename = myOptString(data2Object, "stagename");
                    knowEntry.gName = myOptString(data2Object, "gName");
                    knowEntry.subjectAlias = myOptString(data2Object, "subjectAlias");
                    commEntry.list.add(knowEntry);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return commEntry;
    }


    /**
     * 飞常知识--个性化学起来
     *
     * @param jsonStr
     * @return JingPingClasstEntry
     */
    public static JingPingClasstEntry pramBizCoursesJP(String jsonStr) {
        // Maps a differently keyed course list onto the same JingPingClasstEntry fields that
        // pramJingPingClass fills. No cover image is read, so ecCover stays unset, and here
        // commentCount uses the camelCase key.
        JingPingClasstEntry commEntry = new JingPingClasstEntry();
        try {
            commEntry.commEntry = pramCommJson(jsonStr);
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONArray rowsArray = jsonObject.optJSONArray("data");
            if (rowsArray != null) {
                commEntry.list = new ArrayList<JingPingClasstEntry>();
                for (int i = 0; i < rowsArray.length(); i++) {
                    JSONObject data2Object = rowsArray.optJSONObject(i);
                    JingPingClasstEntry knowEntry = new JingPingClasstEntry();
                    knowEntry.ecUpdateTime = myOptString(data2Object, "ecUpdateTime");
                    knowEntry.teacherName = myOptString(data2Object, "teacherName");
                    // The id comes from cid and, below, the title from title, rather than ecId and
                    // ecTitle.
                    knowEntry.ecId = myOptString(data2Object, "cid");
                    knowEntry.ecVideoUrl = myOptString(data2Object, "ecVideoUrl");
                    knowEntry.ecTitle = myOptString(data2Object, "title");
                    // classNames is stored in ecDescription, so on these items that field holds
                    // class names, not a description.
                    knowEntry.ecDescription = myOptString(data2Object, "classNames");
                    knowEntry.subjectName = myOptString(data2Object, "subjectName");
                    knowEntry.knowledgeName = myOptString(data2Object, "knowledgeName");
                    knowEntry.lookCount = data2Object.optInt("lookCount");
                    knowEntry.collectionCount = data2Object.optInt("collectionCount");
                    knowEntry.fabulousCount = data2Object.optInt("fabulousCount");
                    knowEntry.commentCount = data2Object.optInt("commentCount");
                    knowEntry.isCheckCommentCount = data2Object.optInt("isCheckCommentCount");
                    knowEntry.isFabulous = data2Object.optBoolean("isFabulous");
                    knowEntry.isNew = data2Object.optBoolean("isNew");
                    commEntry.list.add(knowEntry);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return commEntry;
    }

    /**
     * 学生-信息
     *
     * @param jsonStr
     * @return
     */
    public static UserInfoEntry pramUserInfo(String jsonStr) {
        // The student profile arrives as an array whose elements have fixed roles by position. All
        // of them are merged into the single returned UserInfoEntry. Elements after index 2 are
        // ignored, and if the array is shorter the later groups keep their defaults. Example: a
        // two-element array fills the student and family fields but leaves soHobby and the other
        // so fields unset.
        UserInfoEntry commEntry = new UserInfoEntry();
        try {
            commEntry.commEntry = pramCommJson(jsonStr);
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONArray rowsArray = jsonObject.optJSONArray("data");
            if (rowsArray != null) {
                for (int i = 0; i < rowsArray.length(); i++) {
                    JSONObject data2Object = rowsArray.optJSONObject(i);
                    // Element 0 holds the student's own fields. A missing or non-object element is
                    // harmless, because myOptString turns a null object into empty strings.
                    if (i == 0) {
                        commEntry.studentHeight = myOptString(data2Object, "studentHeight");
                        commEntry.studentBirthday = myOptString(data2Object, "studentBirthday");
                        commEntry.studentRemediation = myOptString(data2Object, "studentRemediation");
                        commEntry.studentTemperamentType = myOptString(data2Object, "studentTemperamentType");
                        commEntry.studentIdentityCard = myOptString(data2Object, "studentIdentityCard");
                        commEntry.studentNameEn = myOptString(data2Object, "studentNameEn");
                        commEntry.studentBirthPlace = myOptString(data2Object, "studentBirthPlace");
                        commEntry.studentBodyWeight = myOptString(data2Object, "studentBodyWeight");
                        commEntry.studentHollandCode = myOptString(data2Object, "studentHollandCode");
                        commEntry.studentId = myOptString(data2Object, "studentId");
                        commEntry.studentConstellation = myOptString(data2Object, "studentConstellation");
                        commEntry.studentBloodType = myOptString(data2Object, "studentBloodType");
                        commEntry.studentNativePlace = myOptString(data2Object, "studentNativePlace");
                        commEntry.studentHealthy = myOptString(data2Object, "studentHealthy");
                        commEntry.studentName = myOptString(data2Object, "studentName");
                        commEntry.studentHeader = myOptString(data2Object, "studentHeader");
                        commEntry.studentPassportCard = myOptString(data2Object, "studentPassportCard");
                        commEntry.studentPhone = myOptString(data2Object, "studentPhone");
                        commEntry.studentEthnic = myOptString(data2Object, "studentEthnic");
                        commEntry.studentSex = myOptString(data2Object, "studentSex");
                        commEntry.Favoritesubject = myOptString(data2Object, "Favoritesubject");
                        commEntry.teacherPhone = myOptString(data2Object, "teacherPhone");
                        commEntry.teacherName = myOptString(data2Object, "teacherName");
                        commEntry.studentIdPhoto = myOptString(data2Object, "studentIdPhoto");
                    } else if (i == 1) {
                        commEntry.sfAddress = myOptString(data2Object, "sfAddress");
                        commEntry.sfMotherName = myOptString(data2Object, "sfMotherName");
                        commEntry.sfAtlas = myOptString(data2Object, "sfAtlas");
                        commEntry.sfFatherName = myOptString(data2Object, "sfFatherName");
                    } else if (i == 2) {
                        commEntry.soHobby = myOptString(data2Object, "soHobby");
                        commEntry.soCorporeity = myOptString(data2Object, "soCorporeity");
                        commEntry.soSpeciality = myOptString(data2Object, "soSpeciality");
                        commEntry.soCharacter = myOptString(data2Object, "soCharacter");
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return commEntry;
    }


    /**
     * Reads a profile reply whose data is a single object rather than the indexed array
     * pramUserInfo expects. Only the basic identity fields listed below are filled, and all other
     * UserInfoEntry fields keep their defaults.
     */
    public static UserInfoEntry pramUserInfo2(String jsonStr) {
        UserInfoEntry commEntry = new UserInfoEntry();
        try {
            commEntry.commEntry = pramCommJson(jsonStr);
            JSONObject jsonObject = new JSONObject(jsonStr);
            // Without a data object, every field below keeps its default and only commEntry is
            // set.
            JSONObject rowsObject = jsonObject.optJSONObject("data");
            if (rowsObject != null) {
                commEntry.studentId = myOptString(rowsObject, "studentId");//    	学生id
                commEntry.studentHeader = myOptString(rowsObject, "studentHeader");//    	学生头像
                commEntry.studentName = myOptString(rowsObject, "studentName");//     	学生姓名
                commEntry.studentXuekewang = myOptString(rowsObject, "studentXuekewang");//      学科网教育号
                commEntry.studentNickname = myOptString(rowsObject, "studentNickname");//      学生昵称
                commEntry.studentSex = myOptString(rowsObject, "studentSex");//     	学生性别
                commEntry.studentNo = myOptString(rowsObject, "studentNo");//       	学生学号
                commEntry.initPassword = myOptString(rowsObject, "initPassword");//     	初始密码
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return commEntry;
    }

    /**
     * 学生-获取直播地址
     *
     * @param jsonStr
     * @return
     */
    public static LiveCourseEntry pramLiveCourseInfo(String jsonStr) {
        // Stores the data field as text in data. If data is an object or array, its JSON text is
        // stored rather than any field inside it.
        LiveCourseEntry commEntry = new LiveCourseEntry();
        try {
            commEntry.commEntry = pramCommJson(jsonStr);
            JSONObject jsonObject = new JSONObject(jsonStr);
            // myOptString throws nothing, so in practice errors come only from parsing the string
            // above. Those reach the outer catch, which also covers non-JSON exceptions.
            try {
                commEntry.data = myOptString(jsonObject, "data");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commEntry;
    }

    /**
     * 学生-基本信息
     *
     * @param jsonStr
     * @return
     */
    public static LearnInfoEntry pramLearnInfo(String jsonStr) {
        // Copies the student's school record from the data object, all as strings: the school,
        // class and grade, the three levels firstBoName to thirdBoName, and dept_id. If data is
        // missing, every field keeps its default and only commEntry is filled.
        LearnInfoEntry commEntry = new LearnInfoEntry();
        try {
            commEntry.commEntry = pramCommJson(jsonStr);
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONObject dataObject = jsonObject.optJSONObject("data");
            if (dataObject != null) {
                commEntry.slStudyPeriod = myOptString(dataObject, "slStudyPeriod");
                commEntry.secondBoName = myOptString(dataObject, "secondBoName");
                commEntry.gradeName = myOptString(dataObject, "gradeName");
                commEntry.thirdBoName = myOptString(dataObject, "thirdBoName");
                commEntry.slStudentNo = myOptString(dataObject, "slStudentNo");
                commEntry.teacherName = myOptString(dataObject, "teacherName");
                commEntry.slSchoolName = myOptString(dataObject, "slSchoolName");
                commEntry.teacherPhone = myOptString(dataObject, "teacherPhone");
                commEntry.studentXuekewang = myOptString(dataObject, "studentXuekewang");
                commEntry.slJoinTime = myOptString(dataObject, "slJoinTime");
                commEntry.className = myOptString(dataObject, "className");
                commEntry.firstBoName = myOptString(dataObject, "firstBoName");
                commEntry.studentName = myOptString(dataObject, "studentName");
                commEntry.dept_id = myOptString(dataObject, "dept_id");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return commEntry;
    }

    /**
     * 学生-父母、监护人信息
     *
     * @param jsonStr
     * @return
     */
    public static ParentInfoEntry pramParentInfo(String jsonStr) {
        // Reads the father and mother details from data as strings, empty when absent.
        ParentInfoEntry commEntry = new ParentInfoEntry();
        try {
            commEntry.commEntry = pramCommJson(jsonStr);
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONObject dataObject = jsonObject.optJSONObject("data");
            if (dataObject != null) {
                commEntry.sfMotherPhone = myOptString(dataObject, "sfMotherPhone");
                commEntry.sfFatherEdu = myOptString(dataObject, "sfFatherEdu");
                commEntry.sfFatherCompany = myOptString(dataObject, "sfFatherCompany");
                commEntry.sfMotherCareer = myOptString(dataObject, "sfMotherCareer");
                commEntry.sfFatherNameEn = myOptString(dataObject, "sfFatherNameEn");
                commEntry.sfMotherName = myOptString(dataObject, "sfMotherName");
                commEntry.sfMotherEdu = myOptString(dataObject, "sfMotherEdu");
                commEntry.sfMotherNameEn = myOptString(dataObject, "sfMotherNameEn");
                commEntry.sfFatherPhone = myOptString(dataObject, "sfFatherPhone");
                commEntry.sfMotherCompany = myOptString(dataObject, "sfMotherCompany");
                commEntry.sfFatherName = myOptString(dataObject, "sfFatherName");
                commEntry.sfFatherCareer = myOptString(dataObject, "sfFatherCareer");
                // The keys are spelt sfFatherPosition and sfMotherPosition but the fields are
                // spelt ...Postion; code reading the bean must use the field spelling.
                commEntry.sfFatherPostion = myOptString(dataObject, "sfFatherPosition");
                commEntry.sfMotherPostion = myOptString(dataObject, "sfMotherPosition");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return commEntry;
    }


    /**
     * The string reader used by most parsers. A null object, a missing key and an explicit JSON
     * null all give an empty string. Any other value comes back through optString: numbers and
     * booleans as their text, nested objects or arrays as their JSON text. Results can therefore
     * be tested with TextUtils.isEmpty without null checks. Example: for {"a":null,"b":5} it
     * returns "" for a, "5" for b and "" for c.
     */
    public static String myOptString(JSONObject jsonObject, String str) {
        // Lets callers pass optJSONObject results straight in without checking them for null
        // first.
        if (jsonObject == null) {
            return "";
        }
        // isNull is true both when the key is absent and when its value is JSON null, so one test
        // covers both cases.
        if (jsonObject.isNull(str)) {
            return "";
        }
        // Only present, non-null values reach this line, so the fallback does not come into play
        // and the value's text is returned.
        return jsonObject.optString(str, "");
    }


    /**
     * 成长记录上传图片
     *
     * @return
     */
    public static CommEntry pramUpLoadImg(String jsonStr) {
        // Returns pramCommJson's status block with value1 set from data.absoluteUrls. It expects
        // data to be an object holding that array.
        CommEntry commEntry = null;
        try {
            commEntry = pramCommJson(jsonStr);
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONArray urlsArray = jsonObject.optJSONObject("data").optJSONArray("absoluteUrls");
            if (urlsArray != null) {
                for (int i = 0; i < urlsArray.length(); i++) {
                    // Each pass overwrites value1. For ["u1","u2"] it ends as "u2", for one URL it
                    // holds that URL, and an empty array leaves value1 unset.
                    commEntry.value1 = urlsArray.optString(i);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return commEntry;
    }

    public static CommEntry pramRate(String jsonStr) {
        // Returns pramCommJson's status block with the data field's text in value1. commEntry
        // starts as null but is always replaced, because pramCommJson catches its own exceptions
        // and returns an object.
        CommEntry commEntry = null;
        try {
            commEntry = pramCommJson(jsonStr);
            JSONObject jsonObject = new JSONObject(jsonStr);
            // Plain optString gives an empty string for a missing data and the JSON text for an
            // object or array.
            String data = jsonObject.optString("data");
            commEntry.value1 = data;

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return commEntry;
    }


    /**
     * Reads data.examinationId and, for each data.questionList item, the id, body, type and answer
     * options. Options are decoded from questionAnswer into QuestionEntry items holding name and
     * id.
     */
    public static QuestionEntry pramQuestion(String jsonStr) {
        QuestionEntry commEntry = new QuestionEntry();
        try {
            commEntry.commEntry = pramCommJson(jsonStr);
            // Only a code of 200 leads to further parsing. Error replies return just the status
            // block, with examinationId unset and a null list.
            if (commEntry.commEntry.code == 200) {
                JSONObject jsonObject = new JSONObject(jsonStr);
                JSONObject dataObject = jsonObject.optJSONObject("data");
                if (dataObject != null) {
                    commEntry.examinationId = myOptString(dataObject, "examinationId");
                    JSONArray questionListArray = dataObject.optJSONArray("questionList");
                    if (questionListArray != null) {
                        commEntry.list = new ArrayList<QuestionEntry>();
                        for (int i = 0; i < questionListArray.length(); i++) {
                            JSONObject questionObject = questionListArray.optJSONObject(i);
                            QuestionEntry questionEntry = new QuestionEntry();
                            questionEntry.questionId = myOptString(questionObject, "questionId");
                            // myOptString returns JSON text whether the server sends
                            // questionAnswer as an array or as a string that holds one, so the
                            // parse below handles both forms.
                            String questionAnswerStr = myOptString(questionObject, "questionAnswer");
                            // An empty questionAnswer skips decoding and leaves that question's
                            // questionAnswer null. Text that is not a JSON array throws
                            // JSONException, which ends the whole parse but keeps the questions
                            // added so far. Example: [{"id":"A","name":"3"}] gives one option with
                            // id A.
                            if (!TextUtils.isEmpty(questionAnswerStr)) {
                                JSONArray questionAnswerArray = new JSONArray(questionAnswerStr);
                                questionEntry.questionAnswer = new ArrayList<QuestionEntry>();
                                for (int j = 0; j < questionAnswerArray.length(); j++) {
                                    JSONObject answerObject = questionAnswerArray.optJSONObject(j);
                                    QuestionEntry questionEntry1 = new QuestionEntry();
                                    questionEntry1.name = myOptString(answerObject, "name");
                                    questionEntry1.id = myOptString(answerObject, "id");
                                    questionEntry.questionAnswer.add(questionEntry1);
                                }
                            }

                            questionEntry.questionBody = myOptString(questionObject, "questionBody");
                            questionEntry.questionType = myOptString(questionObject, "questionType");

                            commEntry.list.add(questionEntry);

                        }
                    }
                }

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return commEntry;
    }


    /**
     * Variant of pramQuestion for a reply whose data is directly an array of questions. As there,
     * nothing beyond the status block is parsed unless code is 200.
     */
    public static QuestionEntry pramQuestionZSCG(String jsonStr) {
        QuestionEntry commEntry = new QuestionEntry();
        try {
            commEntry.commEntry = pramCommJson(jsonStr);
            if (commEntry.commEntry.code == 200) {
                JSONObject jsonObject = new JSONObject(jsonStr);
                JSONArray dataObject = jsonObject.optJSONArray("data");

                if (dataObject != null) {
                    commEntry.list = new ArrayList<QuestionEntry>();
                    for (int i = 0; i < dataObject.length(); i++) {
                        JSONObject questionObject = dataObject.optJSONObject(i);
                        QuestionEntry questionEntry = new QuestionEntry();
                        // The id comes from id and, below, the type from type, where pramQuestion
                        // reads questionId and questionType.
                        questionEntry.questionId = myOptString(questionObject, "id");
                        String questionAnswerStr = myOptString(questionObject, "questionAnswer");
                        if (!TextUtils.isEmpty(questionAnswerStr)) {
                            JSONArray questionAnswerArray = new JSONArray(questionAnswerStr);
                            questionEntry.questionAnswer = new ArrayList<QuestionEntry>();
                            for (int j = 0; j < questionAnswerArray.length(); j++) {
                                JSONObject answerObject = questionAnswerArray.optJSONObject(j);
                                QuestionEntry questionEntry1 = new QuestionEntry();
                                questionEntry1.name = myOptString(answerObject, "name");
                                questionEntry1.id = myOptString(answerObject, "id");
                                questionEntry.questionAnswer.add(questionEntry1);
                            }
                        }
                        questionEntry.questionBody = myOptString(questionObject, "questionBody");
                        questionEntry.questionType = myOptString(questionObject, "type");
                        // score is kept as text and is read only by this variant.
                        questionEntry.score = myOptString(questionObject, "score");
                        commEntry.list.add(questionEntry);

                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return commEntry;
    }


    /**
     * Parses the in-class question list whatever the status code, unlike pramQuestion and
     * pramQuestionZSCG. It reads questionScore rather than score.
     */
    public static QuestionEntry pramQuestionInClass(String jsonStr) {
        QuestionEntry commEntry = new QuestionEntry();
        try {
            commEntry.commEntry = pramCommJson(jsonStr);
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONArray rowsArray = jsonObject.optJSONArray("data");
            if (rowsArray != null) {
                commEntry.list = new ArrayList<QuestionEntry>();
                for (int i = 0; i < rowsArray.length(); i++) {
                    JSONObject dataObject = rowsArray.optJSONObject(i);
                    // A null or non-object element is skipped, so it adds no empty item and the
                    // list can be shorter than the array.
                    if (dataObject != null) {
                        QuestionEntry questionInEntry = new QuestionEntry();

                        questionInEntry.questionId = myOptString(dataObject, "questionId");
                        questionInEntry.questionScore = myOptString(dataObject, "questionScore");
                        questionInEntry.questionType = myOptString(dataObject, "questionType");
                        questionInEntry.questionBody = myOptString(dataObject, "questionBody");
                        // The answer options are decoded the same way as in pramQuestion: an empty
                        // value leaves questionAnswer null, and invalid array text stops the
                        // parse.
                        String questionAnswerStr = myOptString(dataObject, "questionAnswer");
                        if (!TextUtils.isEmpty(questionAnswerStr)) {
                            JSONArray questionAnswerArray = new JSONArray(questionAnswerStr);
                            questionInEntry.questionAnswer = new ArrayList<QuestionEntry>();
                            for (int j = 0; j < questionAnswerArray.length(); j++) {
                                JSONObject answerObject = questionAnswerArray.optJSONObject(j);
                                QuestionEntry questionEntry1 = new QuestionEntry();
                                questionEntry1.name = myOptString(answerObject, "name");
                                questionEntry1.id = myOptString(answerObject, "id");
                                questionInEntry.questionAnswer.add(questionEntry1);
                            }
                        }
                        commEntry.list.add(questionInEntry);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return commEntry;
    }

    /**
     * Parses an exam report. Summary numbers come first, then two lists are built: answerStatus
     * with one ReportEntry per question and knowledgeList with counts and percentages per
     * knowledge point. Each list is null when its array is absent, and both are skipped when data
     * is missing.
     */
    public static ReportEntry pramReprot(String jsonStr) {
        ReportEntry commEntry = new ReportEntry();
        try {
            commEntry.commEntry = pramCommJson(jsonStr);
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONObject dataObject = jsonObject.optJSONObject("data");
            if (dataObject != null) {
                // Summary values use plain optString, so numbers arrive as their text, for example
                // 87.5 as "87.5".
                commEntry.questionCount = dataObject.optString("questionCount");
                commEntry.avgScore = dataObject.optString("avgScore");
                commEntry.correctCount = dataObject.optString("correctCount");
                commEntry.sumScore = dataObject.optString("sumScore");
                commEntry.totalPoints = dataObject.optString("totalPoints");
                commEntry.percentage = dataObject.optString("percentage");


                // Each answerStatus item takes score as an int, 0 when missing, and the isCheck
                // and isCorrect flags as strings.
                JSONArray answerStatusArray = dataObject.optJSONArray("answerStatus");
                if (answerStatusArray != null) {
                    commEntry.answerStatus = new ArrayList<ReportEntry>();
                    for (int i = 0; i < answerStatusArray.length(); i++) {
                        JSONObject answerStatusObject = answerStatusArray.optJSONObject(i);
                        ReportEntry reportEntry = new ReportEntry();
                        reportEntry.score = answerStatusObject.optInt("score");
                        reportEntry.isCheck = myOptString(answerStatusObject, "isCheck");
                        reportEntry.qId = myOptString(answerStatusObject, "qId");
                        reportEntry.isCorrect = myOptString(answerStatusObject, "isCorrect");
                        commEntry.answerStatus.add(reportEntry);
                    }
                }

                // Knowledge items keep tkId, tkName, the counts and knowledgePercentage as
                // strings.
                JSONArray knowledgeArray = dataObject.optJSONArray("knowledgeList");
                if (knowledgeArray != null) {
                    commEntry.knowledgeList = new ArrayList<ReportEntry>();
                    for (int i = 0; i < knowledgeArray.length(); i++) {
                        JSONObject knowledgeObject = knowledgeArray.optJSONObject(i);
                        ReportEntry reportEntry = new ReportEntry();
                        reportEntry.tkId = myOptString(knowledgeObject, "tkId");
                        reportEntry.knowledgeCount = myOptString(knowledgeObject, "knowledgeCount");
                        reportEntry.knowledgePercentage = myOptString(knowledgeObject, "knowledgePercentage");
                        reportEntry.tkName = myOptString(knowledgeObject, "tkName");
                        reportEntry.correctKnowledgeCount = myOptString(knowledgeObject, "correctKnowledgeCount");
                        commEntry.knowledgeList.add(reportEntry);

                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return commEntry;
    }

    /**
     * Reads only shareTitle, shareIcon and shareUrl from data. Plain optString gives an empty
     * string for a missing key; without data, all three keep their defaults.
     */
    public static ReportEntry pramShareReprot(String jsonStr) {
        ReportEntry commEntry = new ReportEntry();
        try {
            commEntry.commEntry = pramCommJson(jsonStr);
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONObject dataObject = jsonObject.optJSONObject("data");
            if (dataObject != null) {
                commEntry.shareTitle = dataObject.optString("shareTitle");
                commEntry.shareIcon = dataObject.optString("shareIcon");
                commEntry.shareUrl = dataObject.optString("shareUrl");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return commEntry;
    }

    /**
     * Parses answer explanations. data.count is stored as an int, and each resolveList item gives
     * the question body, the student's answer, the analysis and the correct answer, plus options
     * decoded from questionAnswer. The reply is expected to carry a data object, since count is
     * read from it directly.
     */
    public static ResolveEntry pramResolve(String jsonStr) {
        ResolveEntry commEntry = new ResolveEntry();
        try {
            commEntry.commEntry = pramCommJson(jsonStr);
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONObject dataObject = jsonObject.optJSONObject("data");
            commEntry.count = dataObject.optInt("count");
            JSONArray resolveListArray = dataObject.optJSONArray("resolveList");
            if (resolveListArray != null) {
                commEntry.list = new ArrayList<ResolveEntry>();
                for (int i = 0; i < resolveListArray.length(); i++) {
                    JSONObject resolveDetailObject = resolveListArray.optJSONObject(i);
                    ResolveEntry resolveEntry = new ResolveEntry();
                    resolveEntry.questionId = myOptString(resolveDetailObject, "questionId");
                    // As in the question parsers, questionAnswer may be an array or a string
                    // holding one, and an empty value leaves that item's questionAnswer null.
                    String questionAnswerStr = myOptString(resolveDetailObject, "questionAnswer");
                    if (!TextUtils.isEmpty(questionAnswerStr)) {
                        JSONArray questionAnswerArray = new JSONArray(questionAnswerStr);
                        resolveEntry.questionAnswer = new ArrayList<ResolveEntry>();
                        for (int j = 0; j < questionAnswerArray.length(); j++) {
                            JSONObject answerObject = questionAnswerArray.optJSONObject(j);
                            ResolveEntry questionEntry1 = new ResolveEntry();
                            questionEntry1.answer_name = myOptString(answerObject, "name");
                            questionEntry1.answer_id = myOptString(answerObject, "id");

                            // Options with an empty name are dropped, so {"id":"E","name":""}
                            // never becomes a choice; an id alone is not enough to keep an option.
                            if (!TextUtils.isEmpty(questionEntry1.answer_name)) {
                                resolveEntry.questionAnswer.add(questionEntry1);
                            }
                        }
                    }

                    resolveEntry.questionBody = myOptString(resolveDetailObject, "questionBody");
                    resolveEntry.myAnswer = myOptString(resolveDetailObject, "myAnswer");
                    resolveEntry.questionAnalysis = myOptString(resolveDetailObject, "questionAnalysis");
                    resolveEntry.correctAnswer = myOptString(resolveDetailObject, "correctAnswer");

                    commEntry.list.add(resolveEntry);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return commEntry;
    }

    /**
     * Flat knowledge-point list: tkId and tkName per element, both strings, in array order. list
     * is null when data is not an array.
     */
    public static KnowledgeEntry pramKnowledge(String jsonStr) {
        KnowledgeEntry commEntry = new KnowledgeEntry();
        try {
            commEntry.commEntry = pramCommJson(jsonStr);
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONArray dataArray = jsonObject.optJSONArray("data");
            if (dataArray != null) {
                commEntry.list = new ArrayList<KnowledgeEntry>();
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject recommendsObject = dataArray.optJSONObject(i);
                    KnowledgeEntry knowledgeEntry = new KnowledgeEntry();
                    knowledgeEntry.tkId = myOptString(recommendsObject, "tkId");
                    knowledgeEntry.tkName = myOptString(recommendsObject, "tkName");
                    commEntry.list.add(knowledgeEntry);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return commEntry;
    }


    /**
     * Builds the message home as four MsgHomeEntry items, always in the order courses, mistakes,
     * homeWorks, others. Each carries an unread count, msgType, update time, a fixed typeName
     * label, and its first message in firstCourses when present.
     */
    public static MsgHomeEntry pramMsgHome(String jsonStr) {
        MsgHomeEntry commEntry = new MsgHomeEntry();
        try {
            commEntry.commEntry = pramCommJson(jsonStr);
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONObject dataObject = jsonObject.optJSONObject("data");
            if (dataObject != null) {
                // The list is created once data is an object, and the four groups are then added
                // unconditionally, so a parsed reply always yields exactly four items.
                commEntry.list = new ArrayList<MsgHomeEntry>();
                JSONObject coursesObject = dataObject.optJSONObject("courses");
                MsgHomeEntry courseEntry = new MsgHomeEntry();
                courseEntry.courseMsgCount = myOptString(coursesObject, "courseMsgCount");
                courseEntry.msgType = myOptString(coursesObject, "msgType");
                // Each group object is expected under data. Its first-message object is optional,
                // and when absent firstCourses stays null.
                JSONObject firstCoursesObject = coursesObject.optJSONObject("firstCourses");
                if (firstCoursesObject != null) {
                    courseEntry.firstCourses = new MsgHomeEntry();
                    courseEntry.firstCourses.msgContent = myOptString(firstCoursesObject, "msgContent");
                    courseEntry.firstCourses.msgTitle = myOptString(firstCoursesObject, "msgTitle");
                    courseEntry.firstCourses.msgId = myOptString(firstCoursesObject, "msgId");
                }
                courseEntry.updateTime = myOptString(coursesObject, "updateTime");
                // typeName is a fixed label set here, not server data.
                courseEntry.typeName = "课程消息";
                commEntry.list.add(courseEntry);


                JSONObject mistakesObject = dataObject.optJSONObject("mistakes");
                MsgHomeEntry mistakesEntry = new MsgHomeEntry();
                // The count key differs per group (mistakeMsgCount here, workMsgCount and
                // otherMsgCount below), but every group stores it in courseMsgCount, so all four
                // items expose the count through one field.
                mistakesEntry.courseMsgCount = myOptString(mistakesObject, "mistakeMsgCount");
                mistakesEntry.msgType = myOptString(mistakesObject, "msgType");
                JSONObject firstMistakesObject = mistakesObject.optJSONObject("firstMistakes");
                if (firstMistakesObject != null) {
                    mistakesEntry.firstCourses = new MsgHomeEntry();
                    mistakesEntry.firstCourses.msgContent = myOptString(firstMistakesObject, "msgContent");
                    mistakesEntry.firstCourses.msgTitle = myOptString(firstMistakesObject, "msgTitle");
                    mistakesEntry.firstCourses.msgId = myOptString(firstMistakesObject, "msgId");
                }
                mistakesEntry.updateTime = myOptString(mistakesObject, "updateTime");
                mistakesEntry.typeName = "错题本消息";
                commEntry.list.add(mistakesEntry);


                JSONObject homeWorksObject = dataObject.optJSONObject("homeWorks");
                MsgHomeEntry homeWorksEntry = new MsgHomeEntry();
                // Same pattern for homework messages: the count comes from workMsgCount and the
                // first message from firstHomeWorks.
                homeWorksEntry.courseMsgCount = myOptString(homeWorksObject, "workMsgCount");
                homeWorksEntry.msgType = myOptString(homeWorksObject, "msgType");
                JSONObject firstHomeWorksObject = homeWorksObject.optJSONObject("firstHomeWorks");
                if (firstHomeWorksObject != null) {
                    homeWorksEntry.firstCourses = new MsgHomeEntry();
                    homeWorksEntry.firstCourses.msgContent = myOptString(firstHomeWorksObject, "msgContent");
                    homeWorksEntry.firstCourses.msgTitle = myOptString(firstHomeWorksObject, "msgTitle");
                    homeWorksEntry.firstCourses.msgId = myOptString(firstHomeWorksObject, "msgId");
                }
                homeWorksEntry.updateTime = myOptString(homeWorksObject, "updateTime");
                homeWorksEntry.typeName = "练习消息";
                commEntry.list.add(homeWorksEntry);


                JSONObject othersObject = dataObject.optJSONObject("others");
                MsgHomeEntry othersEntry = new MsgHomeEntry();
                // Same pattern for the last group: otherMsgCount and firstOthers.
                othersEntry.courseMsgCount = myOptString(othersObject, "otherMsgCount");
                othersEntry.msgType = myOptString(othersObject, "msgType");
                JSONObject firstOthersObject = othersObject.optJSONObject("firstOthers");
                if (firstOthersObject != null) {
                    othersEntry.firstCourses = new MsgHomeEntry();
                    othersEntry.firstCourses.msgContent = myOptString(firstOthersObject, "msgContent");
                    othersEntry.firstCourses.msgTitle = myOptString(firstOthersObject, "msgTitle");
                    othersEntry.firstCourses.msgId = myOptString(firstOthersObject, "msgId");
                }
                othersEntry.updateTime = myOptString(othersObject, "updateTime");
                othersEntry.typeName = "其它消息";
                commEntry.list.add(othersEntry);


            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return commEntry;
    }

    /**
     * Flat message list for one category. Each element keeps msgType, content, title, id and
     * update time as strings directly on the item, whereas pramMsgHome nests the first message
     * under firstCourses.
     */
    public static MsgHomeEntry pramMsgList(String jsonStr) {
        MsgHomeEntry commEntry = new MsgHomeEntry();
        try {
            commEntry.commEntry = pramCommJson(jsonStr);
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONArray dataArray = jsonObject.optJSONArray("data");
            if (dataArray != null) {
                commEntry.list = new ArrayList<MsgHomeEntry>();
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject dataObject = dataArray.optJSONObject(i);
                    MsgHomeEntry mList = new MsgHomeEntry();
                    mList.msgType = myOptString(dataObject, "msgType");
                    mList.msgContent = myOptString(dataObject, "msgContent");
                    mList.msgTitle = myOptString(dataObject, "msgTitle");
                    mList.msgId = myOptString(dataObject, "msgId");
                    mList.updateTime = myOptString(dataObject, "updateTime");

                    commEntry.list.add(mList);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return commEntry;
    }

    /**
     * 课程日历
     *
     * @param jsonStr
     * @return entry
     */
    public static CourseCalendarEntry pramCourse(String jsonStr) {
        // Parses the course calendar as a two-level list. Each data element is a day with its date
        // string and its own list of courses from courseCalendarData.
        CourseCalendarEntry entry = new CourseCalendarEntry();
        try {
            entry.commEntry = pramCommJson(jsonStr);
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONArray dataArray = jsonObject.optJSONArray("data");
            if (dataArray != null) {
                entry.list = new ArrayList<CourseCalendarEntry>();
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject dataObject = dataArray.optJSONObject(i);
                    CourseCalendarEntry calendarEntry = new CourseCalendarEntry();
                    calendarEntry.date = myOptString(dataObject, "date");
                    // A day without courseCalendarData is still added to entry.list but has a null
                    // inner list, so callers must handle that case.
                    JSONArray calendarListArray = dataObject.optJSONArray("courseCalendarData");
                    if (calendarListArray != null) {
                        calendarEntry.list = new ArrayList<CourseCalendarEntry>();
                        for (int j = 0; j < calendarListArray.length(); j++) {
                            JSONObject calendarListObject = calendarListArray.optJSONObject(j);
                            CourseCalendarEntry calendarListEntry = new CourseCalendarEntry();
                            calendarListEntry.courseTitle = myOptString(calendarListObject, "courseTitle");
                            calendarListEntry.teacherName = myOptString(calendarListObject, "teacherName");
                            calendarListEntry.watchStatus = myOptString(calendarListObject, "watchStatus");
                            calendarListEntry.startTime = myOptString(calendarListObject, "startTime");
                            calendarListEntry.endTime = myOptString(calendarListObject, "endTime");
                            calendarListEntry.courseId = myOptString(calendarListObject, "courseId");
                            calendarListEntry.isScore = myOptString(calendarListObject, "isScore");
                            calendarListEntry.endTime = myOptString(calendarListObject, "endTime");
                            calendarListEntry.subjectName = myOptString(calendarListObject, "subjectName");
                            calendarEntry.list.add(calendarListEntry);
                        }
                    }
                    // Days are added in the order of the data array; no sorting by date happens
                    // here.
                    entry.list.add(calendarEntry);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return entry;
    }

    /**
     * 历史课程
     *
     * @param jsonStr
     * @return
     */
    public static HistorySchedule pramHistoryScedule(String jsonStr) {
        // History course list. Each element carries course, teacher and timing fields as strings
        // plus playStatus and g_name, and its classInfo array becomes a nested list of
        // HistorySchedule items.
        HistorySchedule entry = new HistorySchedule();
        try {
            entry.commEntry = pramCommJson(jsonStr);
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONArray dataArray = jsonObject.optJSONArray("data");
            if (dataArray != null) {
                entry.list = new ArrayList<HistorySchedule>();
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject dataObject = dataArray.optJSONObject(i);
                    HistorySchedule calendarEntry = new HistorySchedule();
                    calendarEntry.courseTitle = myOptString(dataObject, "courseTitle");
                    calendarEntry.week = myOptString(dataObject, "week");
                    calendarEntry.isScore = myOptString(dataObject, "isScore");
                    calendarEntry.teacherName = myOptString(dataObject, "teacherName");
                    calendarEntry.watchStatus = myOptString(dataObject, "watchStatus");
                    calendarEntry.startTime = myOptString(dataObject, "startTime");
                    calendarEntry.endTime = myOptString(dataObject, "endTime");
                    calendarEntry.courseId = myOptString(dataObject, "courseId");
                    calendarEntry.subjectName = myOptString(dataObject, "subjectName");
                    calendarEntry.g_name = myOptString(dataObject, "g_name");
                    calendarEntry.playStatus = myOptString(dataObject, "playStatus");
                    // Nested items hold only classId and className. classInfo is null when the
                    // array is absent and empty when it is [].
                    JSONArray classInfoArray = dataObject.optJSONArray("classInfo");
                    if (classInfoArray != null) {
                        calendarEntry.classInfo = new ArrayList<HistorySchedule>();
                        for (int j = 0; j < classInfoArray.length(); j++) {
                            JSONObject classInfoObject = classInfoArray.optJSONObject(j);
                            HistorySchedule scheduleEntry = new HistorySchedule();

                            scheduleEntry.classId = myOptString(classInfoObject, "classId");
                            scheduleEntry.className = myOptString(classInfoObject, "className");
                            calendarEntry.classInfo.add(scheduleEntry);
                        }
                    }
                    entry.list.add(calendarEntry);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return entry;
    }


    /**
     * 学生待办
     *
     * @param jsonStr
     * @return entry
     */
    public static WorkCalendarEntry pramWork(String jsonStr) {
        // Same day-grouped layout as pramCourse, but for student to-dos. Each day has a date and a
        // list built from workCalendarData, and each task keeps its examination id, type, finish
        // flag, ewId and start and end times as strings.
        WorkCalendarEntry entry = new WorkCalendarEntry();
        try {
            entry.commEntry = pramCommJson(jsonStr);
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONArray dataArray = jsonObject.optJSONArray("data");
            if (dataArray != null) {
                entry.list = new ArrayList<WorkCalendarEntry>();
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject dataObject = dataArray.optJSONObject(i);
                    WorkCalendarEntry calendarEntry = new WorkCalendarEntry();
                    calendarEntry.date = myOptString(dataObject, "date");
                    // A day without workCalendarData is still listed, with a null inner list.
                    JSONArray calendarListArray = dataObject.optJSONArray("workCalendarData");
                    if (calendarListArray != null) {
                        calendarEntry.list = new ArrayList<WorkCalendarEntry>();
                        for (int j = 0; j < calendarListArray.length(); j++) {
                            JSONObject calendarListObject = calendarListArray.optJSONObject(j);
                            WorkCalendarEntry calendarListEntry = new WorkCalendarEntry();
                            // Inner items also read their own date and week, independently of the
                            // day they sit under.
                            calendarListEntry.date = myOptString(calendarListObject, "date");
                            calendarListEntry.examinationTitle = myOptString(calendarListObject, "examinationTitle");
                            calendarListEntry.week = myOptString(calendarListObject, "week");
                            calendarListEntry.teacherName = myOptString(calendarListObject, "teacherName");
                            calendarListEntry.examinationEndTime = myOptString(calendarListObject, "examinationEndTime");
                            calendarListEntry.examinationType = myOptString(calendarListObject, "examinationType");
                            calendarListEntry.isFinish = myOptString(calendarListObject, "isFinish");
                            calendarListEntry.ewId = myOptString(calendarListObject, "ewId");
                            calendarListEntry.examinationStartTime = myOptString(calendarListObject, "examinationStartTime");
                            calendarListEntry.examinationId = myOptString(calendarListObject, "examinationId");
                            calendarListEntry.subjectName = myOptString(calendarListObject, "subjectName");
                            calendarEntry.list.add(calendarListEntry);
                        }
                    }
                    entry.list.add(calendarEntry);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return entry;
    }

    /**
     * Flat version of pramWork for past tasks: data is directly an array of tasks with no grouping
     * by day, and teacherName is not read.
     */
    public static WorkCalendarEntry pramHistoryWork(String jsonStr) {
        WorkCalendarEntry entry = new WorkCalendarEntry();
        try {
            entry.commEntry = pramCommJson(jsonStr);
            JSONObject jsonObject = new JSONObject(jsonStr);
            // Despite the name, this is the data array, and each element of it is one task.
            JSONArray dataObject = jsonObject.optJSONArray("data");
            if (dataObject != null) {
                entry.list = new ArrayList<WorkCalendarEntry>();
                for (int i = 0; i < dataObject.length(); i++) {
                    JSONObject calendarListObject = dataObject.optJSONObject(i);
                    WorkCalendarEntry calendarListEntry = new WorkCalendarEntry();
                    calendarListEntry.date = myOptString(calendarListObject, "date");
                    calendarListEntry.week = myOptString(calendarListObject, "week");
                    calendarListEntry.examinationTitle = myOptString(calendarListObject, "examinationTitle");
                    calendarListEntry.examinationEndTime = myOptString(calendarListObject, "examinationEndTime");
                    calendarListEntry.examinationType = myOptString(calendarListObject, "examinationType");
                    calendarListEntry.isFinish = myOptString(calendarListObject, "isFinish");
                    calendarListEntry.ewId = myOptString(calendarListObject, "ewId");
                    calendarListEntry.examinationStartTime = myOptString(calendarListObject, "examinationStartTime");
                    calendarListEntry.examinationId = myOptString(calendarListObject, "examinationId");
                    calendarListEntry.subjectName = myOptString(calendarListObject, "subjectName");
                    entry.list.add(calendarListEntry);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return entry;
    }

    /**
     * 综合搜索知识点
     *
     * @param jsonStr
     * @return KnowledgeEntry
     */
    public static KnowledgeEntry pramSearchInfo(String jsonStr) {
        // Search results reuse KnowledgeEntry. id and name are stored in tkId and tkName, the same
        // fields pramKnowledge fills, and type is kept so results of different kinds can be told
        // apart.
        KnowledgeEntry commEntry = new KnowledgeEntry();
        try {
            commEntry.commEntry = pramCommJson(jsonStr);
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONArray dataArray = jsonObject.optJSONArray("data");
            if (dataArray != null) {
                commEntry.list = new ArrayList<KnowledgeEntry>();
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject recommendsObject = dataArray.optJSONObject(i);
                    KnowledgeEntry knowledgeEntry = new KnowledgeEntry();
                    // The keys here are id and name, not tkId and tkName; only the target fields
                    // are shared with pramKnowledge.
                    knowledgeEntry.tkId = myOptString(recommendsObject, "id");
                    knowledgeEntry.tkName = myOptString(recommendsObject, "name");
                    knowledgeEntry.type = myOptString(recommendsObject, "type");
                    commEntry.list.add(knowledgeEntry);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return commEntry;
    }

    /**
     * Returns pramCommJson's status block with data.ewId in value1. The CommEntry created first is
     * replaced by pramCommJson's result.
     */
    public static CommEntry pramClassSubmit(String jsonStr) {
        CommEntry commEntry = new CommEntry();
        try {
            commEntry = pramCommJson(jsonStr);
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONObject dataObject = jsonObject.optJSONObject("data");
            if (dataObject != null) {
                // Without a data object, value1 is left as pramCommJson set it.
                commEntry.value1 = myOptString(dataObject, "ewId");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return commEntry;
    }

    /**
     * Parses growth records straight into a list with no status block, so malformed JSON gives an
     * empty list. data is expected to be an array, and each record is expected to carry a urlList
     * array, since both are looped over directly.
     */
    public static List<GrowthRecord> getGrowthRecord(String jsonStr) {
        List<GrowthRecord> list = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONArray dataArray = jsonObject.optJSONArray("data");
            for (int i = 0; i < dataArray.length(); i++) {
                JSONObject object = dataArray.optJSONObject(i);
                GrowthRecord growthRecord = new GrowthRecord();
                // week is stored twice, as an int and as text. A non-numeric week keeps its text
                // in sweek while the int becomes 0.
                growthRecord.setWeek(object.optInt("week"));
                growthRecord.setSweek(object.optString("week"));
                growthRecord.setSgrContent(object.optString("sgrContent"));
                growthRecord.setSgrId(object.optInt("sgrId"));
                growthRecord.setSgrType(object.optInt("sgrType"));
                // Read with optLong, so a missing time gives 0.
                growthRecord.setSgrUpdateTime(object.optLong("sgrUpdateTime"));
                JSONArray imgArray = object.optJSONArray("urlList");
                List<String> imgUrlList = new ArrayList<>();
                // Image URLs are copied in order as plain strings.
                for (int j = 0; j < imgArray.length(); j++) {
                    imgUrlList.add(imgArray.optString(j));
                }
                growthRecord.setUrlList(imgUrlList);
                list.add(growthRecord);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Single-record version of getGrowthRecord, with no status block. data must be an object that
     * holds a urlList array.
     */
    public static GrowthRecord getGrowthRecordDetail(String jsonStr) {
        GrowthRecord growthRecord = new GrowthRecord();
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONObject object = jsonObject.optJSONObject("data");
            growthRecord.setWeek(object.optInt("week"));
            growthRecord.setSweek(object.optString("week"));
            growthRecord.setSgrContent(object.optString("sgrContent"));
            growthRecord.setSgrId(object.optInt("sgrId"));
            // The key sgrCheck is stored through setShareCheck. Only this method reads it; the
            // list parser does not.
            growthRecord.setShareCheck(object.optString("sgrCheck"));
            growthRecord.setSgrType(object.optInt("sgrType"));
            growthRecord.setSgrUpdateTime(object.optLong("sgrUpdateTime"));
            JSONArray imgArray = object.optJSONArray("urlList");
            List<String> imgUrlList = new ArrayList<>();
            for (int j = 0; j < imgArray.length(); j++) {
                imgUrlList.add(imgArray.optString(j));
            }
            growthRecord.setUrlList(imgUrlList);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return growthRecord;
    }

    /**
     * Returns a GrowthRecord holding only shareUrl, shareIcon and shareTitle from data. The other
     * record fields keep their defaults, and data is expected to be an object.
     */
    public static GrowthRecord getShareGrowthRecord(String jsonStr) {
        GrowthRecord growthRecord = new GrowthRecord();
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONObject object = jsonObject.optJSONObject("data");
            growthRecord.setShareUrl(object.optString("shareUrl"));
            growthRecord.setShareIcon(object.optString("shareIcon"));
            growthRecord.setShareTitle(object.optString("shareTitle"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return growthRecord;
    }

    /**
     * Per-subject mistake counts in array order, with no status block. data is expected to be an
     * array.
     */
    public static List<WrongMe> getWrongMe(String jsonStr) {
        List<WrongMe> list = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONArray dataArray = jsonObject.optJSONArray("data");
            for (int i = 0; i < dataArray.length(); i++) {
                JSONObject object = dataArray.optJSONObject(i);
                WrongMe wrongMe = new WrongMe();
                // Counts and xopCid are ints, 0 when missing; subjectName is plain text.
                wrongMe.unsolveCount = object.optInt("unsolveCount");
                wrongMe.solveCount = object.optInt("solveCount");
                wrongMe.xopCid = object.optInt("xopCid");
                wrongMe.subjectName = object.optString("subjectName");
                list.add(wrongMe);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Same idea as getWrongMe, but into WrongTopic and with every value kept as a string, counts
     * included.
     */
    public static List<WrongTopic> getWrongTopic(String jsonStr) {
        List<WrongTopic> list = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONArray dataArray = jsonObject.optJSONArray("data");
            for (int i = 0; i < dataArray.length(); i++) {
                JSONObject object = dataArray.optJSONObject(i);
                WrongTopic entry1 = new WrongTopic();
                // The unsolved count comes from notSolveCount here, where getWrongMe reads
                // unsolveCount.
                entry1.setNotSolveCount(object.optString("notSolveCount"));
                entry1.setSolveCount(object.optString("solveCount"));
                entry1.setSubjectId(object.optString("subjectId"));
                entry1.setSubjectName(object.optString("subjectName"));
                list.add(entry1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Reuses WrongTopic to carry a subject list with only subjectId and subjectName set.
     * myOptString turns nulls into empty strings.
     */
    public static List<WrongTopic> getAllSubject(String jsonStr) {
        List<WrongTopic> list = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONArray dataArray = jsonObject.optJSONArray("data");
            for (int i = 0; i < dataArray.length(); i++) {
                JSONObject object = dataArray.optJSONObject(i);
                WrongTopic entry1 = new WrongTopic();
                entry1.setSubjectId(myOptString(object, "subjectId"));
                entry1.setSubjectName(myOptString(object, "subjectName"));
                list.add(entry1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * List-only counterpart of pramFamouSub. It fills xopCid, subjectId and subjectName and skips
     * finishCount and the status block.
     */
    public static List<FamousSubjectEntry> getFamousSubject(String jsonStr) {
        List<FamousSubjectEntry> list = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONArray dataArray = jsonObject.optJSONArray("data");
            for (int i = 0; i < dataArray.length(); i++) {
                JSONObject object = dataArray.optJSONObject(i);
                FamousSubjectEntry entry1 = new FamousSubjectEntry();
                entry1.xopCid = object.optInt("xopCid");
                entry1.subjectId = object.optString("subjectId");
                entry1.subjectName = object.optString("subjectName");
                list.add(entry1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Turns category records (id, cateName) into WrongTopic items and marks as checked the one
     * whose id equals subjectId.
     */
    public static List<WrongTopic> getRecommendCategorys(String jsonStr, String subjectId) {
        List<WrongTopic> list = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONArray dataArray = jsonObject.optJSONArray("data");
            for (int i = 0; i < dataArray.length(); i++) {
                JSONObject object = dataArray.optJSONObject(i);
                WrongTopic wrongTopic = new WrongTopic();
                wrongTopic.setSubjectId(object.optString("id"));
                wrongTopic.setSubjectName(object.optString("cateName"));
                // Matching uses equals on the id text. Example: subjectId "3" against ids "1" and
                // "3" checks only the second item; duplicate ids equal to subjectId would all be
                // checked.
                if (wrongTopic.getSubjectId().equals(subjectId)) {
                    wrongTopic.setCheck(true);
                }
                list.add(wrongTopic);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Builds a category tree up to three levels deep from nested children arrays. Each level reads
     * id and name into a WrongTopic and attaches its children with setChildren. Children arrays
     * below the third level are not read.
     */
    public static List<WrongTopic> getRecommendCategorys2(String jsonStr, String subjectId) {
        List<WrongTopic> list = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONArray dataArray = jsonObject.optJSONArray("data");
            for (int i = 0; i < dataArray.length(); i++) {
                JSONObject object = dataArray.optJSONObject(i);
                WrongTopic wrongTopic = new WrongTopic();
                wrongTopic.setSubjectId(object.optString("id"));
                wrongTopic.setSubjectName(object.optString("name"));
                // children is optional at each level. When absent, setChildren is not called and
                // the node keeps whatever WrongTopic gives it by default.
                JSONArray dataArray2 = object.optJSONArray("children");
                if (dataArray2 != null) {
                    List<WrongTopic> list2 = new ArrayList<>();
                    for (int j = 0; j < dataArray2.length(); j++) {
                        JSONObject object2 = dataArray2.optJSONObject(j);
                        WrongTopic wrongTopic2 = new WrongTopic();
                        wrongTopic2.setSubjectId(object2.optString("id"));
                        wrongTopic2.setSubjectName(object2.optString("name"));
                        // Third-level nodes are leaves here: their own children, if any, are
                        // ignored.
                        JSONArray dataArray3 = object2.optJSONArray("children");
                        if (dataArray3 != null) {
                            List<WrongTopic> list3 = new ArrayList<>();
                            for (int k = 0; k < dataArray3.length(); k++) {
                                JSONObject object3 = dataArray3.optJSONObject(k);
                                WrongTopic wrongTopic3 = new WrongTopic();
                                wrongTopic3.setSubjectId(object3.optString("id"));
                                wrongTopic3.setSubjectName(object3.optString("name"));
                                list3.add(wrongTopic3);
                            }
                            wrongTopic2.setChildren(list3);
                        }
                        list2.add(wrongTopic2);
                    }
                    wrongTopic.setChildren(list2);
                }
                list.add(wrongTopic);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }


    /**
     * Chart points: each element gives date and sumScore as text, in the server's order, with no
     * sorting here.
     */
    public static List<MyTestChart> getMyTestChart(String jsonStr) {
        List<MyTestChart> list = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONArray dataArray = jsonObject.optJSONArray("data");
            for (int i = 0; i < dataArray.length(); i++) {
                JSONObject object = dataArray.optJSONObject(i);
                MyTestChart myTestChart = new MyTestChart();
                myTestChart.setDate(object.optString("date"));
                myTestChart.setSumScore(object.optString("sumScore"));
                list.add(myTestChart);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Same MyTestChart output as getMyTestChart, but from a reply keyed time and score. Both reply
     * shapes end up in the same date and sumScore fields.
     */
    public static List<MyTestChart> getMyTestNewChart(String jsonStr) {
        List<MyTestChart> list = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONArray dataArray = jsonObject.optJSONArray("data");
            for (int i = 0; i < dataArray.length(); i++) {
                JSONObject object = dataArray.optJSONObject(i);
                MyTestChart myTestChart = new MyTestChart();
                myTestChart.setDate(object.optString("time"));
                myTestChart.setSumScore(object.optString("score"));
                list.add(myTestChart);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Generic id/name reader: the caller passes the JSON key names, so one method serves lists
     * whose records name these fields differently.
     */
    public static List<TextDialogEntry> getAllText(String jsonStr, String id, String name) {
        List<TextDialogEntry> list = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONArray dataArray = jsonObject.optJSONArray("data");
            for (int i = 0; i < dataArray.length(); i++) {
                JSONObject object = dataArray.optJSONObject(i);
                TextDialogEntry myTestChart = new TextDialogEntry();
                // Example: getAllText(json, "gradeId", "gradeName") reads each element's gradeId
                // into id and gradeName into name. A key missing from an element gives an empty
                // string.
                myTestChart.setId(object.optString(id));
                myTestChart.setName(object.optString(name));
                list.add(myTestChart);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Reads subjectId and subjectName into one Subject per data element, in order, with no status
     * block.
     */
    public static List<Subject> getSubject(String jsonStr) {
        List<Subject> list = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONArray dataArray = jsonObject.optJSONArray("data");
            for (int i = 0; i < dataArray.length(); i++) {
                JSONObject object = dataArray.optJSONObject(i);
                Subject subject = new Subject();
                subject.setSubjectId(object.optString("subjectId"));
                subject.setSubjectName(object.optString("subjectName"));
                list.add(subject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * 优秀课程--解析详情
     *
     * @param jsonStr
     * @return
     */
    public static ExcelentCoursesEntry pramExcelentCourse(String jsonStr) {
        // Parses one course detail from the data object: counts, like and collect flags, isScore
        // as an int, text fields such as tableContents and mindMap, and then its attachment list.
        ExcelentCoursesEntry entry = new ExcelentCoursesEntry();
        try {
            entry.commEntry = pramCommJson(jsonStr);
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONObject dataObject = jsonObject.optJSONObject("data");
            if (dataObject != null) {
                entry.ecCover = myOptString(dataObject, "ecCover");
                entry.ecUpdateTime = myOptString(dataObject, "ecUpdateTime");
                entry.teacherName = myOptString(dataObject, "teacherName");
                entry.ecId = myOptString(dataObject, "ecId");
                entry.ecVideoUrl = myOptString(dataObject, "ecVideoUrl");
                entry.ecTitle = myOptString(dataObject, "ecTitle");
                entry.ecDescription = myOptString(dataObject, "ecDescription");
                entry.subjectName = myOptString(dataObject, "subjectName");
                entry.lookCount = dataObject.optInt("lookCount");
                entry.collectionCount = dataObject.optInt("collectionCount");
                entry.fabulousCount = dataObject.optInt("fabulousCount");
                entry.commentCount = dataObject.optInt("commentCount");
                entry.isScore = dataObject.optInt("isScore");
                entry.isFabulous = dataObject.optBoolean("isFabulous");
                entry.isCollection = dataObject.optBoolean("isCollection");
                entry.isNew = dataObject.optBoolean("isNew");
                entry.kpId = myOptString(dataObject, "kpId");
                entry.knowledgeName = myOptString(dataObject, "knowledgeName");
                entry.courseEvaluation = myOptString(dataObject, "courseEvaluation");
                entry.tableContents = myOptString(dataObject, "tableContents");
                entry.mindMap = myOptString(dataObject, "mindMap");
                entry.coursePlayId = myOptString(dataObject, "coursePlayId");
                // The list is filled first and attached to the entry only after the loop.
                JSONArray fileArray = dataObject.optJSONArray("courseAllFileList");
                List<FileEntry> fileEntryList = new ArrayList<FileEntry>();
                // courseAllFileList is set only when the array has at least one element. It stays
                // unset for an absent or empty list, and non-object elements are skipped by the
                // null check.
                if (fileArray != null && fileArray.length() > 0) {
                    for (int i = 0; i < fileArray.length(); i++) {
                        JSONObject fileObject = fileArray.optJSONObject(i);
                        if (fileObject != null) {
                            // getString throws JSONException when fileName or fileUrl is missing.
                            // That ends the parse before courseAllFileList is assigned, even if
                            // earlier files were read.
                            String fileName = fileObject.getString("fileName");//文件名
                            String fileUrl = fileObject.getString("fileUrl");//下载路径

                            FileEntry fileEntry = new FileEntry();
                            fileEntry.fileName = fileName;
                            fileEntry.fileUrl = fileUrl;

                            fileEntryList.add(fileEntry);
                        }
                    }
                    // Assigned after the loop, so the entry shows either the complete file list or
                    // none.
                    entry.courseAllFileList = fileEntryList;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return entry;
    }

    /**
     * Parses the department reply without pramCommJson. The code is required, and each data
     * element must have name, isNewCount and flashStatus.
     */
    public static UserDeptEntry pramUserDept(String jsonStr) {
        UserDeptEntry entry = new UserDeptEntry();
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // getString throws when code is missing, which ends the parse and returns an empty
            // entry.
            String code = jsonObject.getString("code");
            entry.code = code;

            JSONArray dataArray = jsonObject.optJSONArray("data");
            List<UserDeptEntry.DataBean> dataList = new ArrayList<UserDeptEntry.DataBean>();
            // data is assigned only after the whole loop. A missing key or non-numeric count in
            // any element throws and leaves data unset.
            if (dataArray != null && dataArray.length() > 0) {
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject dataObject = dataArray.optJSONObject(i);
                    // getInt accepts a numeric value or numeric text; anything else throws
                    // JSONException.
                    String name = dataObject.getString("name");
                    int isNewCount = dataObject.getInt("isNewCount");
                    int flashStatus = dataObject.getInt("flashStatus");

                    UserDeptEntry.DataBean entry1 = new UserDeptEntry.DataBean();
                    entry1.name = name;
                    entry1.isNewCount = isNewCount;
                    entry1.flashStatus = flashStatus;

                    dataList.add(entry1);
                }
                entry.data = dataList;
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return entry;
    }

    /**
     * 历史成绩
     *
     * @param jsonStr
     * @return
     */
    public static MyTest pramHistoryAchi(String jsonStr) {
        // Historical exam results. Each exam carries grade, stage, name, total score, id, origin
        // and time as strings, and its subjectInfo array becomes a nested MyTest list.
        MyTest entry = new MyTest();
        try {
            entry.commEntry = pramCommJson(jsonStr);
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONArray dataArray = jsonObject.optJSONArray("data");
            if (dataArray != null) {
                entry.list = new ArrayList<MyTest>();
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject dataObject = dataArray.optJSONObject(i);
                    MyTest calendarEntry = new MyTest();
                    calendarEntry.gradeName = myOptString(dataObject, "gradeName");
                    calendarEntry.stage = myOptString(dataObject, "stage");
                    calendarEntry.examName = myOptString(dataObject, "examName");
                    calendarEntry.sumScore = myOptString(dataObject, "sumScore");
                    calendarEntry.examId = myOptString(dataObject, "examId");
                    calendarEntry.examOrigin = myOptString(dataObject, "examOrigin");
                    calendarEntry.examTime = myOptString(dataObject, "examTime");
                    // Per-subject items hold sacScore, subjectId and subjectName. subjectInfo is
                    // null when the array is absent.
                    JSONArray classInfoArray = dataObject.optJSONArray("subjectInfo");
                    if (classInfoArray != null) {
                        calendarEntry.subjectInfo = new ArrayList<MyTest>();
                        for (int j = 0; j < classInfoArray.length(); j++) {
                            JSONObject classInfoObject = classInfoArray.optJSONObject(j);
                            MyTest scheduleEntry = new MyTest();

                            scheduleEntry.sacScore = myOptString(classInfoObject, "sacScore");
                            scheduleEntry.subjectId = myOptString(classInfoObject, "subjectId");
                            scheduleEntry.subjectName = myOptString(classInfoObject, "subjectName");
                            calendarEntry.subjectInfo.add(scheduleEntry);
                        }
                    }
                    entry.list.add(calendarEntry);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return entry;
    }

    /**
     * Mistake list. Each item keeps tcName, tkName, writeTime, questionId, questionTitle, isSolve,
     * ewaId and ewId, all as strings, in array order.
     */
    public static MistakesQuestionsEntry pramMistakesList(String jsonStr) {
        MistakesQuestionsEntry entry = new MistakesQuestionsEntry();
        try {
            entry.commEntry = pramCommJson(jsonStr);
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONArray dataArray = jsonObject.optJSONArray("data");
            if (dataArray != null) {
                entry.list = new ArrayList<MistakesQuestionsEntry>();
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject dataObject = dataArray.optJSONObject(i);
                    MistakesQuestionsEntry firstDetailEntry = new MistakesQuestionsEntry();
                    firstDetailEntry.tcName = myOptString(dataObject, "tcName");
                    firstDetailEntry.writeTime = myOptString(dataObject, "writeTime");
                    firstDetailEntry.questionId = myOptString(dataObject, "questionId");
                    firstDetailEntry.isSolve = myOptString(dataObject, "isSolve");
                    firstDetailEntry.questionTitle = myOptString(dataObject, "questionTitle");
                    firstDetailEntry.tkName = myOptString(dataObject, "tkName");
                    firstDetailEntry.ewaId = myOptString(dataObject, "ewaId");
                    firstDetailEntry.ewId = myOptString(dataObject, "ewId");

                    entry.list.add(firstDetailEntry);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return entry;
    }


    /**
     * Single-question counterpart of pramQuestions. The data object is read into the returned
     * QuestionsEntry itself, with the same fields each question item gets there.
     */
    public static QuestionsEntry pramWrongInfo(String jsonStr) {
        QuestionsEntry entry = new QuestionsEntry();
        try {
            entry.commEntry = pramCommJson(jsonStr);
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONObject questionsObject = jsonObject.optJSONObject("data");
            if (questionsObject != null) {
                entry.id = myOptString(questionsObject, "id");
                entry.qsaId = questionsObject.optInt("qsaId");
                entry.kpoints = myOptString(questionsObject, "kpoints");
                entry.stem = myOptString(questionsObject, "stem");
                entry.options = myOptString(questionsObject, "options");
                entry.explanation = myOptString(questionsObject, "explanation");
                entry.answer = myOptString(questionsObject, "answer");
                entry.answers = myOptString(questionsObject, "answers");
                entry.studentAnswers = myOptString(questionsObject, "studentAnswers");
                entry.isCorrect = myOptString(questionsObject, "isCorrect");
                entry.optionType = myOptString(questionsObject, "optionType");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return entry;
    }

    /**
     * 错题详情
     *
     * @param jsonStr
     * @return
     */
    public static ResolveEntry pramWrongDetail(String jsonStr) {
        // Mistake detail. Besides writeTime, tkId, tkName, the student's and correct answers, the
        // analysis, isSolve and questionOrigin, it decodes questionAnswer into options.
        ResolveEntry entry = new ResolveEntry();
        try {
            entry.commEntry = pramCommJson(jsonStr);
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONObject dataObject = jsonObject.optJSONObject("data");
            if (dataObject != null) {
                entry.writeTime = myOptString(dataObject, "writeTime");
                entry.questionId = myOptString(dataObject, "questionId");
                entry.tkId = myOptString(dataObject, "tkId");
                String questionAnswerStr = myOptString(dataObject, "questionAnswer");
                // An empty or missing questionAnswer is read as an empty array, so questionAnswer
                // becomes an empty list and the remaining fields are still filled.
                JSONArray questionAnswerArray = new JSONArray(TextUtils.isEmpty(questionAnswerStr) ? "[]" : questionAnswerStr);
                entry.questionAnswer = new ArrayList<ResolveEntry>();
                for (int j = 0; j < questionAnswerArray.length(); j++) {
                    JSONObject answerObject = questionAnswerArray.optJSONObject(j);
                    ResolveEntry questionEntry1 = new ResolveEntry();
                    questionEntry1.answer_name = myOptString(answerObject, "name");
                    questionEntry1.answer_id = myOptString(answerObject, "id");

                    // Options with an empty name are left out, so only named choices reach the
                    // list.
                    if (!TextUtils.isEmpty(questionEntry1.answer_name)) {
                        entry.questionAnswer.add(questionEntry1);
                    }
                }

                entry.tkName = myOptString(dataObject, "tkName");
                entry.myAnswer = myOptString(dataObject, "myAnswer");
                entry.questionType = myOptString(dataObject, "questionType");
                entry.correctAnswer = myOptString(dataObject, "correctAnswer");
                entry.questionBody = myOptString(dataObject, "questionBody");
                entry.questionAnalysis = myOptString(dataObject, "questionAnalysis");
                entry.isSolve = myOptString(dataObject, "isSolve");
                entry.questionOrigin = myOptString(dataObject, "questionOrigin");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return entry;
    }

    /**
     * 错题本-按章节筛选
     *
     * @param jsonStr
     * @return
     */
    public static WrongScreeningEntry pramWrongScreeningByChapter(String jsonStr) {
        // Chapter filter options. chaptersId and chaptersName go into the generic id and name
        // fields of WrongScreeningEntry, the same fields pramWrongScreeningByKnowledge fills, so
        // both filters produce one item shape.
        WrongScreeningEntry entry = new WrongScreeningEntry();
        try {
            entry.commEntry = pramCommJson(jsonStr);
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONArray dataArray = jsonObject.optJSONArray("data");
            if (dataArray != null) {
                entry.list = new ArrayList<WrongScreeningEntry>();
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject dataObject = dataArray.optJSONObject(i);
                    WrongScreeningEntry wrongScreeningEntry = new WrongScreeningEntry();
                    wrongScreeningEntry.id = myOptString(dataObject, "chaptersId");
                    wrongScreeningEntry.name = myOptString(dataObject, "chaptersName");
                    entry.list.add(wrongScreeningEntry);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return entry;
    }


    /**
     * 错题本-列表数据
     *
     * @param jsonStr
     * @return
     */
    public static WrongSonEntry pramWrongSon(String jsonStr) {
        // Mistake items under a filter. Numeric ids are read as ints, and the remaining fields as
        // strings.
        WrongSonEntry entry = new WrongSonEntry();
        try {
            entry.commEntry = pramCommJson(jsonStr);
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONArray dataArray = jsonObject.optJSONArray("data");
            if (dataArray != null) {
                entry.list = new ArrayList<WrongSonEntry>();
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject dataObject = dataArray.optJSONObject(i);
                    WrongSonEntry wrongSonEntry = new WrongSonEntry();
                    // id, xopCid, xqsaId and xopTextbookId use optInt, so a missing one reads as
                    // 0.
                    wrongSonEntry.id = dataObject.optInt("id");
                    wrongSonEntry.kpointId = myOptString(dataObject, "kpointId");
                    wrongSonEntry.kpointName = myOptString(dataObject, "kpointName");
                    wrongSonEntry.catalogId = myOptString(dataObject, "catalogId");
                    wrongSonEntry.catalogName = myOptString(dataObject, "catalogName");
                    wrongSonEntry.optionType = myOptString(dataObject, "optionType");
                    wrongSonEntry.source = myOptString(dataObject, "source");
                    wrongSonEntry.xopCid = dataObject.optInt("xopCid");
                    wrongSonEntry.xqsaId = dataObject.optInt("xqsaId");
                    wrongSonEntry.xopTextbookId = dataObject.optInt("xopTextbookId");
                    wrongSonEntry.createTime = myOptString(dataObject, "createTime");
                    entry.list.add(wrongSonEntry);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return entry;
    }

    // type: 0-知识点筛选 1-章节筛选
    public static WrongEntry pramWrong(String jsonStr, int type) {
        // Reads only the field pair chosen by type; the other pair stays unset on every item.
        WrongEntry entry = new WrongEntry();
        try {
            entry.commEntry = pramCommJson(jsonStr);
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONArray dataArray = jsonObject.optJSONArray("data");
            if (dataArray != null) {
                entry.list = new ArrayList<WrongEntry>();
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject dataObject = dataArray.optJSONObject(i);
                    WrongEntry wrongScreeningEntry = new WrongEntry();
                    // Any type other than 0 takes the else branch, so type 2 reads the catalog
                    // fields just like type 1.
                    if (type == 0) {
                        wrongScreeningEntry.kpointId = myOptString(dataObject, "kpointId");
                        wrongScreeningEntry.kpointName = myOptString(dataObject, "kpointName");
                    } else {
                        wrongScreeningEntry.catalogId = myOptString(dataObject, "catalogId");
                        wrongScreeningEntry.catalogName = myOptString(dataObject, "catalogName");
                    }
                    entry.list.add(wrongScreeningEntry);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return entry;
    }

    /**
     * 错题本-按知识点筛选
     *
     * @param jsonStr
     * @return
     */
    public static WrongScreeningEntry pramWrongScreeningByKnowledge(String jsonStr) {
        // Knowledge filter options: knowledgeId and knowledgeName go into the same id and name
        // fields the chapter filter uses.
        WrongScreeningEntry entry = new WrongScreeningEntry();
        try {
            entry.commEntry = pramCommJson(jsonStr);
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONArray dataArray = jsonObject.optJSONArray("data");
            if (dataArray != null) {
                entry.list = new ArrayList<WrongScreeningEntry>();
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject dataObject = dataArray.optJSONObject(i);
                    WrongScreeningEntry wrongScreeningEntry = new WrongScreeningEntry();
                    wrongScreeningEntry.id = myOptString(dataObject, "knowledgeId");
                    wrongScreeningEntry.name = myOptString(dataObject, "knowledgeName");
                    entry.list.add(wrongScreeningEntry);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return entry;
    }

    /**
     * Returns the status block with data.joinStatus in value1.
     */
    public static CommEntry pramJoinStatus(String jsonStr) {
        CommEntry commEntry = null;
        try {
            commEntry = pramCommJson(jsonStr);
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONObject dataObject = jsonObject.optJSONObject("data");
            // A missing data object gives an empty value1, because myOptString accepts a null
            // object.
            commEntry.value1 = myOptString(dataObject, "joinStatus");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return commEntry;
    }

    /**
     * Each data element gives a photoUrl string and a facePosition int.
     */
    public static FaceImgEntry pramFaceImg(String jsonStr) {
        FaceImgEntry entry = new FaceImgEntry();
        try {
            entry.commEntry = pramCommJson(jsonStr);
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONArray dataArray = jsonObject.optJSONArray("data");
            if (dataArray != null) {
                entry.list = new ArrayList<FaceImgEntry>();
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject dataObject = dataArray.optJSONObject(i);
                    FaceImgEntry faceImgEntry = new FaceImgEntry();
                    faceImgEntry.photoUrl = myOptString(dataObject, "photoUrl");
                    // facePosition is 0 when absent, so a missing position cannot be told apart
                    // from position 0.
                    faceImgEntry.facePosition = dataObject.optInt("facePosition");
                    entry.list.add(faceImgEntry);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return entry;
    }

    /**
     * Reads the version reply: version, url and content as strings, type as an int, and is_show as
     * a boolean.
     */
    public static VersionEntry pramVersion(String jsonStr) {
        VersionEntry entry = new VersionEntry();
        try {
            entry.commEntry = pramCommJson(jsonStr);
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONObject dataObject = jsonObject.optJSONObject("data");
            // The string reads tolerate a missing data object, but type and is_show are read from
            // it directly, so the reply is expected to carry data.
            entry.version = myOptString(dataObject, "version");
            entry.url = myOptString(dataObject, "url");
            entry.content = myOptString(dataObject, "content");
            // type is 0 when missing, and is_show is false when missing.
            entry.type = dataObject.optInt("type");
            entry.is_show = dataObject.optBoolean("is_show");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return entry;
    }

    /**
     * Keeps only the status block and reads nothing from data. The catch is a second guard, since
     * pramCommJson already catches its own exceptions.
     */
    public static VersionEntry pramVersionTwi(String jsonStr) {
        VersionEntry entry = new VersionEntry();
        try {
            entry.commEntry = pramCommJson(jsonStr);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return entry;
    }

    /**
     * 课程详情
     *
     * @param jsonStr
     * @return
     */
    public static CoursesDetailEntry pramCourseDetail(String jsonStr) {
        // Parses a course detail. A top-level flag is read first, then data supplies the course's
        // text fields, video and playback URLs, isXy, the collect and like flags, courseType and
        // cPlayCount.
        CoursesDetailEntry detailEntry = new CoursesDetailEntry();
        try {
            detailEntry.commEntry = pramCommJson(jsonStr);
            JSONObject jsonObject = new JSONObject(jsonStr);
            // isFill sits beside code at the top level rather than under data; it is kept in
            // commEntry.value1.
            detailEntry.commEntry.value1 = myOptString(jsonObject, "isFill");
            JSONObject data2Object = jsonObject.optJSONObject("data");
            if (data2Object != null) {
                detailEntry.week = myOptString(data2Object, "week");
                detailEntry.teacherName = myOptString(data2Object, "teacherName");
                detailEntry.isScore = myOptString(data2Object, "isScore");
                detailEntry.courseDescription = myOptString(data2Object, "courseDescription");
                detailEntry.courseTitle = myOptString(data2Object, "courseTitle");
                detailEntry.videoUrl = myOptString(data2Object, "videoUrl");
                detailEntry.watchStatus = myOptString(data2Object, "watchStatus");
                detailEntry.palybackUrl = myOptString(data2Object, "palybackUrl");
                detailEntry.startTime = myOptString(data2Object, "startTime");
                detailEntry.endTime = myOptString(data2Object, "endTime");
                detailEntry.courseId = myOptString(data2Object, "courseId");
                detailEntry.subjectName = myOptString(data2Object, "subjectName");
                detailEntry.kp_id = myOptString(data2Object, "kp_id");
                detailEntry.subjectId = myOptString(data2Object, "subjectId");
                detailEntry.knowledge_name = myOptString(data2Object, "knowledge_name");
                // isXy, courseType and cPlayCount are ints, 0 when absent; isCollect and
                // isFabulous are false when absent.
                detailEntry.isXy = data2Object.optInt("isXy");
                detailEntry.isCollect = data2Object.optBoolean("isCollect");
                detailEntry.isFabulous = data2Object.optBoolean("isFabulous");
                detailEntry.coursePlayId = myOptString(data2Object, "coursePlayId");
                detailEntry.content = myOptString(data2Object, "content");
                detailEntry.tableContents = myOptString(data2Object, "tableContents");
                detailEntry.courseDescription = myOptString(data2Object, "courseDescription");
                detailEntry.courseEvaluation = myOptString(data2Object, "courseEvaluation");
                detailEntry.mindMap = myOptString(data2Object, "mindMap");
                detailEntry.twoVideoUlr = myOptString(data2Object, "twoVideoUlr");
                detailEntry.courseType = data2Object.optInt("courseType");
                detailEntry.cPlayCount = data2Object.optInt("cPlayCount");
                // Created whenever data is present, so classInfo is empty rather than null when
                // its array is missing.
                detailEntry.classInfo = new ArrayList<CoursesDetailEntry>();
                JSONArray classArray = data2Object.optJSONArray("classInfo");
                if (classArray != null) {
                    for (int i = 0; i < classArray.length(); i++) {
                        CoursesDetailEntry detailEntry1 = new CoursesDetailEntry();
                        JSONObject jsonObject1 = classArray.optJSONObject(i);
                        detailEntry1.classId = myOptString(jsonObject1, "classId");
                        detailEntry1.className = myOptString(jsonObject1, "className");
                        detailEntry.classInfo.add(detailEntry1);
                    }
                }
                // Same rule for the knowledge list: it is present and empty when
                // courseKnowledgeList is absent.
                detailEntry.courseKnowledgeList = new ArrayList<KnokEntry>();
                JSONArray knowledgeArray = data2Object.optJSONArray("courseKnowledgeList");
                if (knowledgeArray != null) {
                    for (int i = 0; i < knowledgeArray.length(); i++) {
                        KnokEntry knokEntry = new KnokEntry();
                        JSONObject knowledgeObject = knowledgeArray.optJSONObject(i);
                        knokEntry.knowledgeName = myOptString(knowledgeObject, "knowledgeName");
                        // payDateSeconds is an int, 0 when absent.
                        knokEntry.payDateSeconds = knowledgeObject.optInt("payDateSeconds");
                        detailEntry.courseKnowledgeList.add(knokEntry);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return detailEntry;
    }

    /**
     * 线下作业
     *
     * @param jsonStr
     * @return
     */
    public static OfflineWorkEntry pramOfflineWork(String jsonStr) {
        // Offline assignment detail. All header fields are strings, including isFinish, scrId and
        // the attached file's name and URL.
        OfflineWorkEntry entry = new OfflineWorkEntry();
        try {
            entry.commEntry = pramCommJson(jsonStr);
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONObject dataObject = jsonObject.optJSONObject("data");
            if (dataObject != null) {
                entry.week = myOptString(dataObject, "week");
                entry.examinationTitle = myOptString(dataObject, "examinationTitle");
                entry.scr_rank = myOptString(dataObject, "scr_rank");
                entry.isFinish = myOptString(dataObject, "isFinish");
                entry.examinationStartTime = myOptString(dataObject, "examinationStartTime");
                entry.examinationId = myOptString(dataObject, "examinationId");
                entry.content = myOptString(dataObject, "content");
                entry.examinationEndTime = myOptString(dataObject, "examinationEndTime");
                entry.examinationType = myOptString(dataObject, "examinationType");
                entry.scrId = myOptString(dataObject, "scrId");
                entry.scr_content = myOptString(dataObject, "scr_content");
                entry.subjectName = myOptString(dataObject, "subjectName");
                entry.teacherName = myOptString(dataObject, "teacherName");
                entry.fileName = myOptString(dataObject, "fileName");
                entry.fileUrl = myOptString(dataObject, "fileUrl");

                //上传图片集合
                entry.urlList = new ArrayList<UploadImgEntry>();
                // urlList is created whenever data is present, so an absent array leaves it empty,
                // not null.
                JSONArray array = dataObject.optJSONArray("urlList");
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        UploadImgEntry imgEntry = new UploadImgEntry();
                        // Each address string is wrapped in an UploadImgEntry through its loc_img
                        // field, in array order.
                        imgEntry.loc_img = array.optString(i);
                        entry.urlList.add(imgEntry);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return entry;
    }

    /**
     * Help-center categories. Each element's code and message are read as strings; these belong to
     * the item and are separate from the reply's own code and message in commEntry.
     */
    public static HelpCenterTypeEntry pramCommHelpType(String jsonStr) {
        HelpCenterTypeEntry entry = new HelpCenterTypeEntry();
        try {
            entry.commEntry = pramCommJson(jsonStr);
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONArray dataArray = jsonObject.optJSONArray("data");
            if (dataArray != null) {
                entry.list = new ArrayList<HelpCenterTypeEntry>();
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject dataObject = dataArray.optJSONObject(i);
                    HelpCenterTypeEntry typeEntry = new HelpCenterTypeEntry();
                    typeEntry.code = myOptString(dataObject, "code");
                    typeEntry.message = myOptString(dataObject, "message");
                    entry.list.add(typeEntry);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return entry;
    }

    /**
     * Help articles: id and title strings per element, in array order; list is null when data is
     * not an array.
     */
    public static HelpCenterInfoEntry pramCommHelpInfo(String jsonStr) {
        HelpCenterInfoEntry entry = new HelpCenterInfoEntry();
        try {
            entry.commEntry = pramCommJson(jsonStr);
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONArray dataArray = jsonObject.optJSONArray("data");
            if (dataArray != null) {
                entry.list = new ArrayList<HelpCenterInfoEntry>();
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject dataObject = dataArray.optJSONObject(i);
                    HelpCenterInfoEntry typeEntry = new HelpCenterInfoEntry();
                    typeEntry.id = myOptString(dataObject, "id");
                    typeEntry.title = myOptString(dataObject, "title");
                    entry.list.add(typeEntry);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return entry;
    }

    /**
     * One help article: body, id and title from data, empty strings when absent. Without data, all
     * three keep their defaults.
     */
    public static HelpCenterDetailEntry pramCommHelpDetail(String jsonStr) {
        HelpCenterDetailEntry entry = new HelpCenterDetailEntry();
        try {
            entry.commEntry = pramCommJson(jsonStr);
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONObject dataObject = jsonObject.optJSONObject("data");
            if (dataObject != null) {
                entry.body = myOptString(dataObject, "body");
                entry.id = myOptString(dataObject, "id");
                entry.title = myOptString(dataObject, "title");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return entry;
    }

    /**
     * 飞常上课 - 资源详情
     *
     * @param jsonStr
     * @return
     */
    public static RecommendsEntry pramLoginRecommendsDetail(String jsonStr) {
        // Resource detail. It fills the returned RecommendsEntry itself rather than a list,
        // including isCollection, which the list parsers do not read.
        RecommendsEntry commEntry = new RecommendsEntry();
        try {
            commEntry.commEntry = pramCommJson(jsonStr);
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONObject dataObject = jsonObject.optJSONObject("data");
            // data is read directly here, so the reply is expected to carry a data object. Plain
            // optString is used throughout, so a JSON null is not mapped to an empty string.
            commEntry.rImg = dataObject.optString("rimg");
            commEntry.recommendId = dataObject.optString("recommendId");
            commEntry.recommendDescription = dataObject.optString("recommendDescription");
            commEntry.recommendTitle = dataObject.optString("recommendTitle");
            commEntry.lookCount = dataObject.optInt("lookCount");
            commEntry.collectionCount = dataObject.optInt("collectionCount");
            commEntry.fabulousCount = dataObject.optInt("fabulousCount");
            commEntry.commentCount = dataObject.optInt("commentCount");
            commEntry.isFabulous = dataObject.optBoolean("isFabulous");
            commEntry.isCollection = dataObject.optBoolean("isCollection");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return commEntry;
    }

    /**
     * 评论列表
     *
     * @param jsonStr
     * @return
     */
    public static CommendEntry pramCommend(String jsonStr) {
        // Comment list. Each comment keeps its id, text and creation time, and the author's
        // details come from the nested simpleStudent object.
        CommendEntry entry = new CommendEntry();
        try {
            entry.commEntry = pramCommJson(jsonStr);
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONArray dataArray = jsonObject.optJSONArray("data");
            if (dataArray != null) {
                entry.list = new ArrayList<CommendEntry>();
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject dataObject = dataArray.optJSONObject(i);
                    CommendEntry typeEntry = new CommendEntry();
                    typeEntry.id = myOptString(dataObject, "id");
                    typeEntry.comment = myOptString(dataObject, "comment");
                    typeEntry.crateTime = myOptString(dataObject, "crateTime");
                    // If simpleStudent is missing, myOptString gives empty name, portrait and uid
                    // instead of failing. The time key is spelt crateTime.
                    JSONObject studentObject = dataObject.optJSONObject("simpleStudent");
                    typeEntry.name = myOptString(studentObject, "name");
                    typeEntry.portrait = myOptString(studentObject, "portrait");
                    typeEntry.uid = myOptString(studentObject, "uid");

                    entry.list.add(typeEntry);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return entry;
    }

    /**
     * Composite report. data holds eight sub-objects, from followCourseTest to weekendClassTest,
     * each with a count kept as text and a rate read as a double. Every sub-object is read
     * directly, so the reply must contain all eight.
     */
    public static ZhReportEntry pramZhReport(String jsonStr) {
        ZhReportEntry entry = new ZhReportEntry();
        try {
            entry.commEntry = pramCommJson(jsonStr);
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONObject dataObject = jsonObject.optJSONObject("data");

            // Each pair uses the same two keys, count and rate, inside a differently named
            // sub-object.
            JSONObject timeObject = dataObject.optJSONObject("followCourseTest");
            entry.fct_count = timeObject.optString("count");
            // optDouble also parses numeric text, so 0.75 and "0.75" both give 0.75; a missing
            // rate gives NaN, not 0.
            entry.fct_rate = timeObject.optDouble("rate");


            JSONObject miniObject = dataObject.optJSONObject("workTest");
            entry.wkt_count = miniObject.optString("count");
            entry.wkt_rate = miniObject.optDouble("rate");

            JSONObject quesObject = dataObject.optJSONObject("questionTest");
            entry.qest_count = quesObject.optString("count");
            entry.qest_rate = quesObject.optDouble("rate");

            JSONObject junObject = dataObject.optJSONObject("examTest");
            entry.exmt_count = junObject.optString("count");
            entry.exmt_rate = junObject.optDouble("rate");

            JSONObject checkObject = dataObject.optJSONObject("checkpointTest");
            entry.ckpt_count = checkObject.optString("count");
            entry.ckpt_rate = checkObject.optDouble("rate");

            JSONObject liveObject = dataObject.optJSONObject("liveTest");
            entry.live_count = liveObject.optString("count");
            entry.live_rate = liveObject.optDouble("rate");

            JSONObject lookObject = dataObject.optJSONObject("lookBackTest");
            entry.look_count = lookObject.optString("count");
            entry.look_rate = lookObject.optDouble("rate");

            JSONObject zmObject = dataObject.optJSONObject("weekendClassTest");
            entry.zm_count = zmObject.optString("count");
            entry.zm_rate = zmObject.optDouble("rate");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return entry;
    }

    /**
     * Per-subject report reusing FamousSubjectEntry. Each element's rate, sid and subjectName fill
     * the list.
     */
    public static FamousSubjectEntry pramSubjectReport(String jsonStr) {
        FamousSubjectEntry commEntry = new FamousSubjectEntry();
        try {
            commEntry.commEntry = pramCommJson(jsonStr);
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONArray dataArray = jsonObject.optJSONArray("data");
            if (dataArray != null) {
                commEntry.list = new ArrayList<FamousSubjectEntry>();
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject dataObject = dataArray.optJSONObject(i);
                    FamousSubjectEntry FamousSubjectEntry = new FamousSubjectEntry();
                    // The rate goes into finishCount and sid into subjectId, so finishCount holds
                    // a rate here, not a count.
                    FamousSubjectEntry.finishCount = dataObject.optString("rate");
                    FamousSubjectEntry.subjectId = dataObject.optString("sid");
                    FamousSubjectEntry.subjectName = dataObject.optString("subjectName", "");
                    commEntry.list.add(FamousSubjectEntry);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return commEntry;
    }

    /**
     * Builds two lists from data, goodClasses and badClasses, each of SingleSubRptEntry items with
     * kid, knowledgeName and rightRate. Each list is null when its array is absent, and data
     * itself must be an object.
     */
    public static SingleSubRptEntry pramSingleSubrpt(String jsonStr) {
        SingleSubRptEntry commEntry = new SingleSubRptEntry();
        try {
            commEntry.commEntry = pramCommJson(jsonStr);
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONObject data2Object = jsonObject.optJSONObject("data");
            // data is read without a check here, unlike the guarded parsers.
            JSONArray goodArray = data2Object.optJSONArray("goodClasses");
            if (goodArray != null) {
                commEntry.good_list = new ArrayList<SingleSubRptEntry>();
                for (int i = 0; i < goodArray.length(); i++) {
                    JSONObject dataObject = goodArray.optJSONObject(i);
                    SingleSubRptEntry FamousSubjectEntry = new SingleSubRptEntry();
                    FamousSubjectEntry.kid = myOptString(dataObject, "kid");
                    FamousSubjectEntry.knowledgeName = myOptString(dataObject, "knowledgeName");
                    // The explicit fallback 0 replaces the NaN optDouble would give, so a missing
                    // rightRate reads as 0.
                    FamousSubjectEntry.rightRate = dataObject.optDouble("rightRate", 0);
                    commEntry.good_list.add(FamousSubjectEntry);
                }
            }
            JSONArray badArray = data2Object.optJSONArray("badClasses");
            if (badArray != null) {
                commEntry.bad_list = new ArrayList<SingleSubRptEntry>();
                for (int i = 0; i < badArray.length(); i++) {
                    JSONObject dataObject = badArray.optJSONObject(i);
                    SingleSubRptEntry FamousSubjectEntry = new SingleSubRptEntry();
                    FamousSubjectEntry.kid = myOptString(dataObject, "kid");
                    FamousSubjectEntry.knowledgeName = myOptString(dataObject, "knowledgeName");
                    FamousSubjectEntry.rightRate = dataObject.optDouble("rightRate", 0);
                    commEntry.bad_list.add(FamousSubjectEntry);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return commEntry;
    }

    /**
     * Reads count as an int and rate as a double from data; a missing rate gives NaN. The reply
     * must carry a data object.
     */
    public static TjReportEntry pramTjSubrpt(String jsonStr) {
        TjReportEntry commEntry = new TjReportEntry();
        try {
            commEntry.commEntry = pramCommJson(jsonStr);
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONObject data2Object = jsonObject.optJSONObject("data");
            commEntry.count = data2Object.optInt("count");
            commEntry.rate = data2Object.optDouble("rate");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return commEntry;
    }

    /**
     * Like pramTjSubrpt, but reads beatRate and bestAchievement instead of rate.
     */
    public static TjReportEntry pramTjSubrptZS(String jsonStr) {
        TjReportEntry commEntry = new TjReportEntry();
        try {
            commEntry.commEntry = pramCommJson(jsonStr);
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONObject data2Object = jsonObject.optJSONObject("data");
            // Guarded: without data, count, beatRate and bestAchievement stay unset instead of
            // failing.
            if (data2Object != null) {
                commEntry.count = data2Object.optInt("count");
                commEntry.beatRate = data2Object.optDouble("beatRate");
                commEntry.bestAchievement = data2Object.optString("bestAchievement");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return commEntry;
    }

    /**
     * Exam history keyed title, totalScore, etime, totalAverageScore, scoreLine and className.
     * Each exam's subjects array becomes a list of MyTestNew items.
     */
    public static MyTestNew pramHistoryAchiNew(String jsonStr) {
        MyTestNew entry = new MyTestNew();
        try {
            entry.commEntry = pramCommJson(jsonStr);
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONArray dataArray = jsonObject.optJSONArray("data");
            if (dataArray != null) {
                entry.list = new ArrayList<MyTestNew>();
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject dataObject = dataArray.optJSONObject(i);
                    MyTestNew calendarEntry = new MyTestNew();
                    calendarEntry.title = myOptString(dataObject, "title");
                    calendarEntry.totalScore = myOptString(dataObject, "totalScore");
                    calendarEntry.etime = myOptString(dataObject, "etime");
                    calendarEntry.totalAverageScore = myOptString(dataObject, "totalAverageScore");
                    calendarEntry.scoreLine = myOptString(dataObject, "scoreLine");
                    calendarEntry.className = myOptString(dataObject, "className");

                    // Subject items keep score and averageScore, and store the key name in
                    // subjectName. subjectInfo is null when subjects is absent.
                    JSONArray classInfoArray = dataObject.optJSONArray("subjects");
                    if (classInfoArray != null) {
                        calendarEntry.subjectInfo = new ArrayList<MyTestNew>();
                        for (int j = 0; j < classInfoArray.length(); j++) {
                            JSONObject classInfoObject = classInfoArray.optJSONObject(j);
                            MyTestNew scheduleEntry = new MyTestNew();

                            scheduleEntry.score = myOptString(classInfoObject, "score");
                            scheduleEntry.averageScore = myOptString(classInfoObject, "averageScore");
                            scheduleEntry.subjectName = myOptString(classInfoObject, "name");
                            calendarEntry.subjectInfo.add(scheduleEntry);
                        }
                    }
                    entry.list.add(calendarEntry);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return entry;
    }

    /**
     * Checkpoint list. Each element keeps id, title, subject, answer time, totals and the
     * effective time window as strings.
     */
    public static CheckPointEntry pramCheckPoint(String jsonStr) {
        CheckPointEntry commEntry = new CheckPointEntry();
        try {
            commEntry.commEntry = pramCommJson(jsonStr);
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONArray rowsArray = jsonObject.optJSONArray("data");
            if (rowsArray != null) {
                commEntry.list = new ArrayList<CheckPointEntry>();
                for (int i = 0; i < rowsArray.length(); i++) {
                    JSONObject data2Object = rowsArray.optJSONObject(i);
                    CheckPointEntry knowEntry = new CheckPointEntry();
                    knowEntry.id = myOptString(data2Object, "id");
                    knowEntry.title = myOptString(data2Object, "title");
                    knowEntry.subjectId = myOptString(data2Object, "subjectId");
                    knowEntry.subjectName = myOptString(data2Object, "subjectName");
                    knowEntry.answerTime = myOptString(data2Object, "answerTime");
                    knowEntry.totalScore = myOptString(data2Object, "totalScore");
                    knowEntry.totalCount = myOptString(data2Object, "totalCount");
                    knowEntry.effectiveBeginTime = myOptString(data2Object, "effectiveBeginTime");
                    knowEntry.effectiveEndTime = myOptString(data2Object, "effectiveEndTime");

                    // studentStatus is optional. Without it, pass keeps its default and passTime
                    // and bestCount stay unset; with it, a missing pass reads as false.
                    JSONObject statusObject = data2Object.optJSONObject("studentStatus");
                    if (statusObject != null) {
                        knowEntry.pass = statusObject.optBoolean("pass");
                        knowEntry.passTime = myOptString(statusObject, "passTime");
                        knowEntry.bestCount = myOptString(statusObject, "bestCount");
                    }
                    commEntry.list.add(knowEntry);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return commEntry;
    }

    /**
     * Answer-check reply: data.answer as a boolean, false when missing, and data.msg as text. The
     * reply must carry a data object.
     */
    public static ZSanswerEntry pramZSans(String jsonStr) {
        ZSanswerEntry entry = new ZSanswerEntry();
        try {
            entry.commEntry = pramCommJson(jsonStr);
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONObject dataObject = jsonObject.optJSONObject("data");
            entry.answer = dataObject.optBoolean("answer");
            entry.msg = dataObject.optString("msg");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return entry;
    }

    /**
     * Exam detail. It reads the header fields eid, title, subjectName, answerTime, totalScore and
     * totalCount, then builds examinationQuestions.
     */
    public static ExaminationDetailEntry pramExaminaDetail(String jsonStr) {
        ExaminationDetailEntry commEntry = new ExaminationDetailEntry();
        try {
            commEntry.commEntry = pramCommJson(jsonStr);
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONObject data2Object = jsonObject.optJSONObject("data");
            // String.valueOf turns a missing data object into the text null, so this call runs
            // before the null check without failing.
            MLog.ce(String.valueOf(data2Object));
            if (data2Object != null) {
                commEntry.eid = myOptString(data2Object, "eid");
                commEntry.title = myOptString(data2Object, "title");
                commEntry.subjectName = myOptString(data2Object, "subjectName");
                commEntry.answerTime = myOptString(data2Object, "answerTime");
                commEntry.totalScore = myOptString(data2Object, "totalScore");
                commEntry.totalCount = myOptString(data2Object, "totalCount");
                // One ExaminationDetailEntry per element, with type, typeName, count and score
                // strings. The list is null when the array is absent.
                JSONArray dataArray = data2Object.optJSONArray("examinationQuestions");
                if(dataArray !=null){
                    commEntry.examinationQuestions = new ArrayList<ExaminationDetailEntry>();
                    for(int i=0;i<dataArray.length();i++){
                        JSONObject dataObject = dataArray.optJSONObject(i);
                        ExaminationDetailEntry entryq = new ExaminationDetailEntry();
                        entryq.type = myOptString(dataObject, "type");
                        entryq.typeName = myOptString(dataObject, "typeName");
                        entryq.count = myOptString(dataObject, "count");
                        entryq.score = myOptString(dataObject, "score");
                        commEntry.examinationQuestions.add(entryq);

                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return commEntry;
    }

    /**
     * 首页发现
     *
     * @param json
     * @return
     */
    public static DiscoverEntry pramDiscover(String json) {
        // Each data element gives a code, name, imgSrc, colour and flash fields, and normal and
        // checked image pairs for homePage, discover, study and my.
        DiscoverEntry entry = new DiscoverEntry();
        try {
            entry.commEntry = pramCommJson(json);
            JSONArray array = new JSONObject(json).optJSONArray("data");
            if (array != null) {
                entry.list = new ArrayList<DiscoverEntry>();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.optJSONObject(i);
                    DiscoverEntry entryd = new DiscoverEntry();
                    entryd.code = myOptString(object, "code");
                    entryd.imgSrc = myOptString(object, "imgSrc");
                    entryd.name = myOptString(object, "name");
                    entryd.skinColour = myOptString(object, "skinColour");
                    entryd.flashColour = myOptString(object, "flashColour");
                    entryd.flashImg = myOptString(object, "flashImg");
                    entryd.flashStatus = myOptString(object, "flashStatus");
                    entryd.homePageImg = myOptString(object, "homePageImg");
                    entryd.checkedHomePageImg = myOptString(object, "checkedHomePageImg");
                    entryd.discoverImg = myOptString(object, "discoverImg");
                    entryd.checkedDiscoverImg = myOptString(object, "checkedDiscoverImg");
                    entryd.studyImg = myOptString(object, "studyImg");
                    entryd.checkedStudyImg = myOptString(object, "checkedStudyImg");
                    entryd.myImg = myOptString(object, "myImg");
                    entryd.checkedMyImg = myOptString(object, "checkedMyImg");
                    entryd.name = myOptString(object, "name");
                    entryd.isNewCount = myOptString(object, "isNewCount");
                    // isNewCount is kept as text, while isBright is a boolean that is false when
                    // missing.
                    entryd.isBright = object.optBoolean("isBright");
                    entry.list.add(entryd);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return entry;
    }

    /**
     * Grade list: gradeId and gradeName per element through plain optString, in array order.
     */
    public static GradeEntry pramGrade(String jsonStr) {
        GradeEntry commEntry = new GradeEntry();
        try {
            commEntry.commEntry = pramCommJson(jsonStr);
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONArray dataArray = jsonObject.optJSONArray("data");
            if (dataArray != null) {
                commEntry.list = new ArrayList<GradeEntry>();
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject dataObject = dataArray.optJSONObject(i);
                    GradeEntry gradeEntry = new GradeEntry();

                    gradeEntry.gradeId = dataObject.optString("gradeId");
                    gradeEntry.gradeName = dataObject.optString("gradeName");
                    commEntry.list.add(gradeEntry);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return commEntry;
    }


    /**
     * Each data element gives a FindEntry with numeric code, id, parentId and orderNum (0 when
     * absent) and string name, ancestors, status and delFlag. The list stays flat: parentId is
     * kept, but unlike pramPointCatlogs no tree is built.
     */
    public static FindEntry pramFind(String jsonStr) {
        FindEntry commEntry = new FindEntry();
        try {
            commEntry.commEntry = pramCommJson(jsonStr);
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONArray dataArray = jsonObject.optJSONArray("data");
            if (dataArray != null) {
                commEntry.list = new ArrayList<FindEntry>();
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject dataObject = dataArray.optJSONObject(i);
                    FindEntry findEntry = new FindEntry();
                    findEntry.code = dataObject.optInt("code");
                    findEntry.id = dataObject.optInt("id");
                    findEntry.parentId = dataObject.optInt("parentId");
                    findEntry.orderNum = dataObject.optInt("orderNum");
                    findEntry.name = myOptString(dataObject, "name");
                    findEntry.ancestors = myOptString(dataObject, "ancestors");
                    findEntry.status = myOptString(dataObject, "status");
                    findEntry.delFlag = myOptString(dataObject, "delFlag");
                    commEntry.list.add(findEntry);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return commEntry;
    }

    /**
     * 发现--首页获取微官网站类数据统计信息
     *
     * @param jsonStr
     * @return
     */
    public static StaticeicsEntry pramStatices(String jsonStr) {
        // Reads shareNum, commentNum, sendingFlowersNum and thumbsUpNum as strings from data; all
        // keep their defaults when data is absent.
        StaticeicsEntry commEntry = new StaticeicsEntry();
        try {
            commEntry.commEntry = pramCommJson(jsonStr);
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONObject dataObject = jsonObject.optJSONObject("data");
            if (dataObject != null) {
                commEntry.shareNum = myOptString(dataObject, "shareNum");
                commEntry.commentNum = myOptString(dataObject, "commentNum");
                commEntry.sendingFlowersNum = myOptString(dataObject, "sendingFlowersNum");
                commEntry.thumbsUpNum = myOptString(dataObject, "thumbsUpNum");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return commEntry;
    }

    /**
     * Play history taken from rows. Each item keeps course id, image, creation time, statDate,
     * endDate, subject and teacher names, percentage, title and cplaybackUlr as strings.
     */
    public static PalyHisEntry pramPlayHis(String jsonStr) {
        PalyHisEntry commEntry = new PalyHisEntry();
        try {
            commEntry.commEntry = pramCommJson(jsonStr);
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONArray dataArray = jsonObject.optJSONArray("rows");
            // The list is created before rows is checked, so a reply without rows gives an empty
            // list rather than null.
            commEntry.list = new ArrayList<PalyHisEntry>();
            if (dataArray != null) {
                commEntry.list = new ArrayList<PalyHisEntry>();
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject dataObject = dataArray.optJSONObject(i);
                    PalyHisEntry palyHisEntry = new PalyHisEntry();
                    palyHisEntry.courseId = myOptString(dataObject, "courseId");
                    palyHisEntry.img = myOptString(dataObject, "img");
                    palyHisEntry.createTime = myOptString(dataObject, "createTime");
                    palyHisEntry.statDate = myOptString(dataObject, "statDate");
                    palyHisEntry.endDate = myOptString(dataObject, "endDate");
                    palyHisEntry.subjectName = myOptString(dataObject, "subjectName");
                    palyHisEntry.teacherName = myOptString(dataObject, "teacherName");
                    palyHisEntry.percentage = myOptString(dataObject, "percentage");
                    palyHisEntry.ctitle = myOptString(dataObject, "ctitle");
                    palyHisEntry.cplaybackUlr = myOptString(dataObject, "cplaybackUlr");
                    commEntry.list.add(palyHisEntry);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return commEntry;
    }

}
