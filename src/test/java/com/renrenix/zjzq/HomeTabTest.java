package com.renrenix.zjzq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.renrenix.hzjl.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    private Activity activity;

    @Before
    public void setUp() throws Exception {
        TestSupport.useStubServer();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void listsEveryArticleAndOpensTheTappedOne() {
        ListView list = activity.findViewById(R.id.newslsv);
        assertEquals(9, list.getChildCount());
        TextView firstTitle = list.getChildAt(0).findViewById(R.id.tv_raise);
        assertEquals("【奉贤区】五号线 剑川路 万龙新村 精装白领公寓朝南次卧带阳台 配备齐全 拎包即住.", firstTitle.getText().toString());
        ImageView image = list.getChildAt(8).findViewById(R.id.iv_raise);
        assertEquals(R.mipmap.ic_launcher, shadowOf(image.getDrawable()).getCreatedFromResId());

        list.performItemClick(list.getChildAt(8), 8, 8);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.renrenix.hzjl.activity.VideoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(((TextView) list.getChildAt(8).findViewById(R.id.tv_raise)).getText().toString(),
                intent.getStringExtra("title1"));
        assertEquals(true, intent.getStringExtra("info").startsWith("原　　价：1562元/月"));
    }

    @Test
    public void bannerShowsTheAppImagesAndOpensQqChatOnlyWhenQqIsInstalled() {
        ViewGroup pager = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.icv_topView)).getChildAt(0);
        ImageView page = (ImageView) pager.getChildAt(0);
        assertEquals(R.drawable.c1, shadowOf(page.getDrawable()).getCreatedFromResId());

        page.performClick();
        assertEquals("本机未安装QQ应用", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(activity.getPackageManager()).installPackage(qq);
        page.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=123456789&version=1", intent.getDataString());
    }
}
