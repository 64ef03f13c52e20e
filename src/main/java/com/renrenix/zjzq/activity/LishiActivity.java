/*
 * Fragment that loads lottery draw history from an HTTP API into a list, page by page, with
 * pull-to-refresh and load-more. initData finds the views, wires both gestures to getls, builds
 * the adapter over lotteryResLists and requests the first page. getls posts the current pageIndex
 * and PAGE_SIZE; on success it clears the list only for page 1, appends the returned rows and
 * advances pageIndex only when the page was not empty. The adapter holds the same list object, so
 * each change followed by notifyDataSetChanged redraws the rows.
 */
package com.renrenix.zjzq.activity;

import android.support.annotation.NonNull;
import android.util.Log;
import android.widget.ListView;
import android.widget.Toast;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.renrenix.zjzq.R;
import com.renrenix.zjzq.adapter.LishAdapter;
import com.renrenix.hzjl.bean.history;
import com.renrenix.hzjl.bean.lotteryResList;
import com.renrenix.zjzq.fragment.BaseFragment;
import com.renrenix.zjzq.utils.GsonUtil;
import com.renrenix.zjzq.utils.HttpRequestUtil;
import com.renrenix.zjzq.utils.ProgressHUD;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class LishiActivity extends BaseFragment {


    /**
     * The adapter shares this list instance, so getls must clear and append to it rather than
     * replace it, or the adapter would keep showing the old list.
     */
    List<lotteryResList> lotteryResLists = new ArrayList<lotteryResList>();

    private LishAdapter adapter;
    private ListView ls_lsv;
    private SmartRefreshLayout refreshLayout;

    /**
     * 1-based number of the next page to request; after pages 1 and 2 have loaded with rows it is
     * 3.
     */
    private int pageIndex = 1;
    private final static int PAGE_SIZE = 20;  //每页加载数量

    @Override
    public int getContentViewId() {
        return R.layout.activity_lishi;
    }

    @Override
    public void initData() {

        ls_lsv = (ListView) mRootView.findViewById(R.id.ls_lsv);

        refreshLayout = (SmartRefreshLayout) mRootView.findViewById(R.id.refreshLayout);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting before the request makes onSuccess clear the old rows before adding
                // page 1.
                pageIndex = 1;
                getls();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Keeps pageIndex as advanced by the last non-empty page, so this asks for the
                // following page.
                getls();
            }
        });

        // Must run before getls, which calls mProgressHUD.show() at once.
        initProgressDialog();
        adapter = new LishAdapter(getActivity(), lotteryResLists);
        ls_lsv.setAdapter(adapter);
        getls();
    }

    ProgressHUD mProgressHUD;
    private void initProgressDialog() {
        // The dialog is built and then cancelled at once, so a ready dialog object stays hidden
        // until getls shows it for each request.
        mProgressHUD = ProgressHUD.show(getActivity(), "数据加载中...", true,
                false, null);
        mProgressHUD.cancel();
        mProgressHUD.setCancelable(true);


    }

    public void getls() {
        // Shown for every request and dismissed in both callbacks.
        mProgressHUD.show();
        String url = "http://apis.juhe.cn/lottery/history";
        RequestParams params = new RequestParams();
        params.addBodyParameter("key", "YOUR_API_KEY");
        params.addBodyParameter("page", String.valueOf(pageIndex));
        params.addBodyParameter("page_size", String.valueOf(PAGE_SIZE));
        params.addBodyParameter("lottery_id", "ssq");
        HttpRequestUtil.sendPost(url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                mProgressHUD.dismiss();
                // Both indicators are finished whichever gesture started the request.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Clearing happens only after a reply arrives, so a refresh that fails keeps the
                // previous rows.
                if (pageIndex == 1) {
                    lotteryResLists.clear();
                }
                history info = GsonUtil.GsonToBean(responseInfo.result, history.class);
                // An error reply carries no result: a page-1 clear above still shows, with a message.
                if (info.getResult() == null) {
                    adapter.notifyDataSetChanged();
                    Toast.makeText(getActivity(), "加载失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                // An empty page does not advance pageIndex, so another load-more asks for the same
                // page again; if page 3 comes back empty, pageIndex stays 3.
                if (info.getResult().getLotteryResList().size() == 0) {
                    Toast.makeText(getActivity(), "没有更多数据", Toast.LENGTH_SHORT).show();
                } else {
                    pageIndex++;
                }
                lotteryResLists.addAll(info.getResult().getLotteryResList());
                adapter.notifyDataSetChanged();
                Log.i("responseInfo", info.getResult().getLotteryResList().toString());
            }
            @Override
            public void onFailure(HttpException e, String s) {
                mProgressHUD.dismiss();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                Toast.makeText(getActivity(), "加载失败", Toast.LENGTH_SHORT).show();
            }
        });

    }
}
