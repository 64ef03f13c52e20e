/*
 * Builds a home screen with a top image carousel of two local drawables above a list of six
 * articles that are defined in the code. initData looks up the views, sets up the carousel, fills
 * the documents list and then attaches MyAdapter, so the list is complete before the adapter first
 * draws it. The documents list is shared by the adapter's getView and the row click handler, so a
 * clicked position and a drawn row point to the same article. Tapping a row opens VideoActivity
 * with that article's title and text. Tapping a carousel page opens a chat link if checkApkExist
 * finds the chat app's package, and otherwise shows a toast.
 */
package com.renrenix.zjzq.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.renrenix.zjzq.R;
import com.renrenix.zjzq.activity.VideoActivity;
import com.renrenix.zjzq.adapter.SDBaseAdapter;
import com.renrenix.hzjl.bean.LabelsDocuments;
import com.renrenix.hzjl.bean.RaiseKnowledgeHolder;
import com.renrenix.zjzq.widget.ImageCycleView;
import com.renrenix.zjzq.widget.ListViewForScrollView;

import java.util.ArrayList;
import java.util.List;

public class IndexFragment extends BaseFragment {
    // 顶部图片轮播View
    @ViewInject(R.id.icv_topView)
    private ImageCycleView mImageCycleView;
    private ListViewForScrollView newslsv;
    /**
     * The one source of article data: getView and the click handler both index this field
     * directly, so any change to it must keep the rows and the lookups in the same order.
     */
    List<LabelsDocuments> documents = new ArrayList<>();

