/*
 * Holds one shared bank of brain-teaser questions and lets callers draw a working set from it,
 * look questions up by position and check answers. getInstance builds the single instance, whose
 * constructor fills the bank once. getBrainTeaserQuestions copies, optionally shuffles and trims
 * the bank, then stores the result as the current set. getQuestion, checkAnswer and
 * getQuestionCount all read that stored set, so they give null, false or 0 until a set has been
 * drawn.
 */
package com.ixranix.lan.fcve.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class QuestionManager {
    
    /**
     * Lazily created by getInstance; every caller shares this object and so shares the current
     * question set.
     */
    private static QuestionManager instance;
    /**
     * Filled once by initQuestions and afterwards only copied, so drawing a set never reorders or
     * shrinks the bank.
     */
    private List<Question> allQuestions;
    /**
     * Stays null until getBrainTeaserQuestions runs; each later call replaces it, so indices taken
     * from an older set may then point at different questions.
     */
    private List<Question> currentQuestions;
    
    /**
     * Private so that instances come only from getInstance.
     */
    private QuestionManager() {
        // 初始化题库
        initQuestions();
    }
    
    /**
     * Checks for null once without the lock and again inside it, so two threads racing on the
     * first call do not each build a bank.
     */
    public static QuestionManager getInstance() {
        if (instance == null) {
            synchronized (QuestionManager.class) {
                if (instance == null) {
                    instance = new QuestionManager();
                }
            }
        }
        return instance;
    }
    
    /**
     * Every entry repeats its answer string word for word in its option list, so choosing that
     * option and passing it to checkAnswer gives an exact match.
     */
    private void initQuestions() {
        allQuestions = new ArrayList<>();
        
        // 添加脑筋急转弯题目
        allQuestions.add(new Question(
            "什么东西越洗越脏？",
            "水",
            "想一想日常生活中清洗物品的工具",
            Arrays.asList("衣服", "碗筷", "水", "毛巾")
        ));
        
        allQuestions.add(new Question(
            "什么人从来不洗头发？",
            "和尚",
            "和宗教职业有关",
            Arrays.asList("理发师", "和尚", "医生", "警察")
        ));
        
        allQuestions.add(new Question(
            "什么东西天气越热，它爬得越高？",
            "温度计",
            "和测量有关的东西",
            Arrays.asList("空调", "风扇", "温度计", "太阳")
        ));
        
        allQuestions.add(new Question(
            "什么布剪不断？",
            "瀑布",
            "不是真正的布料",
            Arrays.asList("瀑布", "棉布", "丝绸", "塑料布")
        ));
        
        allQuestions.add(new Question(
            "书店里买不到什么书？",
            "秘书",
            "谐音相关",
            Arrays.asList("教科书", "秘书", "漫画书", "小说")
        ));
        
        allQuestions.add(new Question(
            "什么蛋打不烂，煮不熟，更不能吃？",
            "考试得的零蛋",
            "不是真的蛋",
            Arrays.asList("石头蛋", "铁蛋", "考试得的零蛋", "恐龙蛋")
        ));
        
        allQuestions.add(new Question(
            "什么路最窄？",
            "冤家路窄",
            "成语相关",
            Arrays.asList("山路", "小路", "冤家路窄", "胡同")
        ));
        
        allQuestions.add(new Question(
            "什么东西不能吃？",
            "东西方向",
            "方位词",
            Arrays.asList("食物", "药品", "东西方向", "水果")
        ));
        
        allQuestions.add(new Question(
            "一个人从飞机上掉下来，为什么没摔死呢？",
            "飞机停在地上",
            "考虑飞机的状态",
            Arrays.asList("有降落伞", "飞机停在地上", "掉在水里", "是超人")
        ));
        
        allQuestions.add(new Question(
            "用铁锤锤鸡蛋为什么锤不破？",
            "铁锤当然不会破了",
            "注意主语",
            Arrays.asList("鸡蛋是熟的", "铁锤是假的", "铁锤当然不会破了", "锤得轻")
        ));
        
        allQuestions.add(new Question(
            "什么人生病从来不看医生？",
            "盲人",
            "和身体缺陷有关",
            Arrays.asList("医生", "盲人", "穷人", "机器人")
        ));
        
        allQuestions.add(new Question(
            "什么字全世界通用？",
            "阿拉伯数字",
            "不是汉字",
            Arrays.asList("英文", "阿拉伯数字", "中文", "OK")
        ));
        
        allQuestions.add(new Question(
            "什么东西只能加不能减？",
            "年龄",
            "和人的成长有关",
            Arrays.asList("债务", "年龄", "体重", "身高")
        ));
        
        allQuestions.add(new Question(
            "什么东西有五个头，但人不觉得它怪？",
            "手脚的指头",
            "和人身体部位有关",
            Arrays.asList("怪物", "手脚的指头", "章鱼", "五角星")
        ));
        
        allQuestions.add(new Question(
            "什么水永远用不完？",
            "口水",
            "人体产生的液体",
            Arrays.asList("海水", "口水", "河水", "雨水")
        ));
        
        allQuestions.add(new Question(
            "什么车寸步难行？",
            "风车",
            "不是交通工具",
            Arrays.asList("破车", "风车", "玩具车", "火车")
        ));
        
        allQuestions.add(new Question(
            "什么人始终不敢洗澡？",
            "泥人",
            "不是真人",
            Arrays.asList("懒人", "泥人", "病人", "盲人")
        ));
        
        allQuestions.add(new Question(
            "什么事天不知地知，你不知我知？",
            "鞋底破了",
            "和脚下的东西有关",
            Arrays.asList("秘密", "鞋底破了", "计划", "心事")
        ));
        
        allQuestions.add(new Question(
            "什么英文字母最多人喜欢听？",
            "CD",
            "和音乐有关",
            Arrays.asList("A", "CD", "B", "M")
        ));
        
        allQuestions.add(new Question(
            "什么东西晚上才生出尾巴呢？",
            "流星",
            "和天文现象有关",
            Arrays.asList("星星", "流星", "月亮", "彗星")
        ));
        
        allQuestions.add(new Question(
            "家人问医生病人的情况，医生只举起5个手指，家人就哭了，是什么原因呢？",
            "三长两短",
            "和手指长度有关",
            Arrays.asList("病人死了", "三长两短", "需要5万元", "5天危险期")
        ));
        
        allQuestions.add(new Question(
            "什么东西愈生气，它便愈大？",
            "脾气",
            "和情绪有关",
            Arrays.asList("气球", "脾气", "怒火", "声音")
        ));
        
        allQuestions.add(new Question(
            "什么时候看到的月亮最大？",
            "登上月球时",
            "和距离有关",
            Arrays.asList("十五", "登上月球时", "早上", "黄昏")
        ));
        
        allQuestions.add(new Question(
            "时钟什么时候不会走？",
            "时钟本来就不会走",
            "文字游戏",
            Arrays.asList("没电时", "时钟本来就不会走", "坏了", "停摆时")
        ));
        
        allQuestions.add(new Question(
            "身份证掉了怎么办？",
            "捡起来",
            "很简单的处理方法",
            Arrays.asList("报警", "捡起来", "补办", "找找")
        ));
        
        allQuestions.add(new Question(
            "大象的左耳朵像什么？",
            "右耳朵",
            "对称的东西",
            Arrays.asList("扇子", "右耳朵", "树叶", "耳朵")
        ));
        
        allQuestions.add(new Question(
            "把24个人按5人排列，排成6行，该怎样排？",
            "排成正六边形",
            "和几何形状有关",
            Arrays.asList("圆形", "排成正六边形", "长方形", "正方形")
        ));
        
        allQuestions.add(new Question(
            "为什么大雁秋天要飞到南方去？",
            "如果走就太慢了",
            "方式问题",
            Arrays.asList("过冬", "如果走就太慢了", "习惯", "觅食")
        ));
        
        allQuestions.add(new Question(
            "什么东西越冷越爱出来？",
            "鼻涕",
            "和身体有关",
            Arrays.asList("雪花", "鼻涕", "冰", "寒风")
        ));
        
        allQuestions.add(new Question(
            "什么房子失了火却不见有人跑出来？",
            "太平间",
            "特殊场所",
            Arrays.asList("空房子", "太平间", "鬼屋", "玩具屋")
        ));
    }
    
    /**
     * The index refers to the current set, not the bank. The comparison is an exact,
     * case-sensitive equals, so a null answer or extra spaces count as wrong. An index out of
     * range, or no set drawn yet, also gives false.
     */
    public boolean checkAnswer(int questionIndex, String userAnswer) {
        Question question = getQuestion(questionIndex);
        if (question != null) {
            return question.getAnswer().equals(userAnswer);
        }
        return false;
    }
    
    /**
     * Returns the first count questions of a copy of the bank, shuffled first when randomOrder is
     * true, and stores them as the current set.
     */
    public List<Question> getBrainTeaserQuestions(int count, boolean randomOrder) {
        // 根据count参数选择题目数量
        List<Question> selectedQuestions;
        
        // 复制所有题目
        List<Question> availableQuestions = new ArrayList<>(allQuestions);
        
        // 如果需要随机顺序，打乱题目列表
        if (randomOrder) {
            // The shuffle acts on the local copy, leaving allQuestions in its fixed order.
            Collections.shuffle(availableQuestions);
        }
        
        // 根据请求的数量截取题目
        if (count > 0 && count < availableQuestions.size()) {
            // Trims only when count lies strictly between 0 and the bank size. With a bank of 30,
            // a count of 10 gives the first 10, while a count of 0, -1, 30 or 50 gives all 30. The
            // returned list is a view of the local copy, not of the stored set.
            selectedQuestions = availableQuestions.subList(0, count);
        } else {
            selectedQuestions = availableQuestions;
        }
        
        // 保存当前题目集合
        currentQuestions = new ArrayList<>(selectedQuestions);
        
        return selectedQuestions;
    }
    
    public Question getQuestion(int index) {
        // A negative index, one past the end, or a call made before any set was drawn all return
        // null rather than throwing.
        if (currentQuestions != null && index >= 0 && index < currentQuestions.size()) {
            return currentQuestions.get(index);
        }
        return null;
    }
    
    public int getQuestionCount() {
        // 0 both before the first draw and for an empty set.
        return currentQuestions != null ? currentQuestions.size() : 0;
    }
    
    // 获取打乱顺序的选项列表
    public List<String> getShuffledOptions(Question question) {
        if (question != null && question.getOptions() != null) {
            // Shuffles a copy so the question's own option order is untouched; each call may give
            // a different order. A null question or null options give a new empty list instead.
            List<String> options = new ArrayList<>(question.getOptions());
            Collections.shuffle(options);
            return options;
        }
        return new ArrayList<>();
    }
}
