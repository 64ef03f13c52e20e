/*
 * Fills two lines: today's Gregorian date with its weekday in Chinese, and the lunar date, built
 * by looking up each ChineseCalendar field in a fixed string of characters.
 */
package com.renrenix.zjzq.activity;

import android.icu.util.ChineseCalendar;
import android.widget.TextView;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.renrenix.zjzq.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 黄历: today's date and the same day in the Chinese lunar calendar, with the year's 干支.
 */
public class HuangliActivity extends BaseActivity {

    private static final String STEMS = "甲乙丙丁戊己庚辛壬癸";
    private static final String BRANCHES = "子丑寅卯辰巳午未申酉戌亥";
    /**
     * Indexed by ChineseCalendar.MONTH, which starts at 0, so month 0 gives 正 and month 11 gives
     * 腊.
     */
    private static final String MONTHS = "正二三四五六七八九十冬腊";
    /**
     * Index 0 is 十 so that day % 10 lines up with the digit; dayName returns whole tens before
     * reaching it.
     */
    private static final String DIGITS = "十一二三四五六七八九";

    @ViewInject(R.id.huangli_date)
    TextView date;

    @ViewInject(R.id.huangli_lunar)
    TextView lunar;

    @Override
    public int intiLayout() {
        title.setText("黄历");
        return R.layout.activity_huangli;
    }

    @Override
    public void initData() {
        Date today = new Date();
        date.setText(new SimpleDateFormat("yyyy年M月d日 EEEE", Locale.CHINA).format(today));
        ChineseCalendar calendar = new ChineseCalendar(today);
        // YEAR counts 1 to 60 in the sixty-year cycle, and year 1 is 甲子.
        int year = calendar.get(ChineseCalendar.YEAR) - 1;
        // Both characters come from one count: YEAR 41 gives 40, 40 % 10 = 0 picks 甲 and 40 % 12 =
        // 4 picks 辰, giving 甲辰年.
        lunar.setText("农历" + STEMS.charAt(year % 10) + BRANCHES.charAt(year % 12) + "年"
                + (calendar.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? "闰" : "")
                + MONTHS.charAt(calendar.get(ChineseCalendar.MONTH)) + "月"
                + dayName(calendar.get(ChineseCalendar.DAY_OF_MONTH)));
    }

    private static String dayName(int day) {
        if (day % 10 == 0) {
            return new String[]{"初十", "二十", "三十"}[day / 10 - 1];
        }
        // The prefix comes from the tens: day 5 gives 初五, day 15 gives 十五 and day 23 gives 廿三;
        // days 10, 20 and 30 returned above.
        return "初十廿".charAt(day / 10) + "" + DIGITS.charAt(day % 10);
    }
}