    private MyAdapter adapter;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_index;
    }

    @Override
    public void initData() {
        // Both views come from mRootView, so this method needs the layout from getContentViewId to
        // be inflated already.
        newslsv = (ListViewForScrollView) mRootView.findViewById(R.id.newslsv);
        mImageCycleView = (ImageCycleView) mRootView.findViewById(R.id.icv_topView);

        // The carousel is set up first and does not read documents, so its place relative to the
        // article list does not matter.
        initViewPager(null);
        //写死的数据
        documents.add(new LabelsDocuments("如何致富赚钱，水果农业", "", "http://www.qnong.com.cn/uploadfile/2018/1013/20181013021726230.jpg", "目前的水果市场发展是非常快的，而且对水果的需求量也比价较大，尤其是现在还出现了很多比较有特色的珍稀水果，而且人们的生活水平有了很大的提高，水果也就成为了生活中不可缺少的一部分，再加上多吃水果身体是有很大的好处的，所以我们可以依靠种植各种各样的水果致富赚钱。", ""));
        documents.add(new LabelsDocuments("网售处方药要放开？8月或将公开最新政策", "", "https://ss2.baidu.com/6ONYsjip0QIZ8tyhnq/it/u=3042711326,2792152793&fm=173&app=25&f=JPEG?w=451&h=300&s=70907198B6202B115E1D445C0300E0E2", "1网售处方药解禁？\n" +
                "网售处方药历经政策多次变化。\n" +
                "2014年国家食药监总局发布《互联网食品药品经营监督管理办法征求意见稿》，拟放开网上药店的处方药销售。\n" +
                "2017年11月14日，原国家食药监总局发布《网络药品经营监督管理办法(征求意见稿)》，拟规定“网络药品销售者为药品零售连锁企业的，不得通过网络销售处方药”、“向个人消费者销售药品的网站不得通过网络发布处方药信息”。\n" +
                "4月28日，国务院办公厅发布关于促进“互联网+医疗健康”发展的意见。其中提出完善“互联网+”药品供应保障服务。对线上开具的常见病、慢性病处方，经药师审核后，医疗机构、药品经营企业可委托符合条件的第三方机构配送。\n" +
                "政策走向发生了180度大逆转，医药电商企业再次兴奋起来。", ""));
        documents.add(new LabelsDocuments("九年淘宝经验老师亲自教新手开网店", "", "http://www.njswkd.com/upload/image/20180801/15330608118793806.png", "我和大家先说说我开网店的经历吧：\n" +
                "  我是农村人，父母都是农民，家里条件比较苦，还有个姐姐和弟弟，所以从小到大我都是家里最没存在感的一个。开网店的想法是我在大学快毕业的时候突然从脑海中闪现出来的，因为想给自己留一条路，不想以后一辈子都上班，所以经过一番思想准备后，拿出了平时省吃俭用下来的一千多块钱打算开个网店。\n" +
                "  刚开始我完全是个小白，什么都不懂，就在网上了解怎么开网店，然后在百度找到了一个能教人开店的“加盟公司”，看起来比较正规，公司照片、营业执照、合同等等都有，言语也很有诱惑力，我经不住诱惑就抱着试试看的态度给他们打钱过去，打了1880元；不试不知道，一试立马后悔阿！钱打过去后，他们态度明显转变了、不热情了，而且还爱理不理；之后还说有什么运营费用，还要收六千多，这不明摆着是个坑吗？我跟他们说我没钱了，然后他们基本就不理我了...", ""));
        documents.add(new LabelsDocuments("月解析：如何找到好产品，什么产品在亚马逊上好卖？", "", "http://pic.cifnews.com/upload/201810/15/201810151357116196.jpg", "时光飞逝如电，很多要在2018年要做的事还没做，2019又快到了。不论你已经是一位成熟的电商卖家，还是刚要在2019年加入电商行列，选品永远是一个逃不了的话题。2019年的爆款会长什么样？下文仔细为你道来。\n" +
                "\n" +
                "对于想成为大卖的人来说，没什么事要比挑中合适的产品更重要了。归根结底，吸引客户的是你的产品。\n" +
                "\n" +
                "你的产品将会决定你的存货、仓储和运输成本，也会影响你的搜索引擎优化和市场策略，当然也决定了你的价格战略（以及潜在的利润）。\n" +
                "\n" +
                "简言之，产品从第一天就决定你的生意的整个轨道。\n" +
                "\n" +
                "那么，什么产品在网上最好卖？更重要的是，你怎样选择适合自己目标的产品。", ""));
        documents.add(new LabelsDocuments("现在网上什么产品最好卖？", "", "http://photocdn.sohu.com/20150920/mp32587145_1442734177600_2.jpeg", "浏览完今年上半年的销售份额，不难发现，现在什么店铺最吃香。鄙人（李明远）根据自己的思路总结了一篇给新手看的，淘宝开店卖什么?\n" +
                "\n" +
                "开网店卖什么最赚钱呢?其实对与这个问题没有正确回答。就像有人做做什么工作最有前途，其实什么工作都有前途，看你可不可以做到极致。开网店赚钱也是这样的道理，卖什么都赚钱，就看你怎么样的经营和赚钱方式如何开好网店。\n" +
                "\n" +
                "但是，鄙人（李明远）还是对今年的淘宝市场做了一个简要的调查，给一些想开网店但又不知道卖什么好的新手一点小小的参考。\n" +
                "\n" +
                "第一大商机：化妆品类\n" +
                "\n" +
                "女人爱漂亮是从古到今都没办法改变的事实，并且有愈演愈烈之势。因此，化妆品市场的前景及其开阔。", ""));
        documents.add(new LabelsDocuments("穷人怎么才能挣到钱？", "", "http://www.jiankeba.com/upload/image/201601/20181008212210_865.jpg", "1.首先要有比较敏锐的眼光\n" +
                "\n" +
                "一个人一旦有比较长远的眼光，那么他在做事情的时候就会比常人拥有更好的运气，无论是在做生意的时候还是在投资的时候，总能够比别人更容易成功。尤其是对于想要投资赚钱的人来说，一定要对市场的动态有比较深的了解，要及时的掌握他们的走向和趋势，对一些能够赚钱的项目或者是产品要有远见。如果没有长远的眼光，即使有赚钱的好项目，你也有可能把握不住，导致自己不能利用这个机会来挣钱。\n" +
                "\n" +
                "2.要有一定的冒险精神\n" +
                "\n" +
                "想要靠投资赚钱的话一定要有冒险精神，毕竟所有的投资项目他都存在风险，而且越是收益高的投资项目，风险就越高。但是对于大部分的穷人来说，他们担心自己的投入成本会受到损失会让自己的本金也没有办法收回来，所以投资过程当中对于那些风险较高，收益较高的投资项目往往会望而却步，不敢轻易尝试。所以他们几乎很难在短时间内挣大钱，而那些胆大心细，有冒险精神的人却很容易就成功的投资赚钱了。\n" +
                "\n" +
                "3.不能拘泥于旧思想和传统\n" +
                "\n" +
                "突破传统对于很多的人来说可能是一件比较困难的事情，但是只有那些勇于创新的人，才有更大的机会成功，在赚钱这件事情上也是一样。比如有很多人总是拘泥于传统的挣钱方式，反而忽略新时代背景下的新型挣钱方法，比如时下非常流行的网赚。我相信这个行业肯定有很多人还不知道，对网赚一无所知。最根本的一个原因就是他们的守旧观念导致自己得不到进步，不知道现下时代的发展状况，所以赚不到钱。", ""));

        // The adapter is attached only after all six entries are added, so the first layout shows
        // the full list; entries added later would also need notifyDataSetChanged to appear.
        setAdapter();
        // No header views are added to the list, so the click position i maps straight to an index
        // in documents.
        newslsv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(getActivity(), VideoActivity.class);
                // The keys "title1" and "info" must match the keys the receiving activity reads,
                // or it gets null extras.
                intent.putExtra("title1", documents.get(i).getTitle());
                intent.putExtra("info", documents.get(i).getInfo());
                startActivity(intent);
            }
        });

    }

    private void initViewPager(List photoList) {

        // Each ImageInfo carries a drawable resource id as its image, which loadAndDisplay later
        // turns back into an int.
        List<ImageCycleView.ImageInfo> list = new ArrayList<>();
        list.add(new ImageCycleView.ImageInfo(R.drawable.c1, "", ""));
        list.add(new ImageCycleView.ImageInfo(R.drawable.c2, "", ""));

        // 点击轮播图时打开QQ聊天，未安装QQ则提示
        mImageCycleView.setOnPageClickListener(new ImageCycleView.OnPageClickListener() {

            @Override
            public void onClick(View imageView, ImageCycleView.ImageInfo imageInfo) {
                // The install check comes first because startActivity throws
                // ActivityNotFoundException when no app handles the chat URI scheme.
                if (checkApkExist(getActivity(), "com.tencent.mobileqq")) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=123456789&version=1")));
                } else {
                    Toast.makeText(getActivity(), "本机未安装QQ应用", Toast.LENGTH_SHORT).show();
                }
            }
        });
        //加载本地图片资源的实现
        mImageCycleView.loadData(list, new ImageCycleView.LoadImageCallBack() {

            @Override
            public ImageView loadAndDisplay(final ImageCycleView.ImageInfo info) {
                new BitmapUtils(getActivity());
                ImageView imageView = new ImageView(getActivity());
                // Auto cycling is switched off again each time a page image is built, so the
                // carousel only moves when swiped.
                mImageCycleView.setAutoCycle(false);
                // info.image is turned into a string and parsed as an int, so it must hold a
                // resource id such as R.drawable.c1; a URL or other text would throw
                // NumberFormatException here.
                imageView.setImageResource(Integer.parseInt(info.image.toString()));
                return imageView;
            }
        });

    }

    //给listview设置适配器
    private void setAdapter() {
        // The adapter gets the same documents list, and getView also reads that list through the
        // fragment field.
        adapter = new MyAdapter(documents, getActivity());
        newslsv.setAdapter(adapter);
    }

    /**
     * 检测该包名所对应的应用是否存在
     */
    public boolean checkApkExist(Context context, String packageName) {
        // A null or empty package name returns false without asking the PackageManager.
        if (packageName == null || "".equals(packageName))
            return false;
        try {
            // Only whether the lookup throws matters: a found package returns true and
            // NameNotFoundException returns false, and flags 0 asks for no extra data.
            context.getPackageManager().getApplicationInfo(packageName,
                    0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The adapter is an inner class so getView can reach the fragment's documents and
     * getActivity().
     */
    class MyAdapter extends SDBaseAdapter<LabelsDocuments> {


        public MyAdapter(List<LabelsDocuments> mList, Activity mActivity) {
            super(mList, mActivity);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            RaiseKnowledgeHolder holder;
            // Recycled rows already carry their RaiseKnowledgeHolder as a tag, so the lookups
            // below run only when a row is inflated for the first time.
            if (convertView != null) {
                holder = (RaiseKnowledgeHolder) convertView.getTag();
            } else {
                holder = new RaiseKnowledgeHolder();
                convertView = View.inflate(getActivity(), R.layout.listview_raise_item, null);
                holder.iv_raise = (ImageView) convertView.findViewById(R.id.iv_raise);
                holder.tv_raise = (TextView) convertView.findViewById(R.id.tv_raise);
                holder.tv_expert = (TextView) convertView.findViewById(R.id.tv_expert);
                holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
                convertView.setTag(holder);
            }
            try {
                // Glide shows the launcher icon until the article image loads. Any exception
                // thrown by the call is caught and printed, so a failed load still lets the row's
                // text be set.
                Glide.with(getActivity()).load(documents.get(position).getUrl()).placeholder(R.mipmap.ic_launcher).into(holder.iv_raise);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Row text is read by position from documents. The values passed as empty strings in
            // the constructor calls show up here as blank fields.
            holder.tv_raise.setText(documents.get(position).getTitle());
            holder.tv_expert.setText(documents.get(position).getUserName());
            holder.tv_time.setText(documents.get(position).getCreateDate());

            return convertView;
        }

    }

}
