/*
 * Fragment that pages draw history from an HTTP POST endpoint into a ListView through LishAdapter.
 * initData finds the views and hooks pull-to-refresh and load-more to getls. It then builds the
 * progress dialog, binds the adapter to the shared lotteryResLists and fetches the first page.
 * getls sends the current pageIndex and PAGE_SIZE; its callback clears the list only for page 1,
 * appends the returned rows and advances pageIndex after a non-empty page. initProgressDialog must
 * have run before any getls call, since getls shows mProgressHUD.
 */
package com.valsatec.bingsqgq.activity;

import android.support.annotation.NonNull;
import android.util.Log;
import android.widget.ListView;
import android.widget.Toast;

import com.valsatec.bingsqgq.R;
import com.valsatec.bingsqgq.adapter.LishAdapter;
import com.renrenix.hzjl.bean.history;
import com.renrenix.hzjl.bean.lotteryResList;
import com.renrenix.zjzq.fragment.BaseFragment;
import com.renrenix.zjzq.utils.GsonUtil;
import com.renrenix.zjzq.utils.HttpRequestUtil;
import com.renrenix.zjzq.utils.ProgressHUD;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class LishiActivity extends BaseFragment {
    @Override
    public int getContentViewId() {
        return R.layout.activity_lishi;
    }
    private LishAdapter adapter;





    private SmartRefreshLayout refreshLayout;

    private ListView  ls_lsv;
    ProgressHUD mProgressHUD;
    /**
     * The adapter holds this same list object, and getls changes it in place before notifying, so
     * assigning a new list here would leave the adapter showing the old one.
     */
    List<com.renrenix.hzjl.bean.lotteryResList> lotteryResLists=new ArrayList<>();


    private static final int PAGE_SIZE = 20;
    /**
     * One-based page to request next; pull-to-refresh sets it back to 1 and each non-empty reply
     * moves it up by one.
     */
    private int pageIndex = 1;

    @Override
    public void initData() {
        ls_lsv=(ListView)mRootView.findViewById(R.id.ls_lsv);
        refreshLayout = (SmartRefreshLayout)mRootView. findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // With pageIndex at 1 the reply handler clears the list before adding, so a
                // refresh replaces the rows instead of appending a duplicate first page.
                pageIndex = 1;
                getls();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Uses pageIndex as the last non-empty reply left it: after pages 1 and 2 have
                // arrived, this asks for page 3.
                getls();
            }
        });



            // Has to come before getls below, which calls show on the dialog this creates.
            initProgressDialog();

        adapter = new LishAdapter(getActivity(), lotteryResLists);

        ls_lsv.setAdapter(adapter);
        getls();
    }


    /**
     * Builds the dialog once and cancels it straight away so it starts hidden; each getls then
     * reuses it with show and dismiss, and setCancelable lets the user close it with back.
     */
    private void initProgressDialog() {
        mProgressHUD = ProgressHUD.show(getActivity(), "数据加载中...", true, false, null);
        mProgressHUD.cancel();
        mProgressHUD.setCancelable(true);
    }



    public void getls(){

        mProgressHUD.show();
        final  String url = "http://apis.juhe.cn/lottery/history";
        RequestParams params = new RequestParams();
        params.addBodyParameter("key", "YOUR_API_KEY");
        params.addBodyParameter("page",String.valueOf(pageIndex));
        params.addBodyParameter("page_size",String.valueOf(PAGE_SIZE));
        params.addBodyParameter("lottery_id","ssq");

        // Both callbacks dismiss the dialog and end both the refresh and load-more animations,
        // because either gesture, or initData, may have started this request.
        HttpRequestUtil.sendPost(url,params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                mProgressHUD.dismiss();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();

                // Clearing here, after the reply arrives, keeps the old rows on screen while page
                // 1 is loading.
                if (pageIndex == 1){
                    lotteryResLists.clear();
                }

                history info = GsonUtil.GsonToBean(responseInfo.result,history.class);
                // An error reply carries no result: a page-1 clear above still shows, with a message.
                if (info.getResult() == null){
                    adapter.notifyDataSetChanged();
                    Toast.makeText(getActivity(), "加载失败", Toast.LENGTH_SHORT).show();
                    return;
                }

                // An empty page leaves pageIndex unchanged, so the next load-more asks for the
                // same page again; adding the empty list below changes nothing.
                if (info.getResult().getLotteryResList().size() == 0){
                    Toast.makeText(getActivity(), "没有更多数据", Toast.LENGTH_SHORT).show();
                }else{
                    pageIndex++;
                }
                lotteryResLists.addAll(info.getResult().getLotteryResList());

                adapter.notifyDataSetChanged();

                Log.i("responseInfo",info.getResult().getLotteryResList().toString());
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
