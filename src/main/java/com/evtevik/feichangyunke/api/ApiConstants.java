/*
 * Holds the endpoint addresses the app calls, as a flat set of string constants with no behaviour
 * and no shared state. Most values join one of two base roots with a path, so moving a server
 * means editing a root; a few are complete literals that don't follow any root. Constants whose
 * value ends in '?' or '=' are prefixes, and callers must append the query value themselves. All
 * are compile-time constants, so the compiler copies their values into classes that use them.
 * After an edit, those classes must be recompiled to see the new value.
 */
package com.evtevik.feichangyunke.api;

/**
 * Every member is static and final, so the class is read through its name and needs no instance,
 * setup or call order.
 */
public class ApiConstants {

    /**
     * Ends with a slash, so each path joined to it starts without one. For example,
     * "school/api/recode" becomes the root followed directly by that segment. Nearly every
     * school/api, school/system and school/statics constant below is built on this root.
     */
    public final static String URL_ROOT = "http://api.schoolapp.example/";
    /**
     * A second root on a different host and port. Within this class, the four JpClass constants
     * are the ones built on it, so changing URL_ROOT doesn't move them.
     */
    public static final String URL_ROOT_YUNKE = "http://203.0.113.10:88/";

    //----课程回放
    public final static String URL_RECODE = URL_ROOT + "school/api/recode"; //课程回放 {POST}

    //----课后反馈
    public final static String URL_PLAY_END = URL_ROOT + "school/api/coursePlayEndDate"; //课程播放完成 {GET}
    public final static String URL_LOOKBACK = URL_ROOT + "school/api/lookBack"; //点击回放/直播 {POST}
    /**
     * None of the values in this section ends in '?' or '=', so paging, ids and other parameters
     * must come from the request the caller builds, not from string concatenation.
     */
    public final static String URL_PLAY_HISTORY = URL_ROOT + "school/api/playHistory"; //播放历史记录 {GET}
    public final static String URL_LISTINCLASSTESTBYPAGE = URL_ROOT + "school/api/listInClassTestByPage"; //待完成课堂测验 {GET}
    public final static String URL_INCLASSTESTDETAILS = URL_ROOT + "school/api/inClassTestDetails"; //待完成课堂测验详情 {GET}
    public final static String URL_INCLASSTESTSUBMITS = URL_ROOT + "school/api/inClassTestSubmit"; //課堂測試錯題提交 {POST}
    public final static String URL_LISTFINISHINCLASSTESTBYPAGE = URL_ROOT + "school/api/listFinishInClassTestByPage"; //已完成课堂测验 {GET}
    public final static String URL_GETTTYLIVEURL = URL_ROOT + "school/api/getTtyLiveUrl";//获取上课直播路径
    public final static String URL_GETCOURSEQUESTIONBYKNOWLEDGE = URL_ROOT + "school/api/getCourseQuestionByKnowledge";//根据知识点获取回放课堂测试
    public final static String URL_VIDEOREPORTR = URL_ROOT + "school/api/videoReport"; //视频上报
    public final static String URL_VIEWOFFLINEWORK = URL_ROOT + "school/api/viewOfflineWork"; //查看线下作业

    //---课后沟通
    public final static String URL_COMMENTCOURSES = URL_ROOT + "school/api/commentCourses"; //沟通评论 {POST}
    /**
     * Read side of the course-comment routes: URL_COMMENTCOURSES above writes a comment, and this
     * one fetches them.
     */
    public final static String URL_FINDCOMMENTCOURSES = URL_ROOT + "school/api/findCommentCourses"; //查询沟通评论 {GET}
    /**
     * Forms an on/off pair with URL_DEFABULOUSCOURSES; the two are distinct routes, not one
     * toggle, so the caller picks one by the current like state.
     */
    public final static String URL_FABULOUSCOURSES = URL_ROOT + "school/api/fabulousCourses"; //沟通点赞 {POST}
    public final static String URL_DEFABULOUSCOURSES = URL_ROOT + "school/api/deFabulousCourses"; //沟通取消点赞 {POST}
    /**
     * Add/remove pair like the like routes, and URL_MYCOLLECTIONCOURSES lists what was added
     * through it.
     */
    public final static String URL_COLLECTIONCOURSES = URL_ROOT + "school/api/collectionCourses"; //沟通收藏 {POST}
    public final static String URL_DECOLLECTIONCOURSES = URL_ROOT + "school/api/deCollectionCourses"; //沟通取消收藏 {POST}
    public final static String URL_MYCOLLECTIONCOURSES = URL_ROOT + "school/api/myCollectionCourses"; //我的收藏 {GET}

