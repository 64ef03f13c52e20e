/*
 * Shows a fixed list of four hard-coded fishing-game articles under a one-image banner. initData
 * looks up the list and banner views, sets up the banner, fills the shared documents list, and
 * only then attaches MyAdapter. MyAdapter draws each row from documents by position, and tapping a
 * row opens VideoActivity with that entry's title and info. Tapping the banner checks through
 * checkApkExist whether QQ is installed before firing a view intent.
 */
package com.weldadex.yhuj.fragment;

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

import com.weldadex.yhuj.R;
import com.renrenix.zjzq.fragment.BaseFragment;
import com.renrenix.zjzq.activity.VideoActivity;
import com.renrenix.zjzq.adapter.SDBaseAdapter;
import com.renrenix.hzjl.bean.LabelsDocuments;
import com.weldadex.yhuj.bean.RaiseKnowledgeHolder;
import com.renrenix.zjzq.widget.ImageCycleView;
import com.renrenix.zjzq.widget.ListViewForScrollView;
import com.bumptech.glide.Glide;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.List;

public class IndexFragment extends BaseFragment{

    private ListViewForScrollView newslsv;

    private MyAdapter adapter;
    /**
     * initData also looks this view up through mRootView before the banner is configured.
     */
    @ViewInject(R.id.icv_topView)
    private ImageCycleView mImageCycleView;

    /**
     * This list backs the adapter, getView and the click handler, which all index it by position,
     * so its order is the on-screen row order.
     */
    List<LabelsDocuments> documents = new ArrayList<>();

    @Override
    public int getContentViewId() {
        // This layout must contain newslsv and icv_topView, the two views initData looks up by id.
        return R.layout.fragment_index;
    }

