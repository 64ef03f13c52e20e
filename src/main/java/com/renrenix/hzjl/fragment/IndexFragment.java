/*
 * Builds the home screen: a two-image banner at the top and a list of nine hard-coded room
 * listings below it. initData runs everything in order. It finds the views, sets up the banner,
 * fills the shared documents list and then attaches the adapter. The adapter and the row click
 * listener both index into that same documents list by position, so list order decides what each
 * row shows and which listing a tap opens. Tapping a banner page opens a chat URI only when a
 * given package is installed; otherwise it shows a short toast.
 */
package com.renrenix.hzjl.fragment;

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
import com.renrenix.hzjl.R;
import com.renrenix.zjzq.fragment.BaseFragment;
import com.renrenix.hzjl.activity.VideoActivity;
import com.renrenix.zjzq.adapter.SDBaseAdapter;
import com.renrenix.hzjl.bean.LabelsDocuments;
import com.renrenix.hzjl.bean.RaiseKnowledgeHolder;
import com.renrenix.zjzq.widget.ImageCycleView;
import com.renrenix.zjzq.widget.ListViewForScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：主页面
 */
public class IndexFragment extends BaseFragment {


    /**
     * List view that holds the listing rows; it is looked up from mRootView in initData, so it is
     * null before that runs.
     */
    private ListViewForScrollView newslsv;

    @ViewInject(R.id.icv_topView)
    private ImageCycleView mImageCycleView;

    /**
     * Backing data for the list: getView and the click listener both read it by row position, so
     * any reordering here changes both the displayed row and the opened detail together.
     */
    List<LabelsDocuments> documents = new ArrayList<LabelsDocuments>();

    private MyAdapter adapter;

    /**
     * Layout resource id handed to the base fragment; the views looked up in initData must exist
     * in this layout.
     */
    @Override
    public int getContentViewId() {
        return R.layout.fragment_index;
    }