    //---课后反馈 找老师
    public final static String URL_COMMENTRECOMMEND = URL_ROOT + "school/api/commentRecommend"; //老师评论 {POST}
    /**
     * Mirrors the course communication block one for one, with the Recommend suffix in place of
     * Courses, so code written against one set can be pointed at the other by swapping constants.
     */
    public final static String URL_FINDCOMMENTRECOMMEND = URL_ROOT + "school/api/findCommentRecommend"; //查询评论 {GET}
    public final static String URL_FABULOUSRECOMMEND = URL_ROOT + "school/api/fabulousRecommend"; //老师点赞 {POST}
    public final static String URL_DEFABULOUSRECOMMEND = URL_ROOT + "school/api/deFabulousRecommend"; //老师取消点赞 {POST}
    public final static String URL_COLLECTIONRECOMMEND = URL_ROOT + "school/api/collectionRecommend"; //老师收藏 {POST}
    public final static String URL_DECOLLECTIONRECOMMEND = URL_ROOT + "school/api/deCollectionRecommend"; //老师取消收藏 {POST}
    public final static String URL_MYCOLLECTIONRECOMMEND = URL_ROOT + "school/api/myCollectionRecommend"; //老师我的收藏 {GET}
    /**
     * The tree route and URL_GETRECOMMENDTYPE below are separate paths, so a caller needing both
     * the nested and the flat type data makes two requests.
     */
    public final static String URL_GETRECOMMENDTYPETREE = URL_ROOT + "school/api/getRecommendTypeTree"; //老师种类选择树 {GET}
    public final static String URL_GETRECOMMENDTYPE = URL_ROOT + "school/api/getRecommendType"; //推荐老师 老师类型 {get}

    //---系统通知
    public final static String URL_LISTMESSAGECOUNT = URL_ROOT + "school/api/listMessageCount"; // 系统通知数量 {GET}
    /**
     * Paged counterpart to the count route above it; URL_DELMESSAGE removes entries from the list
     * this returns.
     */
    public final static String URL_LISTMESSAGEBYPAGE = URL_ROOT + "school/api/listMessageByPage"; //系统通知{GET}
    public final static String URL_DELMESSAGE = URL_ROOT + "school/api/delMessage"; //删除系统通知 {POST}

    //---意见反馈 成长档案
    public static final String ME_GROWTH_RECORD_LIST = URL_ROOT + "school/api/listGrowthRecordByPage";// 成长档案（成长档案列表）{GET}
    /**
     * Uses the ME_ prefix rather than URL_, but is built from URL_ROOT in the same way as its
     * neighbours.
     */
    public static final String ME_GROWTH_RECORD_ADD = URL_ROOT + "school/api/addGrowthRecord";// 成长档案添加 {POST}

    //---提交错题
    public static final String URL_ADDMISTAKESQUESTION = URL_ROOT + "school/api/addMistakesQuestion";//提交错题 {POST}

    //---提交反馈
    public static final String URL_NOTSOLVEDQUESTION = URL_ROOT + "school/api/notSolvedQuestion";//未解决问题 {GET}
    /**
     * Sits under the extra school/api/xueke segment, as do the other xueke constants further down;
     * moving that segment means editing each of them.
     */
    public static final String URL_POST_UPLOAD_ANSWER = URL_ROOT + "school/api/xueke/uploadTaskAnswer";//作业、练习 {POST}
    /**
     * A bare upload route with no fixed query part, so whatever the upload needs goes in the
     * request body or parameters the caller adds.
     */
    public static final String URL_UPLOAD = URL_ROOT + "school/api/upload";//上传