    @Override
    public void initData() {

        // Both views must be resolved before initViewPager and setAdapter, which use them straight
        // away.
        newslsv = (ListViewForScrollView) mRootView.findViewById(R.id.newslsv);
        mImageCycleView = (ImageCycleView)mRootView.findViewById(R.id.icv_topView);
        // The banner image comes from a bundled drawable inside initViewPager, so no photo list is
        // passed.
        initViewPager(null);

        // The entries are added before setAdapter, so the first layout pass already has four rows.
        documents.add(new LabelsDocuments("千炮捕鱼攻略","", "https://image.fishing-guide.example/upload/images/201801/6503355565a50c641c0cb7.png", "　千炮捕鱼是大家非常喜爱的一款捕鱼游戏，更精彩的画面，更华丽的技巧，绚丽的场景受到众多小伙伴的青睐。那么，千炮捕鱼游戏好玩吗？这款游戏都有哪些特色玩法呢？有没有什么技巧？这是很多新手朋友经常会问到的问题，今天小编就为大家介绍一下千炮捕鱼攻略，供各位玩家参考。\n" +
                "　　千炮捕鱼攻略？新手捕鱼技巧：\n" +
                "　　1、新手要稳扎稳打不冒进\n" +
                "　　当然，一开始游戏时的金币是很少的，需要稳扎稳打打鱼升级的过程中不断赚取金币。先使用低级炮(例如1-5的炮台)捕获一些小鱼，偶尔打些打鱼来寻找感觉，熟悉各种鱼儿的分值后再进行适当的捕鱼调整。\n" +
                "　　比如，在捕鱼中，个人是比较喜欢用“诺亚”这个角色，虽然最高级才7级。但在游戏前期特别是10倍、100倍率房中，用“诺亚”只要不乱打，基本上都是稳赚不赔的。在升级到25级以上，个人用“诺亚”角色还是较多的。", ""));
        documents.add(new LabelsDocuments("千炮捕鱼怎么刷金币", "", "https://image.fishing-guide.example/upload/images/201801/1441381055a50c5687cc3d.png", "千炮捕鱼怎么刷金币\n" +
                "　　千炮捕鱼作为受欢迎度极高的一款游戏，相信很多小伙伴都已经玩过了，玩过此游戏的您一定知道，金币在游戏中有着多么重要的作用吧？！每个模式区都需要相应的金币入门槛。那么，千炮捕鱼怎么刷金币呢？接下来，小编就为大家介绍一下，希望对您有所帮助。\n" +
                "　　千炮捕鱼怎么刷金币？\n" +
                "　　一、观察鱼的速度，找准时机捕捉\n" +
                "　　千炮捕鱼的鱼都是有游动速度的，几乎都是由缓慢游从左右两侧游往中间再游走，这速度是不断增加的，因此，我们想捕捉他们，便有法子可依，抓紧这速度对成功率有着很大的关系，一般情况下，鱼的游动速度越快抓到的几率比较低，所以我们可以先观察鱼的速度，要是对付那种速度快的鱼，要打鱼会去的位置，而不是一味的打它当时所在位置。", ""));
        documents.add(new LabelsDocuments("千炮捕鱼打鱼有什么技巧", "", "https://gss0.baidu.com/-vo3dSag_xI4khGko9WTAnF6hhy/zhidao/wh%3D450%2C600%3B/sign=4199f640e7f81a4c2667e4cde21a4c6f/4610b912c8fcc3ce8e578d079e45d688d43f206a.jpg", "相信很多人在进入游戏时都没有认真看新手教学，其中系统有介绍，炮号越大威力越大，捕鱼更容易。鱼的体型越大/约特殊，价值越高，越难捕获。\n" +
                "\n" +
                "虽然这两个东西看上去有些绕口，但是小编亲测其中还是有一定联系的。\n" +
                "\n" +
                "首先，炮号，就是炮中间那个数字，分别为1、5、10、15、20。当炮号越高时，捕鱼的概率是越大的!!但是用大炮号打小鱼，你的威力是溢出的，当然很容易亏!\n" +
                "\n" +
                "所以一定要记住，大炮号打大鱼，小炮号打小鱼，随时切换根据局势，切换炮号，才是致富之道!", ""));
        // This entry has an empty image string, which getView hands to Glide unchanged.
        documents.add(new LabelsDocuments("千炮捕鱼新手攻略汇总详解","", "", " 1、新手要稳扎稳打不冒进\n" +
                "    当然，一开始游戏时的金币是很少的，需要稳扎稳打打鱼升级的过程中不断赚取金币。先使用低级炮(例如1-5的炮台)捕获一些小鱼，偶尔打些打鱼来寻找感觉，熟悉各种鱼儿的分值后再进行适当的捕鱼调整。\n" +
                "    比如，在捕鱼中，个人是比较喜欢用“诺亚”这个角色，虽然最高级才7级。但在游戏前期特别是10倍、100倍率房中，用“诺亚”只要不乱打，基本上都是稳赚不赔的。在升级到25级以上，个人用“诺亚”角色还是较多的。\n" +
                "    2、善打特殊鱼种\n" +
                "    游戏中经常会出现闪电鱼、黑洞鱼、冰冻鱼、炸弹鱼等特殊鱼种。每种特殊鱼被捕获均会造成字面效果，对屏幕中其他鱼种造成影响。比如，冰冻鱼可以把全屏的鱼儿短暂冻结，期间内所有鱼的捕获几率增加;而大众炸弹鱼，则会对周围的鱼产生爆炸效果，金币也就哗哗流入你的口袋，一次收入20W金币不再话下。\n" +
                "    3、合理使用技能攻击\n" +
                "    游戏每隔一段时间，在屏幕右边就会出现技能攻击的标志，你只要点击，就可攻击屏幕中的鱼。不过，技能的攻击不要无节制的乱用，而是针对高分鱼种的位置而排列优先顺序。金鲨优先其次是蓝鲨、魔鬼鱼等生物。", ""));

        // This runs after the list is filled, so the adapter sees all four entries.
        setAdapter();

        //listview item点击事件
        newslsv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position maps straight onto documents because the adapter was built over this
                // same list.
                Intent intent = new Intent(getActivity(), VideoActivity.class);
                // The receiving activity must read the keys title1 and info to show the entry.
                intent.putExtra("title1", documents.get(position).getTitle());
                intent.putExtra("info", documents.get(position).getInfo());
                startActivity(intent);
            }
        });
    }

    /**
     * Builds a one-item image list whose image field holds a drawable resource id. It then
     * registers the click handler and loads the list. loadAndDisplay turns that id back into an
     * int from its string form.
     */
    private void initViewPager(List photoList) {

        List<ImageCycleView.ImageInfo> imageList = new ArrayList<>();
        // The int resource id is stored as the image, so its toString is a decimal number that
        // parseInt can read back.
        imageList.add(new ImageCycleView.ImageInfo(R.drawable.by1, "", ""));

        // clicking the banner opens a QQ chat if QQ is installed
        mImageCycleView.setOnPageClickListener(new ImageCycleView.OnPageClickListener() {

            @Override
            public void onClick(View imageView, ImageCycleView.ImageInfo imageInfo) {
                if (checkApkExist(getActivity(), "com.tencent.mobileqq")) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=1000000001&version=1")));
                } else {
                    Toast.makeText(getActivity(), "本机未安装QQ应用", Toast.LENGTH_SHORT).show();
                }

            }
        });

        mImageCycleView.loadData(imageList, new ImageCycleView.LoadImageCallBack() {
            @Override
            public ImageView loadAndDisplay(ImageCycleView.ImageInfo imageInfo) {
                new BitmapUtils(getActivity());
                ImageView imageView = new ImageView(getActivity());
                // Auto-cycling is switched off each time an image view is built, so the single
                // banner page stays still.
                mImageCycleView.setAutoCycle(false);
                // parseInt throws NumberFormatException on a non-numeric string. Here the only
                // entry holds the int id added above.
                imageView.setImageResource(Integer.parseInt(imageInfo.image.toString()));
                return imageView;
            }
        });
    }

    /**
     * The adapter is handed this fragment's activity as its context.
     */
    private void setAdapter() {
        adapter = new MyAdapter(documents, getActivity());
        newslsv.setAdapter(adapter);
    }

    /**
     * Row adapter that uses the view-holder pattern. getView reads row data from the outer
     * documents field.
     */
    class MyAdapter extends SDBaseAdapter<LabelsDocuments> {

        public MyAdapter(List<LabelsDocuments> data, Activity ctx) {
            super(data, ctx);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            RaiseKnowledgeHolder holder = null;
            // A recycled row already carries its holder in the tag, which skips inflation and the
            // findViewById calls.
            if (convertView != null) {
                holder = (RaiseKnowledgeHolder) convertView.getTag();

            } else {
                holder = new RaiseKnowledgeHolder();
                // The row is inflated with a null parent, so the list view sizes it when it is
                // added.
                convertView = View.inflate(getActivity(), R.layout.listview_raise_item, null);
                holder.iv_raise = (ImageView) convertView.findViewById(R.id.iv_raise);
                holder.tv_raise = (TextView) convertView.findViewById(R.id.tv_raise);
                holder.tv_expert = (TextView) convertView.findViewById(R.id.tv_expert);
                holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
                convertView.setTag(holder);

            }
            // Any exception from starting the image load is only printed, so the text fields below
            // still get filled.
            try {

                Glide.with(getActivity()).load(documents.get(position).getUrl()).placeholder(R.mipmap.ic_launcher).into(holder.iv_raise);

            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.tv_raise.setText(documents.get(position).getTitle());
            holder.tv_expert.setText(documents.get(position).getUserName());
            // Each row shows the title, getUserName and getCreateDate of its entry.
            holder.tv_time.setText(documents.get(position).getCreateDate());

            return convertView;
        }

    }

    /**
     * Returns false for a null or empty name, and true if the package manager knows the package.
     */
    public boolean checkApkExist(Context context, String packageName) {
        if (packageName == null || "".equals(packageName)) {
            return false;
        }
        try {
            // Flags of 0 ask for no extra data. Only whether the lookup throws
            // NameNotFoundException decides the result.
            context.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
