/*
 * Builds the main screen as a bar of equal-width buttons above one content area. initData finds
 * the bar, lets addTabs fill it, then shows the first tab; subclasses override addTabs to pick
 * their own screens. A tab button swaps fragments in place, hiding the old one rather than
 * removing it, while an entry button only starts another activity.
 */
package com.renrenix.zjzq.activity;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renrenix.zjzq.R;
import com.renrenix.zjzq.fragment.GuankongFragment;
import com.renrenix.zjzq.fragment.IndexFragment;
import com.renrenix.zjzq.fragment.MeFragment;
import com.renrenix.zjzq.fragment.ServiceFragment;
import com.renrenix.zjzq.utils.IntentUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 主界面: a tab bar over the app's screens. Each app names its own screens in addTabs(); the
 * first tab shows at start, and a screen is created the first time its tab is shown.
 */
public class MainActivity extends BaseActivity {

    private LinearLayout tabBar;
    /**
     * Parallel to fragments: index i of both lists belongs to the same tab. Entry buttons are in
     * neither, so these indices can differ from the bar's child positions.
     */
    private final List<TextView> tabs = new ArrayList<>();
    private final List<Fragment> fragments = new ArrayList<>();
    private Fragment current;

    @Override
    public int intiLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initData() {
        // Must be found before addTabs runs, because every button is added to this bar.
        tabBar = (LinearLayout) findViewById(R.id.main_tabs);
        addTabs();
        // Needs at least one addTab call; with none, fragments.get(0) throws.
        showTab(0);
    }

    protected void addTabs() {
        addTab("首页", new IndexFragment());
        addTab("圈子", new GuankongFragment());
        addTab("开奖", new LishiActivity());
        addTab("服务", new ServiceFragment());
        addTab("设置", new MeFragment());
        addEntry("直播交流", ListActivity.class);
    }

    protected void addTab(String label, Fragment fragment) {
        // Taken before the add, so the first tab gets 0, the second 1, and so on.
        final int index = fragments.size();
        fragments.add(fragment);
        tabs.add(addButton(label));
        tabs.get(index).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTab(index);
            }
        });
    }

    /** A button in the tab bar that opens another screen. */
    protected void addEntry(String label, final Class<?> screen) {
        addButton(label).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtil.startActivity(MainActivity.this, screen);
            }
        });
    }

    private TextView addButton(String label) {
        TextView button = new TextView(this);
        button.setText(label);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(getResources().getColorStateList(R.color.tab_text));
        // Width 0 with weight 1 splits the bar evenly among all buttons, tabs and entries alike;
        // six buttons each get a sixth.
        tabBar.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        return button;
    }

    private void showTab(int index) {
        Fragment fragment = fragments.get(index);
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        if (current != null) {
            transaction.hide(current);
        }
        // A fragment is added to main_content only the first time; after that it is shown again
        // with the view and state it kept.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.main_content, fragment);
        }
        transaction.commit();
        current = fragment;
        for (int i = 0; i < tabs.size(); i++) {
            // Only the shown tab is marked selected; the tab_text color list can then color it by
            // state.
            tabs.get(i).setSelected(i == index);
        }
        // The header shows the tab's label, e.g. 圈子 after that tab is tapped.
        title.setText(tabs.get(index).getText());
    }
}