    //---找拍照
    public final static String URL_CHECKQUESTION = URL_ROOT + "school/api/checkQuestion"; //检查题目 {POST}
    /**
     * Part of the photo-question group, where each route is a separate GET or POST; none of them
     * carries a prefix that needs a value appended.
     */
    public final static String URL_FINDCHECKPOINTINFOSO = URL_ROOT + "school/api/findCheckpointInfos"; //根据路径查看 {GET}
    public final static String URL_FINDALLRECOMMENDCATEGORYS = URL_ROOT + "school/api/findAllRecommendCategorys"; //题目信息集合  {GET}
    public final static String URL_GETSUBJECTRIGHT = URL_ROOT + "school/api/getSubjectRight"; //查看正确率 {GET}
    public final static String URL_GETALLKNOWLEDGEBYINFO = URL_ROOT + "school/api/getAllKnowledgeByInfo"; //讲解和文本 {GET}
    public final static String URL_GETEXCELLENTCOURSESDETAIL = URL_ROOT + "school/api/getExcellentCoursesDetail"; //获取精品课详情 {GET}
    public final static String URL_GETQUESTIONBANKREPORT = URL_ROOT + "school/api/getQuestionBankReport"; //替式细目表 {GET}
    public final static String URL_LEARNINFORMATION = URL_ROOT + "school/api/learnInformation"; //学生信息选学科接口 {GET}
    public final static String URL_GETALLINFOBYCLASSIFY = URL_ROOT + "school/api/getAllInfoByClassify"; //练习和更多练习 {GET}
    public final static String URL_GETCOURSECALENDARDATA = URL_ROOT + "school/api/getCourseCalendarData"; //学仓课程日期 {GET}
    /**
     * Shares its last path segment with URL_TOPICEXAMINATIONHISTORYSCHEDULEE, but that one lives
     * under school/system/topicExamination. The two strings differ, so they reach different
     * routes.
     */
    public final static String URL_HISTORYSCHEDULEE = URL_ROOT + "school/api/historySchedule"; //学仓内部试卷 {GET}
    public final static String URL_GETJOINSTATUS = URL_ROOT + "school/api/getJoinStatus"; //学仓检测 {GET}
    public final static String URL_GETALLCHAPTERSBYINFO = URL_ROOT + "school/api/getAllChaptersByInfo"; //消灭知识点 {GET}
    public final static String URL_GETRESOLVE = URL_ROOT + "school/api/getResolve"; //已解决问题 {GET}
    public final static String URL_VEWCOURSES = URL_ROOT + "school/api/vewCourses"; //相关录播课，寒暑假 {GET}
    public final static String URL_RELEVANTCOURSES = URL_ROOT + "school/api/relevantCourses"; //相关录播课 {GET}
    public final static String URL_COMPLETEOFFLINEWORK = URL_ROOT + "school/api/completeOfflineWork"; //提交线下作业 {POST}
    public final static String URL_USER_COURSE_NOTE = URL_ROOT + "school/api/getUserCourseNote"; //课后点评 {GET}
    /**
     * Submit side of the after-class review, which URL_USER_COURSE_NOTE above reads.
     */
    public final static String URL_TESTSUBMIT = URL_ROOT + "school/api/testSubmit";//课后点评，在线模式测验提交 {POST}
    public final static String URL_HISTORYWORK = URL_ROOT + "school/api/historyWork"; //检测回看 {GET}
    public final static String URL_GETEXAMINATIONDETAIL = URL_ROOT + "school/api/getExaminationDetail";//获取考试详情
    public final static String URL_IS_LIVE_COURSE = URL_ROOT + "school/api/isLiveCourse";//是否有直播
    /**
     * A full literal that currently spells out the same host as URL_ROOT rather than joining to
     * it, so changing URL_ROOT leaves this value as it is.
     */
    public final static String URL_ADDCOURSENOTE="http://api.schoolapp.example/school/api/addCourseNote"; //添加课程笔记
    /**
     * This and URL_PRIVATE point at a different host over https and don't use URL_ROOT, so they
     * are changed separately from the API roots.
     */
    public static final String URL_USER_PRIVATE = "https://system.eduportal.example/userys";
    public static final String URL_PRIVATE = "https://system.eduportal.example/school";
    /**
     * Unlike the two constants above, this agreement route goes through URL_ROOT and moves with
     * it.
     */
    public final static String URL_PRIVACYAGREEMENT = URL_ROOT + "school/api/privacyAgreement"; //隐私协议

