/*
 * Holds the server addresses the client calls, with no state or methods. The update check has its
 * own address, and every other constant is a path appended to URL_ROOT. Each field is a static
 * final String made only from literals and other such constants, so Java treats it as a
 * compile-time constant and copies its value into every class that reads it. Changing a value here
 * therefore takes effect only in classes recompiled afterwards.
 */
package com.cx.xxx.zdjy.api;

/**
 * Only static constants are declared; callers pick one and add their own request parameters.
 */
public class ApiConstants {
    /**
     * Not built from URL_ROOT, so moving the main server leaves the update check on its own host.
     */
    public static final String URL_CHECKVERSION = "http://update.example/index/index/checkVersion";//更新apk地址

    public static final String URL_ROOT = "http://203.0.113.10:8002/";//ip和端口

    //上传文件
    public static final String URL_UPLOAD = URL_ROOT+"bsyx/api/upload";
    //h5页面
    public static final String URL_CZXQHTML = URL_ROOT+"/bsyx//statics/html/czxq.html";//常做习题
    /**
     * These page addresses point under the statics folder rather than bsyx/api, so they name HTML
     * pages, not data calls.
     */
    public static final String URL_CKHKHTML = URL_ROOT+"/bsyx//statics/html/ckhk.html";//重做错题
    public static final String URL_TJXQHTML = URL_ROOT+"/bsyx//statics/html/tjxq.html";//课程表
    public static final String URL_XXXQHTML = URL_ROOT+"/bsyx//statics/html/xxxq.html";//选择成绩单-添加成绩
    public static final String URL_MSGDETAILHTML = URL_ROOT+"/bsyx/statics/html/xxzyxq.html";//消息中心详情

    //登录相关
    public static final String URL_GETLOGINCODE = URL_ROOT+"bsyx/api/getLoginCode";//登录获取验证码
    /**
     * Uses the code requested through URL_GETLOGINCODE; the next constant is the password
     * alternative to the same phone login.
     */
    public static final String URL_LOGINBYPHONECODE = URL_ROOT+"bsyx/api/loginByPhoneCode";//登录验证手机号、验证码
    public static final String URL_LOGINBYPHONE = URL_ROOT+"bsyx/api/loginByPhone";//登录验证手机号、密码
    public static final String URL_GETSETPASSWORDCODE = URL_ROOT+"bsyx/api/getSetPasswordCode";//设置登录密码获取验证码
    /**
     * Pairs with the code request just above, the same way URL_UPDATEPASSWORDE pairs with
     * URL_GETUPDATEPASSWORDCODE.
     */
    public static final String URL_SETPASSWORDE = URL_ROOT+"bsyx/api/setPassword";//设置登录密码
    public static final String URL_GETUPDATEPASSWORDCODE = URL_ROOT+"bsyx/api/getUpdatePasswordCode";//修改登录密码获取验证码
    public static final String URL_UPDATEPASSWORDE = URL_ROOT+"bsyx/api/updatePassword";//修改登录密码
    public static final String URL_CHECKCHANGEPHONECODE = URL_ROOT+"bsyx/api/checkChangePhoneCode";//校验更换手机号验证码

    //上课考试
    public static final String URL_LISTINCLASSTESTBYPAGE = URL_ROOT+"bsyx/api/listInClassTestByPage";//上课考试任务list
    /**
     * Same paged listing as the one above, for tasks that are already finished.
     */
    public static final String URL_LISTFINISHINCLASSTESTBYPAGE= URL_ROOT+"bsyx/api/listFinishInClassTestByPage";//已完成上课考试任务list
    public static final String URL_INCLASSTESTDETAILS = URL_ROOT+"bsyx/api/inClassTestDetails";//获取课堂习题详情
    /**
     * Pairs with the details call above: details load the questions, this one sends the answers
     * back.
     */
    public static final String URL_INCLASSTESTSUBMITS = URL_ROOT+"bsyx/api/inClassTestSubmit";//提交课堂习题测试答案

    //优质课程
    public static final String URL_LISTEXCELLENTCOURSESBYPAGE = URL_ROOT+"bsyx/api/listExcellentCoursesByPage";//优质课程list
    /**
     * Takes an item from the paged list above and returns its detail.
     */
    public static final String URL_GETEXCELLENTCOURSESDETAIL = URL_ROOT+"bsyx/api/getExcellentCoursesDetail";//获取优质课程详情

