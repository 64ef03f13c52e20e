package com.renrenix.zjzq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.icu.text.SimpleDateFormat;
import android.icu.util.ChineseCalendar;
import android.icu.util.ULocale;
import android.widget.TextView;

import com.renrenix.zjzq.activity.HuangliActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class HuangliActivityTest {

    @Test
    public void showsTodayAndItsLunarDateWithTheYearsCyclicName() {
        HuangliActivity activity = Robolectric.buildActivity(HuangliActivity.class).setup().get();
        Date today = new Date();
        assertEquals("黄历", ((TextView) activity.findViewById(R.id.head_title)).getText().toString());
        String date = ((TextView) activity.findViewById(R.id.huangli_date)).getText().toString();
        assertTrue(date, date.startsWith(new java.text.SimpleDateFormat("yyyy年M月d日").format(today)));

        // the cyclic year and the day as ICU names them, the month by its number
        ULocale chinese = new ULocale("zh@calendar=chinese");
        ChineseCalendar lunar = new ChineseCalendar(today);
        String expected = "农历" + new SimpleDateFormat("U", chinese).format(today) + "年"
                + (lunar.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? "闰" : "")
                + "正二三四五六七八九十冬腊".charAt(lunar.get(ChineseCalendar.MONTH)) + "月"
                + new SimpleDateFormat("d", "d=hanidays", chinese).format(today);
        assertEquals(expected, ((TextView) activity.findViewById(R.id.huangli_lunar)).getText().toString());
    }
}