    //---首页相关
    public final static String URL_LISTBANNERST = URL_ROOT + "school/api/listBanners"; //banner
    /**
     * The home page constants in this block all join URL_ROOT with a school/api path; the ByPage
     * variants below are separate routes from their unpaged versions.
     */
    public final static String URL_LISTEXCELLENTCOURSES= URL_ROOT + "school/api/listExcellentCourses"; //精品课  首页今日推荐以及列表
    public final static String URL_LISTRECOMMENDS= URL_ROOT + "school/api/listRecommends"; //推荐列表  首页老师推荐
    public final static String URL_VERIFY_GRADUTAE = URL_ROOT + "school/api/verifyGraduate"; //学生 是否毕业 {GET}
    public final static String URL_LISTEXCELLENTCOURSESBYPAGE= URL_ROOT + "school/api/listExcellentCoursesByPage"; //今日推荐之优配课程 分页
    public final static String URL_LISTRECOMMENDSBYPAGE= URL_ROOT + "school/api/listRecommendsByPage"; //找老师之分页
    public final static String URL_GETHELPINFO = URL_ROOT + "school/api/getHelpInfo";//获取帮助信息{get}
    /**
     * URL_GETHELPINFO fetches one help entry and this route lists them; both follow URL_ROOT.
     */
    public final static String URL_FINDHELPS = URL_ROOT + "school/api/findHelps";//帮助列表



    //---雨课
    public final static String URL_LOGINBYPHONECODE= URL_ROOT + "school/api/loginByPhoneCode"; //登录 {POST}
    /**
     * The login and password routes that follow stay on URL_ROOT, even though the block's header
     * names the other service.
     */
    public final static String URL_GETFORGETPASSWORDCODE= URL_ROOT + "school/api/getForgetPasswordCode"; //忘记密码手机验证 {POST}
    public final static String URL_PCUPDATEPASSWORD= URL_ROOT + "school/api/pcUpdatePassword"; //忘记密码
    public final static String URL_RESETPASSWORD= URL_ROOT + "school/api/resetPassword"; //重置密码
    public final static String URL_GETLOGINCODE= URL_ROOT + "school/api/getLoginCode"; //手机登录
    /**
     * A separate route from URL_LOGINBYPHONECODE and from URL_GETLOGINCODE, which requests the
     * code this login then uses; the three aren't interchangeable.
     */
    public final static String URL_LOGINBYPHONE= URL_ROOT + "school/api/loginByPhone"; //点击登录按钮 {POST}
    public final static String URL_LOGIN_OUT= URL_ROOT + "school/api/loginOut"; //退出登录
    public final static String URL_DISCOVERLIST= URL_ROOT + "school/api/discoverList"; //发现模块 {GET}
    /**
     * First of the four JpClass constants built on URL_ROOT_YUNKE. Their paths start with api/ and
     * not school/api/, because that root has no school segment.
     */
    public final static String URL_GETSERIESCLASSLIST= URL_ROOT_YUNKE + "api/JpClass/list"; //雨课班级 专业课程
    public final static String URL_GETSERIESCLASSDETAIL= URL_ROOT_YUNKE + "api/JpClass/detail"; // 对应的jiepinId参数接口 班级详情页
    public final static String URL_GETCLASSDETAIL= URL_ROOT_YUNKE + "api/JpClass/chapterchildren"; // 雨课班级  小节
    public final static String URL_GETONELASSDETAIL= URL_ROOT_YUNKE + "api/JpClass/chapter"; //  章节
    /**
     * Back on URL_ROOT after the JpClass constants, so it isn't affected by a change to
     * URL_ROOT_YUNKE.
     */
    public final static String URL_LISTSTUDENTCLASS= URL_ROOT + "school/api/listStudentClass"; //学生班级列表

    //---答疑结束
    public final static String URL_MISTAKESKNOWLEDGE= URL_ROOT + "school/api/mistakesKnowledge"; //按知识点查询错题 {GET}
    public final static String URL_QUERYGRAPHSTATISTICS= URL_ROOT + "school/api/queryGraphStatistics"; //柱状图 {GET}
    public final static String URL_QUERYEXAMSTATISTICS= URL_ROOT + "school/api/queryExamStatistics"; //考试统计 {GET}
    /**
     * Paired with URL_NOTSOLVEDQUESTION and URL_GETRESOLVE above, which cover open and resolved
     * questions on their own routes.
     */
    public final static String URL_SOLVEDQUESTION= URL_ROOT + "school/api/solvedQuestion"; //答疑完成 {GET}
    public final static String URL_MISTAKESCHAPTER= URL_ROOT + "school/api/mistakesChapter"; //按章节查错题 {GET}
    public final static String URL_MISTAKESQUESTIONDETAILS= URL_ROOT + "school/api/mistakesQuestionDetails"; // 错题详情 {GET}
    /**
     * Path keeps the spelling reportResult while the constant name differs; code should look it up
     * by the constant name.
     */
    public final static String URL_REEPORTRESULT= URL_ROOT + "school/api/reportResult"; //报告结果