    //消息中心
    public static final String URL_LISTMESSAGECOUNT = URL_ROOT+"bsyx/api/listMessageCount";//获取未读消息数量
    public static final String URL_LISTMESSAGEBYPAGE = URL_ROOT+"bsyx/api/listMessageByPage";//消息list
    public static final String URL_DELMESSAGE = URL_ROOT+"bsyx/api/delMessage";//删除消息
    /**
     * Both this and the next endpoint belong to the stop-class notice flow: one reports the video
     * as watched, the other submits its test.
     */
    public static final String URL_VIDEOREPORTR = URL_ROOT+"bsyx/api/videoReport";//提交停课预告视频观看
    public static final String URL_TESTSUBMIT = URL_ROOT+"bsyx/api/testSubmit";//提交停课预告测试答案

    //我的-考试
    public static final String ME_INPUT_TEST = URL_ROOT+"bsyx/api/addScore";//我的-考试-录入
    /**
     * Shares its comment with ME_INPUT_TEST but targets a different endpoint (toScore rather than
     * addScore), so the two are not interchangeable.
     */
    public static final String ME_TOSCORE = URL_ROOT+"bsyx/api/toScore";//我的-考试-录入
    public static final String ME_TEST_GET_CHART = URL_ROOT+"bsyx/api/getHistogram";//我的-考试-成绩图表
    public static final String ME_TEST_LIST = URL_ROOT+"bsyx/api/listTestReportByPage";//我的-考试-成绩单Lisy
    public static final String ME_TEST_GET_SUBJECT = URL_ROOT+"bsyx/api/getSubject";//我的-考试-各科分析

    //我的-成长
    public static final String ME_GET_GRADE = URL_ROOT+"bsyx/api/getGrade";//我的-成长-评级
    public static final String ME_GROWTH_RECORD_LIST = URL_ROOT+"bsyx/api/listGrowthRecordByPage";//我的-成长-日志list
    public static final String ME_GROWTH_RECORD_ADD = URL_ROOT+"bsyx/api/addGrowthRecord";//我的-成长-日志添加

    //我的-学习档案
    public static final String URL_GETJOINSTATUS = URL_ROOT+"bsyx/api/getJoinStatus";//获取是否参加考试的状态
    /**
     * Solved and unsolved mistakes come from two separate endpoints rather than one call with a
     * flag.
     */
    public static final String URL_SOLVEDQUESTION = URL_ROOT+"bsyx/api/solvedQuestion";//已解决的错题list
    public static final String URL_NOTSOLVEDQUESTION = URL_ROOT+"bsyx/api/notSolvedQuestion";//未解决的错题list
    public static final String URL_DELGROWTHRECORD = URL_ROOT+"bsyx/api/delGrowthRecord";//删除单个学习日志

    //我的-考试-查看工作日更、上课考试
    public static final String URL_HISTORYWORK = URL_ROOT+"bsyx/api/historyWork";//历史工作考试
    public static final String URL_HISTORYSCHEDULEE = URL_ROOT+"bsyx/api/historySchedule";//历史上课考试
    /**
     * Detail for one entry from the solved list.
     */
    public static final String URL_GETRESOLVE = URL_ROOT+"bsyx/api/getResolve";//获取已解决的错题详情
    public static final String URL_ADDMISTAKESQUESTION = URL_ROOT+"bsyx/api/addMistakesQuestion";//将错题添加入错题本
    //我的-考试-查看错题本
    public static final String URL_GETMISTAKESQUESTIONSBYPAGE = URL_ROOT+"bsyx/api/getMistakesQuestionsByPage";//获取筛选完成的错题list
    /**
     * The screening filters narrow step by step from subject to chapter to knowledge point;
     * URL_GETMISTAKESQUESTIONSBYPAGE then returns the filtered list.
     */
    public static final String URL_WRONG_TOPIC = URL_ROOT+"bsyx/api/mistakesSubject";//错题筛选-科目
    public static final String URL_MISTAKESCHAPTER = URL_ROOT+"bsyx/api/mistakesChapter";//错题筛选-章节
    public static final String URL_MISTAKESKNOWLEDGE = URL_ROOT+"bsyx/api/mistakesKnowledge";//错题筛选-知识点
    public static final String URL_MISTAKESQUESTIONDETAILS = URL_ROOT+"bsyx/api/mistakesQuestionDetails";//获取错题详情