    /**
     * Order matters here: views are found first, because the banner setup and setAdapter both
     * dereference them, and the list is filled before setAdapter so the first layout already shows
     * all entries.
     */
    @Override
    public void initData() {
        newslsv = (ListViewForScrollView) mRootView.findViewById(R.id.newslsv);
        mImageCycleView = (ImageCycleView)mRootView.findViewById(R.id.icv_topView);
        /**
         * 设置顶部轮播图
         */
        initViewPager(null);

        // Each listing is built from literal strings: a title, an image address, a multi-line
        // description with embedded newlines, and two empty strings.
        LabelsDocuments ld1 = new LabelsDocuments("【奉贤区】五号线 剑川路 万龙新村 精装白领公寓朝南次卧带阳台 配备齐全 拎包即住.", "", "http://oss-wuxi.qk365.com/qingkepic/M00/DC/D1/CgoKZ1sGN1SAOuEDAABmkkGwra4873.jpg", "" +
                "原　　价：1431元/月面　　积：以现场勘察为准朝　　向：朝南 楼　　层：6 / 6层小区名称：万龙新村房间编号：A0035666D地　　铁：公　　交：\n" +
                "华亭学校，南桥4路\n" +
                "同汇幼儿园，南桥4路所在区域：奉贤区   南桥新城区\n" +
                "房屋配置：具体配置以现场实际情况为准", "");
        LabelsDocuments ld2 = new LabelsDocuments("【奉贤区】南桥镇 古华新村 精装修 配备全 单间卧室出租 生活交通便利", "", "http://oss-wuxi.qk365.com/qingkepic/M00/13/D5/CgoKZ1ka9aGAH1PlAACN28uxlhk509.jpg", "" +
                "原　　价：1357元/月面　　积：以现场勘察为准朝　　向：朝南 楼　　层：3 / 5层小区名称：古华新村房间编号：A0033142C地　　铁：公　　交：\n" +
                "环城东路解放东路，虹桥枢纽5路，莘海专线\n" +
                "解放中路古华路，南桥2路所在区域：奉贤区   南桥\n" +
                "房屋配置：具体配置以现场实际情况为准", "");
        LabelsDocuments ld3 = new LabelsDocuments("【黄浦区】4号线 南浦大桥 普育东路 东元坊 精装单间出租 朝南主卧带阳台", "", "http://oss-wuxi.qk365.com/qingkepic/M00/9C/6F/CgoKaFoKi4KAT3GBAABUDqkFdxo786.jpg", "原　　价：3498元/月面　　积：以现场勘察为准朝　　向：朝南 楼　　层：20 / 32层小区名称：东元坊房间编号：A0017152A地　　铁：4号线 南浦大桥  8号线 西藏南路  4号线 西藏南路  公　　交：\n" +
                "蓬莱公园，66路，929路\n" +
                "中山南路南车站路，306路，327路所在区域：黄浦区   外滩\n" +
                "房屋配置：具体配置以现场实际情况为准", "");
        LabelsDocuments ld4 = new LabelsDocuments("【徐汇区】地铁9号线 马当路地铁 丽园路514弄 朝南主卧有独卫阳台", "", "http://oss-wuxi.qk365.com/qingkepic/M00/08/D6/CgoKZ1kLyEqAP6wAAACqWOuNjuY837.jpg", "原　　价：4960元/月面　　积：以现场勘察为准朝　　向：朝南 楼　　层：6 / 8层小区名称：丽园路514弄房间编号：A0018107A地　　铁：13号线 马当路  9号线 马当路  9号线 陆家浜路  公　　交：\n" +
                "局门路斜土路，109路，146路内环\n" +
                "斜土路制造局路，96路，974路所在区域：黄浦区   打浦桥\n" +
                "房屋配置：具体配置以现场实际情况为准", "");
        LabelsDocuments ld5 = new LabelsDocuments("【松江区】九号线 九亭 中大·九里德 精装白领公寓朝南次卧带独卫 配备齐全 拎包即住", "", "http://oss-wuxi.qk365.com/qingkepic/M00/9C/6E/CgoKaFoKi2KAAlLiAABsItv3tAo300.jpg", "原　　价：2459元/月面　　积：以现场勘察为准朝　　向：朝南 楼　　层：4 / 18层小区名称：中大.九里德房间编号：A0034871A地　　铁：11号线 南翔  公　　交：\n" +
                "沪宜公路陈翔路，嘉江专线，南翔2路\n" +
                "嘉前路沪宜公路，南翔2路所在区域：松江区   九亭\n" +
                "房屋配置：具体配置以现场实际情况为准", "");
        LabelsDocuments ld6 = new LabelsDocuments("【青浦区】地铁17号线 东方绿舟站 海上湾闻涧 精装白领公寓 朝南卧室带阳台出租 配备齐全", "", "http://oss-wuxi.qk365.com/qingkepic/M00/A6/89/CgoKaFuGWVKAaJljAABqS7dkRZo486.jpg", "原　　价：1351元/月面　　积：以现场勘察为准朝　　向：朝南 楼　　层：6 / 6层小区名称：海上湾闻涧房间编号：A0066601A地　　铁：17号线 东方绿舟  公　　交：\n" +
                "潼华路石家浜路，朱家角1路\n" +
                "浦泰路石家浜东路，青浦15路所在区域：青浦区   朱家角\n" +
                "房屋配置：具体配置以现场实际情况为准", "");
        LabelsDocuments ld7 = new LabelsDocuments("【普陀区】地铁十一号线 真如 真情公寓 精装白领公寓 周边生活配套齐全 生活绝对方便", "", "http://oss-wuxi.qk365.com/qingkepic/M00/0C/1B/CgoKaFkalDOADM-9AACWz45nGk0075.jpg", "原　　价：3029元/月面　　积：以现场勘察为准朝　　向：朝南 楼　　层：1 / 8层小区名称：真情公寓房间编号：A0023631B地　　铁：11号线 李子园  11号线 上海西站  11号线 祁连山路  公　　交：\n" +
                "铜川路真光路，743路，950路\n" +
                "真光新村，807路，856路所在区域：普陀区   真光\n" +
                "房屋配置：具体配置以现场实际情况为准", "");
        LabelsDocuments ld8 = new LabelsDocuments("【虹口区】3号线 江湾镇 新市公寓 朝南带阳台 真实照片 随时可入住", "", "http://oss-wuxi.qk365.com/qingkepic/M00/13/D6/CgoKZ1ka9aqAQLlYAACcx3KJ0cY840.jpg", "原　　价：3709元/月面　　积：以现场勘察为准朝　　向：朝南 楼　　层：13 / 18层小区名称：新市公寓房间编号：A0030225B地　　铁：3号线 江湾镇  3号线 大柏树  3号线 殷高西路  公　　交：\n" +
                "丰镇新村，66路，823路\n" +
                "新市北路场中路，97路所在区域：虹口区   凉城/江湾镇\n" +
                "房屋配置：具体配置以现场实际情况为准", "");
        LabelsDocuments ld9 = new LabelsDocuments("【宝山区】7号线 美兰湖站 美罗家园雅苑 精装白领公寓单间出租 配备齐全", "", "http://oss-wuxi.qk365.com/qingkepic/M00/0D/BA/CgoKZ1ssbkeAWLp_AABPBQZ5RcY451.jpg", "原　　价：1562元/月面　　积：以现场勘察为准朝　　向：朝北 楼　　层：18 / 18层小区名称：美罗家园雅苑房间编号：A0079613C地　　铁：7号线 美兰湖  7号线 罗南新村  公　　交：\n" +
                "罗南路美平路，1607路\n" +
                "美兰湖路罗和路，宝山4路所在区域：宝山区   罗店\n" +
                "房屋配置：具体配置以现场实际情况为准", "");


        // Add order fixes row order, so ld1 appears at position 0 and ld9 at position 8.
        documents.add(ld1);
        documents.add(ld2);
        documents.add(ld3);
        documents.add(ld4);
        documents.add(ld5);
        documents.add(ld6);
        documents.add(ld7);
        documents.add(ld8);
        documents.add(ld9);

        // Called only after all nine entries are added; adding more later would need the adapter
        // to be notified before they appear.
        setAdapter();

        // The clicked position is used directly as an index into documents, matching how getView
        // reads rows, so row 3 opens the detail for ld4.
        newslsv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {


                // The extra keys "title1" and "info" must match what VideoActivity reads; renaming
                // either side silently drops the value.
                Intent it = new Intent(getActivity(), VideoActivity.class);
                it.putExtra("title1",documents.get(position).getTitle());
                it.putExtra("info",documents.get(position).getInfo());
                startActivity(it);

            }
        });

    }

    /**
     * Builds the banner from two local drawables rather than from the photoList argument, then
     * wires page clicks and image loading.
     */
    private void initViewPager(List photoList) {
        List<ImageCycleView.ImageInfo> mInfoList = new ArrayList<>();
        // The image field holds a drawable resource id; loadAndDisplay turns it back into an int,
        // so every entry added here must carry an integer resource id.
        mInfoList.add(new ImageCycleView.ImageInfo(R.drawable.c1, "", ""));
        mInfoList.add(new ImageCycleView.ImageInfo(R.drawable.c2, "", ""));
        // Every banner page gets the same click action, regardless of which imageInfo was tapped.
        mImageCycleView.setOnPageClickListener(new ImageCycleView.OnPageClickListener() {
            @Override
            public void onClick(View imageView, ImageCycleView.ImageInfo imageInfo) {
                // Checks that the target package is installed before firing the VIEW intent, so
                // the intent is only sent when a handler from that package is present.
                if (checkApkExist(getActivity(), "com.tencent.mobileqq")) {
                    startActivity(new Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=123456789&version=1")));
                } else {
                    // Shows a short toast instead when the package is missing.
                    Toast.makeText(getActivity(), "本机未安装QQ应用", Toast.LENGTH_SHORT).show();
                }
            }
        });
        mImageCycleView.loadData(mInfoList, new ImageCycleView.LoadImageCallBack() {
            @Override
            public ImageView loadAndDisplay(ImageCycleView.ImageInfo imageInfo) {
                new BitmapUtils(getActivity());
                ImageView imageView = new ImageView(getActivity());
                mImageCycleView.setAutoCycle(false);
                // Converts the stored id back with Integer.parseInt. For example, R.drawable.c1
                // becomes its decimal string and parses back to the same int; a non-numeric image
                // value would throw NumberFormatException here.
                imageView.setImageResource(Integer.parseInt(imageInfo.image.toString()));
                return imageView;
            }
        });
    }


    /**
     * 设置Adapter
     *
     */
    private void setAdapter() {
        // Creates the adapter over the documents list and attaches it; this must run after newslsv
        // is found or the call throws a NullPointerException.
        adapter = new MyAdapter(documents, getActivity());
        newslsv.setAdapter(adapter);
    }

    /**
     * Row adapter: getView reads the outer fragment's documents field by position rather than the
     * list passed to the superclass.
     */
    class MyAdapter extends SDBaseAdapter<LabelsDocuments> {

        public MyAdapter(final List<LabelsDocuments> data, final Activity activity) {
            super(data, activity);
        }

        @Override
        public View getView(final int position, View convertView, final ViewGroup parent) {

            // View-holder pattern: a recycled row already carries its holder as the tag, so the
            // costly findViewById calls run only once per inflated row.
            RaiseKnowledgeHolder holder = null;
            if (convertView != null) {
                holder = (RaiseKnowledgeHolder) convertView.getTag();
            } else {
                holder = new RaiseKnowledgeHolder();
                // Inflated with no parent, so the row is created fresh and the holder is filled
                // from it.
                convertView = View.inflate(getActivity(), R.layout.listview_raise_item, null);

                holder.iv_raise = (ImageView) convertView.findViewById(R.id.iv_raise);

                holder.tv_raise = (TextView) convertView.findViewById(R.id.tv_raise);
                holder.tv_expert = (TextView) convertView.findViewById(R.id.tv_expert);
                holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);

                // Storing the holder as the tag is what lets the convertView branch above recover
                // it when this row is recycled.
                convertView.setTag(holder);
            }

            // The image load is wrapped so that a failure only prints a stack trace; the three
            // text fields below are still filled. The launcher icon shows until the image arrives.
            try {

                Glide.with(getActivity())
                        .load(documents.get(position).getUrl())
                        .placeholder(R.mipmap.ic_launcher)
                        .into(holder.iv_raise);

            } catch (Exception e) {
                e.printStackTrace();
            }

            // Title, user name and create date go into the three text views; these are reset on
            // every call because a recycled row still shows its previous listing's text.
            holder.tv_raise.setText(documents.get(position).getTitle());

            holder.tv_expert.setText(documents.get(position).getUserName());

            holder.tv_time.setText(documents.get(position).getCreateDate());

            return convertView;
        }
    }

    /**
     * 判断该设备上是否安装了指定应用
     */
    public boolean checkApkExist(Context context, String packageName) {
        // A null or empty package name returns false at once, without querying the package
        // manager.
        if (packageName == null || "".equals(packageName)) {
            return false;
        }
        try {
            // getApplicationInfo throws NameNotFoundException for an unknown package, which maps
            // to false.
            context.getPackageManager()
                    .getApplicationInfo(packageName,
                            0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

}