    //---推荐试题
    public final static String URL_GETAUTOQUESTIONBYKNOWLEDGE= URL_ROOT + "school/api/getAutoQuestionByKnowledge"; //智能出题知识点 {GET}
    /**
     * Knowledge and chapter variants come in pairs here and in the famous-question constants
     * below, so a caller picks the route by the kind of id it holds.
     */
    public final static String URL_GETAUTOQUESTIONBYCHAPTER= URL_ROOT + "school/api/getAutoQuestionByChapter"; //智能出题章节 {GET}
    public final static String URL_GETFAMOUSQUESTIONBYKNOWLEDGE= URL_ROOT + "school/api/getFamousQuestionByKnowledge"; //名题精讲 知识点 {GET}
    public final static String URL_GETFAMOUSQUESTIONBYCHAPTER= URL_ROOT + "school/api/getFamousQuestionByChapter"; // 名题精讲 章节 {GET}
    /**
     * Teacher detail route grouped with the recommended questions; it is unrelated to the
     * recommend comment routes higher up.
     */
    public final static String URL_GETRECOMMENDDETAIL= URL_ROOT + "school/api/getRecommendDetail"; //老师详情 {GET}

    //---成长
    public final static String URL_ZYZSFX= "http://pc.schoolapp.example/#/student-analysis?"; //知识总掌控 {GET}

    //--- 学进脑
    public static final String URL_CKHKHTML = URL_ROOT + "school/statics/html/ckhk.html"; //看课回看 {GET}


    //---重点弱项
    //--练习报告
    public final static String URL_LXBGFX= URL_ROOT + "school/api/lxbgfx"; //练习报告分析 {GET}
    //--测试报告
    public final static String URL_CZXQFX= URL_ROOT + "school/api/czxqfx"; //查找详情测试 {GET}
    // H5
    public static final String URL_CZXQHTML = URL_ROOT + "school/statics/html/czxq.html"; //测试详情 {GET}
    /**
     * Points at a static HTML page under school/statics/html rather than a school/api route, so it
     * returns a page, not data.
     */
    public static final String URL_TJXQHTML = URL_ROOT + "school/statics/html/tjxq.html"; //答疑结束成功 成长 推荐详情 {GET}

    /**
     * Share version of the page above, on its own file, so the two can be changed independently.
     */
    public static final String URL_TJXQSHARE = URL_ROOT + "school/statics/html/tjxqShare.html"; //答疑结束成功 成长 推荐详情 分享 {GET}
    public static final String URL_TJKCHTML = URL_ROOT + "school/statics/html/tjkc.html"; //推荐课程 {GET}
    /**
     * Last of the statics/html page constants in this block; all of them follow URL_ROOT.
     */
    public static final String URL_XXXQHTML = URL_ROOT + "school/statics/html/xxxq.html"; //问题搜索详情{GET}

    //--多维度成长
    public final static String URL_MULTIDE_MESIONAL= URL_ROOT + "school/api/multidimensionalGrowth"; //多维度成长 {GET}

    //---错题
    public final static String URL_WRONG_TOPIC= URL_ROOT + "school/api/mistakesSubject"; //错题

    //--和家长沟通
    public final static String URL_PARENTSINFORMATION= URL_ROOT + "school/api/parentsInformation";  //和家长沟通

    //---个人信息
    public final static String URL_BASICINFORMATION= URL_ROOT + "school/api/basicInformation"; //基本信息
    /**
     * Edits the detailed profile, while URL_UPDATEBASICINFORMATION below changes the basic one;
     * the two are separate routes.
     */
    public final static String URL_PERSONALINFORMATION= URL_ROOT + "school/api/personalInformation";//编辑详细信息
    public final static String URL_UPDATEFACEINFORMATION= URL_ROOT + "school/api/updateFaceInformation";//编辑头像
    public final static String URL_UPDATEBASICINFORMATION= URL_ROOT + "school/api/updateBasicInformation";//修改基本信息
    public final static String URL_UPDATELEARNINFORMATION= URL_ROOT + "school/api/updateLearnInformation";//学习信息修改
    public final static String URL_STATISTICS= URL_ROOT + "school/api/myStatistics";//总学习时长
    /**
     * Changing a password and setting one go through different routes: this one versus
     * URL_GETSETPASSWORDCODE followed by URL_SETPASSWORDE.
     */
    public final static String URL_UPDATEPASSWORDE= URL_ROOT + "school/api/updatePassword";//修改密码
    public final static String URL_GETSETPASSWORDCODE= URL_ROOT + "school/api/getSetPasswordCode";//设置密码验证码
    public final static String URL_SETPASSWORDE= URL_ROOT + "school/api/setPassword";//设置密码