    //我的-个人信息
    public static final String URL_PERSONALINFORMATION = URL_ROOT+"bsyx/api/personalInformation";//获取个人信息
    /**
     * The profile endpoints come in read and update pairs: photo, basic information and learning
     * information each have both, while parent information has only a read.
     */
    public static final String URL_FACERECOGNITIONINFORMATION = URL_ROOT+"bsyx/api/faceRecognitionInformation";//获取认证照片
    public static final String URL_UPDATEFACEINFORMATION = URL_ROOT+"bsyx/api/updateFaceInformation";//修改认证照片
    public static final String URL_BASICINFORMATION = URL_ROOT+"bsyx/api/basicInformation";//获取基本信息
    public static final String URL_UPDATEBASICINFORMATION = URL_ROOT+"bsyx/api/updateBasicInformation";//修改基本信息
    public static final String URL_PARENTSINFORMATION = URL_ROOT+"bsyx/api/parentsInformation";//获取家长信息
    public static final String URL_LEARNINFORMATION = URL_ROOT+"bsyx/api/learnInformation";//获取学习信息
    public static final String URL_UPDATELEARNINFORMATION = URL_ROOT+"bsyx/api/updateLearnInformation";//修改学习信息
    //首页
    public static final String URL_LISTBANNERST = URL_ROOT+"bsyx/api/listBanners";//首页banner广告
    //常做习题
    public static final String URL_GETALLAUTONOMOUSSUBJECT = URL_ROOT+"bsyx/api/getAllAutonomousSubject";//获取科目
    /**
     * The practice endpoints walk a hierarchy: subject, then classification, then info, then
     * chapter or knowledge point, then sections, and finally the question lists.
     */
    public static final String URL_GETALLCLASSIFYBYSUBJECT = URL_ROOT+"bsyx/api/getAllClassifyBySubject";//按科目-课程分类等
    public static final String URL_GETALLINFOBYCLASSIFY = URL_ROOT+"bsyx/api/getAllInfoByClassify";//分类-科目等
    public static final String URL_GETALLCHAPTERSBYINFO = URL_ROOT+"bsyx/api/getAllChaptersByInfo";//科目-章
    public static final String URL_GETALLKNOWLEDGEBYINFO = URL_ROOT+"bsyx/api/getAllKnowledgeByInfo";//科目-知识点
    public static final String URL_GETALLCHILDBYCHAPTER = URL_ROOT+"bsyx/api/getAllChildByChapter";//章-节
    public static final String URL_GETALLKNOWLEDGEBYCHAPTER = URL_ROOT+"bsyx/api/getAllKnowledgeByChapter";//章-知识点
    public static final String URL_GETAUTOQUESTIONBYCHAPTER = URL_ROOT+"bsyx/api/getAutoQuestionByChapter";//章-题目list
    public static final String URL_GETAUTOQUESTIONBYKNOWLEDGE = URL_ROOT+"bsyx/api/getAutoQuestionByKnowledge";//知识点-题目list
    //重做错题
    public static final String URL_GETALLFAMOUSSUBJECT = URL_ROOT+"bsyx/api/getAllFamousSubject";//名优校错题重做完成率
    /**
     * These mirror the practice chapter and knowledge-point question lists, for redoing mistakes.
     */
    public static final String URL_GETFAMOUSQUESTIONBYCHAPTER = URL_ROOT+"bsyx/api/getFamousQuestionByChapter";//章-题目list
    public static final String URL_GETFAMOUSQUESTIONBYKNOWLEDGE = URL_ROOT+"bsyx/api/getFamousQuestionByKnowledge";//知识点-题目list
    public static final String URL_GETRECOMMENDDETAIL = URL_ROOT+"bsyx/api/getRecommendDetail";//获取推荐/精品课程详情
    /**
     * This unpaged list sits beside URL_LISTEXCELLENTCOURSESBYPAGE, just as URL_LISTRECOMMENDS
     * sits beside its paged form below.
     */
    public static final String URL_LISTEXCELLENTCOURSES = URL_ROOT+"bsyx/api/listExcellentCourses";//获取优质课程list
    public static final String URL_LISTRECOMMENDS = URL_ROOT+"bsyx/api/listRecommends";//获取推荐课程list
    public static final String URL_LISTRECOMMENDSBYPAGE = URL_ROOT+"bsyx/api/listRecommendsByPage";//获取精品课程list
    //课程表
    public static final String URL_GETCOURSECALENDARDATA = URL_ROOT+"bsyx/api/getCourseCalendarData";//停课预告日历
    /**
     * The schedule page reads two calendars, courses and work, from separate endpoints.
     */
    public static final String URL_GETWORKCALENDARDATA = URL_ROOT+"bsyx/api/getWorkCalendarData";//工作日历

    /**
     * The endpoints from here on belong to no section heading.
     */
    public static final String URL_ASKFORLEAVE = URL_ROOT+"bsyx/api/askForLeave";//请假
    public static final String URL_PRIVACYAGREEMENT = URL_ROOT+"bsyx/api/privacyAgreement";//人脸隐私协议
    public static final String URL_GETTESTINGREPORT = URL_ROOT+"bsyx/api/getTestingReport";//测试报告
    public static final String URL_GETQUESTIONBANKREPORT = URL_ROOT+"bsyx/api/getQuestionBankReport";//题库报告
    public static final String URL_SEARCHFOR = URL_ROOT+"bsyx/api/searchFor";//检索
}
