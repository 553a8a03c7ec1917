/*
 * Supplies a fixed catalogue of short Chinese sayings as title and description pairs, and builds
 * it again on every request. getType10 is the only source of entries shown here. Every entry it
 * makes has an empty title, so all the text is in des. Both fields are public and mutable, so
 * anyone holding a returned object can change it directly.
 */
package com.ixranix.lan.fcve.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain value pair with no validation, so either field may hold null or an empty string.
 */
public class ChatModel {

    /**
     * Every entry built by getType10 leaves this as the empty string, so code that shows a title
     * should expect nothing here for the built-in sayings.
     */
    public String title;
    /**
     * Holds the sentence that is displayed for each built-in entry.
     */
    public String des;

    /**
     * Stores both arguments exactly as given, with no null or emptiness checks.
     */
    public ChatModel(String title, String des){
        this.title = title;
        this.des = des;
    }

    /**
     * Returns a new ArrayList on each call, holding 98 entries in the fixed order written below,
     * so index 0 is always the first saying and index 97 the last. Because the list is rebuilt
     * every time, a caller may shuffle, remove or add items without affecting other callers. Each
     * call also allocates all 98 objects again, so keeping one result avoids repeating that work.
     */
    public static List<ChatModel> getType10(){
        List<ChatModel> list = new ArrayList<>();
        // This is the first of 98 entries. A random pick such as new Random().nextInt(list.size())
        // gives an index from 0 to 97 that maps back to this order.
        list.add(new ChatModel("","生活就像海洋，只有意志坚强的人才能到达彼岸。"));
        list.add(new ChatModel("","成功不是终点，失败也非末日，重要的是勇气。"));
        list.add(new ChatModel("","知识就是力量，但更重要的是运用知识的能力。"));
        list.add(new ChatModel("","人生没有彩排，每一天都是现场直播。"));
        list.add(new ChatModel("","梦想还是要有的，万一实现了呢？"));
        list.add(new ChatModel("","不要等待机会，而要创造机会。"));
        list.add(new ChatModel("","态度决定高度，思路决定出路。"));
        list.add(new ChatModel("","越努力，越幸运。"));
        list.add(new ChatModel("","天道酬勤，厚德载物。"));
        list.add(new ChatModel("","行动是治愈恐惧的良药。"));
        list.add(new ChatModel("","要么出众，要么出局。"));
        list.add(new ChatModel("","将来的你，会感谢现在拼命的自己。"));
        list.add(new ChatModel("","不忘初心，方得始终。"));
        list.add(new ChatModel("","世上无难事，只怕有心人。"));
        list.add(new ChatModel("","与其仰望星空，不如脚踏实地。"));
        list.add(new ChatModel("","时间就像海绵里的水，只要愿挤总还是有的。"));
        list.add(new ChatModel("","失败是成功之母，坚持是成功之父。"));
        list.add(new ChatModel("","读万卷书，行万里路。"));
        list.add(new ChatModel("","健康是人生最大的财富。"));
        list.add(new ChatModel("","笑对人生，一切都会过去。"));
        list.add(new ChatModel("","心有多大，舞台就有多大。"));
        list.add(new ChatModel("","相信自己，你一定可以做到。"));
        list.add(new ChatModel("","今天不走，明天要跑。"));
        list.add(new ChatModel("","细节决定成败，态度决定一切。"));
        list.add(new ChatModel("","少壮不努力，老大徒伤悲。"));
        list.add(new ChatModel("","一寸光阴一寸金，寸金难买寸光阴。"));
        list.add(new ChatModel("","三人行，必有我师焉。"));
        list.add(new ChatModel("","学而不思则罔，思而不学则殆。"));
        list.add(new ChatModel("","温故而知新，可以为师矣。"));
        list.add(new ChatModel("","己所不欲，勿施于人。"));
        list.add(new ChatModel("","君子坦荡荡，小人长戚戚。"));
        list.add(new ChatModel("","工欲善其事，必先利其器。"));
        list.add(new ChatModel("","不积跬步，无以至千里。"));
        list.add(new ChatModel("","千里之行，始于足下。"));
        list.add(new ChatModel("","业精于勤荒于嬉，行成于思毁于随。"));
        list.add(new ChatModel("","宝剑锋从磨砺出，梅花香自苦寒来。"));
        list.add(new ChatModel("","书山有路勤为径，学海无涯苦作舟。"));
        list.add(new ChatModel("","黑发不知勤学早，白首方悔读书迟。"));
        list.add(new ChatModel("","天行健，君子以自强不息。"));
        list.add(new ChatModel("","地势坤，君子以厚德载物。"));
        list.add(new ChatModel("","不为失败找借口，只为成功找方法。"));
        list.add(new ChatModel("","与其抱怨黑暗，不如点亮蜡烛。"));
        list.add(new ChatModel("","机会永远留给有准备的人。"));
        list.add(new ChatModel("","没有人能随随便便成功。"));
        list.add(new ChatModel("","简单的事情重复做，就是不简单。"));
        list.add(new ChatModel("","坚持就是胜利，放弃等于失败。"));
        list.add(new ChatModel("","每天进步一点点，就是成功的开始。"));
        list.add(new ChatModel("","今日事，今日毕。"));
        list.add(new ChatModel("","早起的鸟儿有虫吃。"));
        list.add(new ChatModel("","一分耕耘，一分收获。"));
        list.add(new ChatModel("","吃得苦中苦，方为人上人。"));
        list.add(new ChatModel("","谦虚使人进步，骄傲使人落后。"));
        list.add(new ChatModel("","满招损，谦受益。"));
        list.add(new ChatModel("","赠人玫瑰，手有余香。"));
        list.add(new ChatModel("","助人为快乐之本。"));
        list.add(new ChatModel("","善良比聪明更重要。"));
        list.add(new ChatModel("","诚信是做人的根本。"));
        list.add(new ChatModel("","言必信，行必果。"));
        list.add(new ChatModel("","静以修身，俭以养德。"));
        list.add(new ChatModel("","非淡泊无以明志，非宁静无以致远。"));
        list.add(new ChatModel("","志当存高远。"));
        list.add(new ChatModel("","有志者事竟成。"));
        list.add(new ChatModel("","世上本没有路，走的人多了也便成了路。"));
        list.add(new ChatModel("","山重水复疑无路，柳暗花明又一村。"));
        list.add(new ChatModel("","冬天来了，春天还会远吗？"));
        list.add(new ChatModel("","阳光总在风雨后。"));
        list.add(new ChatModel("","明天又是新的一天。"));
        list.add(new ChatModel("","活在当下，珍惜眼前。"));
        list.add(new ChatModel("","知足常乐。"));
        list.add(new ChatModel("","随遇而安，顺其自然。"));
        list.add(new ChatModel("","心安即是归处。"));
        list.add(new ChatModel("","难得糊涂。"));
        list.add(new ChatModel("","大智若愚。"));
        list.add(new ChatModel("","沉默是金。"));
        list.add(new ChatModel("","忍一时风平浪静，退一步海阔天空。"));
        list.add(new ChatModel("","海纳百川，有容乃大。"));
        list.add(new ChatModel("","壁立千仞，无欲则刚。"));
        list.add(new ChatModel("","家和万事兴。"));
        list.add(new ChatModel("","百善孝为先。"));
        list.add(new ChatModel("","身体是革命的本钱。"));
        list.add(new ChatModel("","平安是福。"));
        list.add(new ChatModel("","知足者常乐，能忍者自安。"));
        list.add(new ChatModel("","人生苦短，及时行乐。"));
        list.add(new ChatModel("","开心每一天。"));
        list.add(new ChatModel("","保持微笑，好运自来。"));
        list.add(new ChatModel("","爱笑的女孩运气不会太差。"));
        list.add(new ChatModel("","真诚是最好的名片。"));
        list.add(new ChatModel("","信任是无价的财富。"));
        list.add(new ChatModel("","友谊地久天长。"));
        list.add(new ChatModel("","陪伴是最长情的告白。"));
        list.add(new ChatModel("","家是温暖的港湾。"));
        list.add(new ChatModel("","父母在，人生尚有来处。"));
        list.add(new ChatModel("","珍惜身边人。"));
        list.add(new ChatModel("","感恩的心，感谢有你。"));
        list.add(new ChatModel("","知恩图报，善莫大焉。"));
        list.add(new ChatModel("","滴水之恩，当涌泉相报。"));
        list.add(new ChatModel("","严于律己，宽以待人。"));
        // This is the last entry, at index 97. Adding or removing any line above shifts every
        // later index and changes the list size.
        list.add(new ChatModel("","与人为善，于己为善。"));
        // The list is mutable and unshared, and nothing here keeps a reference to it.
        return list;
    }
}