    //--推荐试题 更多练习
    public final static String URL_FINDRECOMMENDCATEGORYS= URL_ROOT + "school/api/findRecommendCategorys"; //获取推荐试题分类集合 {GET}
    /**
     * Returns the questions for a test report; category lists come from URL_FINDRECOMMENDCATEGORYS
     * above.
     */
    public final static String URL_GETTESTINGREPORT= URL_ROOT + "school/api/getTestingReport"; //测试报告 题目  {GET}
    //老师检测更多
    public final static String URL_GETALLSUBJECT= URL_ROOT + "school/api/getAllSubject"; //获取全部科目 {GET}
    public final static String URL_GETHISTORYSCHEDULESUBJECT= URL_ROOT + "school/api/getHistoryScheduleSubject"; //历史检测科目 {GET}
    public final static String URL_GETALLFAMOUSSUBJECT= URL_ROOT + "school/api/getAllFamousSubject"; //获取知名机构科目 {GET}
    /**
     * Chapter-driven lookups: this route returns knowledge points and the next returns
     * sub-sections for the same chapter.
     */
    public final static String URL_GETALLKNOWLEDGEBYCHAPTER= URL_ROOT + "school/api/getAllKnowledgeByChapter"; //获取知识点 {GET}
    public final static String URL_GETALLCHILDBYCHAPTER= URL_ROOT + "school/api/getAllChildByChapter"; //根据章 获取小节 {GET}
    /**
     * Moves one level up, from a subject to its classifications, ahead of the chapter routes.
     */
    public final static String URL_GETALLCLASSIFYBYSUBJECT= URL_ROOT + "school/api/getAllClassifyBySubject"; //根据科目信息 分类信息 {GET}
    //题目信息集合
    public final static String URL_GETCATEGORYS= URL_ROOT + "school/api/getCategorys"; //题目信息集合 {GET}

    //---扫码
    public final static String URL_SYCP_DEPT= URL_ROOT + "school/api/menuDept"; //菜单 {GET}

    //---完成课堂测验
    public final static String URL_TOPICEXAMINATIONHISTORYSCHEDULEE= URL_ROOT + "school/system/topicExamination/historySchedule"; //已经完成的学仓检测 {GET}
    /**
     * Lives under school/system/topicExamination like the constant above it, not under school/api.
     */
    public final static String URL_SELECTEXAMINATION= URL_ROOT + "school/system/topicExamination/selectExamination"; //查找改考试信息 {GET}


    /**
     * Article category route under school/api; it stands apart from the course and recommend
     * groups.
     */
    public final static String URL_FIND_LIST = URL_ROOT + "school/api/articleCategory"; // 文章分类

    /**
     * Add/remove pair for courses, separate from the course-communication pair higher up;
     * URL_MYCOLLECTIONBIZCOURSES lists the result.
     */
    public final static String URL_COLLECTIONBIZCOURSES = URL_ROOT + "school/api/collectionBizCourses"; //课程收藏
    public final static String URL_DECOLLECTIONBIZCOURSES = URL_ROOT + "school/api/deCollectionBizCourses"; //课程去收藏
    public final static String URL_MYCOLLECTIONBIZCOURSES = URL_ROOT + "school/api/myCollectionBizCourses"; //我的课程收藏

    public final static String ME_INPUT_TEST =  URL_ROOT + "school/api/addScore"; // 录入各科考试成绩 {POST}
    public final static String ME_TEST_LIST =  URL_ROOT + "school/api/listTestReportByPage"; // 历史考试记录 {GET}
    public final static String ME_TEST_GET_CHART =  URL_ROOT + "school/api/getHistogram"; // 考试记录之柱状图/折线图 {POST}
    public final static String ME_TEST_GET_SUBJECT =  URL_ROOT + "school/api/getSubject"; // 学科 {GET}
    /**
     * Holds the same string as URL_GETGRADE two lines down, so both names reach one endpoint, and
     * editing one leaves the other unchanged.
     */
    public final static String ME_GET_GRADE =  URL_ROOT + "school/api/getGrade"; // 年级 {GET}
    public final static String ME_TOSCORE =  URL_ROOT + "school/api/toScore"; // 成绩 {GET}
    public final static String URL_GETGRADE =  URL_ROOT + "school/api/getGrade"; // 年级 {GET}

    //更新
    public final static String URL_CHECKVERSION = "http://system.eduportal.example/prod-api/system/version/checkVersion";// 更新
    /**
     * Ends in '?', so the caller appends the whole query; for example, adding "name=a" gives the
     * route followed by "?name=a". The value is a full literal that doesn't use URL_ROOT.
     */
    public final static String URL_DWONLOAD_FILE = "http://files.schoolapp.example/prod-api/system/others/download?"; //下载文件


    //注册相关
    public final static String URL_GET_SUBJECT_STATISTICS = "http://api.schoolapp.example/school/api/subjectStatistics"; //科目统计
    /**
     * Equals the literal in URL_GET_SUBJECT_STATISTICS only while URL_ROOT keeps its current
     * value, since that one is spelled out in full.
     */
    public final static String URL_SUBJECTSTATISTICS = URL_ROOT + "school/api/subjectStatistics"; //科目统计
    public final static String URL_KNOW_CATALOG = URL_ROOT + "school/api/getKnowledgePointsByCatalogId"; //根据目录id查询知识点
    public final static String URL_FIND_NEW_KNOW = URL_ROOT + "school/api/discoveringNewKnowledge"; //发现新知识点
    public final static String URL_SUBJECT_TREE = URL_ROOT + "school/api/getSubjectTextbookChapterTree"; //科目教材章节树
    /**
     * Same string as URL_ALLMAINSTATISTICS further down, so both names reach one endpoint.
     */
    public final static String URL_GET_ALL_MAIN_STATISTICS = URL_ROOT + "school/api/allMainStatistics"; //主页 四合一
    public final static String URL_GET_WRONGSUBJECT = URL_ROOT + "school/api/xueke/getWrongSubject"; //智能好题
    public final static String URL_GET_WRONG_QUESTIONS = URL_ROOT + "school/api/xueke/getWrongQuestions"; //智能好题列表
    /**
     * Under school/system/topicExamination, so it differs from URL_GET_WRONG_QUESTIONS above,
     * which is under school/api/xueke.
     */
    public final static String URL_GETWRONGQUESTIONLIST = URL_ROOT + "school/system/topicExamination/getWrongQuestionList"; //智能好题列表
    public final static String URL_GETPRIMARYPAPER = URL_ROOT + "school/system/topicExamination/getPrimaryPaper"; //完成测试
    public final static String URL_FINDQUESTIONS = URL_ROOT + "school/api/findQuestions"; //完成测试换一批
    /**
     * Ends in "qsaId=", so the caller appends only the id; with id 42 the request targets
     * addWrongQuestion?qsaId=42. Passing nothing leaves the parameter empty.
     */
    public final static String URL_GET_ADD_ERROR = URL_ROOT + "school/api/xueke/addWrongQuestion?qsaId="; //添加错题
    public final static String URL_CHECKPOINTMAINSTATISTICS = URL_ROOT + "school/api/checkpointMainStatistics"; //错点错因
    public final static String URL_CHECKCODE = URL_ROOT + "school/api/checkCode"; //检测验证码
    /**
     * Same pattern as the add-error prefix: append the qsaId value directly, with no extra '=' or
     * '?'.
     */
    public final static String URL_GET_QUSETION = URL_ROOT + "school/api/xueke/getQuestion?qsaId="; //获取题目
    /**
     * Ends in "id=", so the caller appends the id of the item to mark solved.
     */
    public final static String URL_GET_UPDATESOLVE = URL_ROOT + "school/api/xueke/updateSolve?id="; //完全解决
    /**
     * This and URL_GET_KPOINTS end in "solve=", so the caller appends the solve value and any
     * further parameters, each starting with '&'.
     */
    public final static String URL_GET_CATALOGS = URL_ROOT + "school/api/xueke/getCatalogs?solve="; //根据目录id查询解决问题
    public final static String URL_GET_KPOINTS = URL_ROOT + "school/api/xueke/getKpoints?solve="; //更多视频知识点
    public final static String URL_GET_CATALOG_AND_KPIOT = URL_ROOT + "school/api/xueke/getCatalogAndKpoint"; //目录和知识点
    public final static String URL_ALLSUBJECTRIGHTS = URL_ROOT + "school/api/allSubjectRights"; //拍照正确率
    /**
     * Returns the server's clock, letting callers work from server time rather than the device's
     * time.
     */
    public final static String URL_GETSYSTEMTIMESTAMP = URL_ROOT + "school/api/getSystemTimestamp"; //获取系统时间戳
    /**
     * Sits with the other school/api routes on URL_ROOT; any request details come from the caller.
     */
    public final static String URL_FACERECOGNITIONINFORMATION = URL_ROOT + "school/api/faceRecognitionInformation"; //人脸识别信息
    public final static String URL_GET_TEXT_BOOK_VERSION = URL_ROOT + "school/api/xueke/getTextbookVersion"; //教材版本
    public final static String URL_GET_TEXT_BOO = URL_ROOT + "school/api/xueke/getTextbook"; //教材
    public final static String URL_ASKFORLEAVE = URL_ROOT + "school/api/askForLeave";//请假
    /**
     * Completes the growth-record set with add and list above and details below, each on its own
     * route.
     */
    public static final String URL_DELGROWTHRECORD = URL_ROOT + "school/api/delGrowthRecord";// 成长档案删除
    public final static String URL_GROWTHRECORDDETAILS = URL_ROOT + "school/api/growthRecordDetails"; //成长档案详情
    public final static String URL_SINGLETYPESTATISTICS = URL_ROOT + "school/api/singleTypeStatistics";//百分比统计
    public final static String URL_SUBTYPESTATISTICS =  URL_ROOT + "school/api/subTypeStatistics";//科目统计，未完成，已完成
    public final static String URL_FINDQUESTIONTYPESTATISTICS =  URL_ROOT + "school/api/findQuestionTypeStatistics";//根据题型获取所有题目


    /**
     * Full literal on a separate host, ending in "uid=", so the caller appends the user id; it
     * follows neither root.
     */
    public final static String URL_SYCP_REGISTER= "http://partner.example/dingzhi/portal/ajax.aspx?func=User&uid="; //订制学生注册 查询
    /**
     * Same pattern as the line above: a full literal ending in "uid=", with the user id appended
     * by the caller.
     */
    public final static String URL_SYCP_LOGIN= "http://partner.example/dingzhi/portal/login.aspx?uid="; //订制登录
    // 解题任务相关
    public final static String URL_GET_TASK = URL_ROOT + "school/api/xueke/getTask"; // 获取任务列表 回查档案
    /**
     * Companion count route to URL_GET_TASK, under the same xueke segment.
     */
    public final static String URL_GET_TASKREMAINDERCOUNT = URL_ROOT + "school/api/xueke/getTaskRemainderCount"; // 完成数量

    //html
    public static final String URL_MSGDETAILHTML = URL_ROOT + "/school/statics/html/xxzyxq.html"; //消息
    //智能搜索
    public final static String URL_KCHKADDRESS = "http://oss.storage.example/nas/"; //学进脑的地址
    /**
     * Back on URL_ROOT after the storage address above, which ends in a slash so that file paths
     * can be joined to it.
     */
    public final static String URL_GETALLAUTONOMOUSSUBJECT = URL_ROOT + "school/api/getAllAutonomousSubject";//自主开课科目 {GET}
    //学仓内部试卷
    public final static String URL_GETUPDATEPASSWORDCODE= URL_ROOT + "school/api/getUpdatePasswordCode";//修改密码验证码
    /**
     * Sits under the internal-paper comment, but the previous constant is the password-code route;
     * each name stands on its own regardless of the heading above it.
     */
    public final static String URL_SEARCHFOR= URL_ROOT + "school/api/searchFor";//学仓内部试卷，根据综合搜索找错题ID
    //手机验证码
    public final static String URL_CHECKCHANGEPHONECODE= URL_ROOT + "school/api/checkChangePhoneCode";//校验更换手机验证码
    //主页统计
    public final static String URL_ALLMAINSTATISTICS= URL_ROOT + "school/api/allMainStatistics";// 主页统计
    // 阅读数量
    public final static String URL_CLICKBANNSER = "http://banner.campusmall.example/index/index/bannerclicktotal.html"; // 云校相关 阅读量－banner {GET}

    //---------------------------------------------------------------------------------------------------------------------------

    public static final String URL_GETMISTAKESQUESTIONSBYPAGE = URL_ROOT + "school/api/getMistakesQuestionsByPage";// 获取错题列表 {GET}
    /**
     * Calendar route for work, built like URL_GETCOURSECALENDARDATA but on a separate path.
     */
    public static final String URL_GETWORKCALENDARDATA= URL_ROOT + "school/api/getWorkCalendarData"; //作业日历



}
