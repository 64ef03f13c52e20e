/*
 * Loads friend-circle posts with a POST request, parses the JSON reply into FriendCircleEntity
 * objects and shows them in a ListView through ZhuanJiaZuAdapter. initData wires the list,
 * adapter, pull-to-refresh and item clicks, and starts the first load. One list is shared by the
 * parser, the adapter and the click handler. pageIndex decides whether a successful reply replaces
 * or extends that list. Pull-to-refresh sets pageIndex to 0 and reloads. A tapped row opens
 * VideoActivity with that post's message.
 */
package com.valsatec.xl20190130jj.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.valsatec.xl20190130jj.R;
import com.renrenix.zjzq.fragment.BaseFragment;
import com.valsatec.xl20190130jj.activity.VideoActivity;
import com.valsatec.xl20190130jj.adapter.ZhuanJiaZuAdapter;
import com.renrenix.hzjl.bean.DianZanInfo;
import com.renrenix.hzjl.bean.FriendCircleEntity;
import com.renrenix.hzjl.bean.Url;
import com.renrenix.hzjl.bean.imageUrl;
import com.renrenix.zjzq.utils.HttpRequestUtil;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GuankongFragment extends BaseFragment {
    /**
     * Built over the same list the parser fills, so each notifyDataSetChanged after parsing
     * redraws the rows from it.
     */
    private ZhuanJiaZuAdapter zhuanJiaZuAdapter;
    private ListView zhuanjiazu_lsv;
    /**
     * At 0 the next successful reply clears the list first. Each non-empty reply adds one, so
     * after the first page it is 1 and later replies append.
     */
    private int pageIndex=0;  //当前页
    private SmartRefreshLayout refreshLayout;
    /**
     * Mutated only inside onSuccess and read by position in the item click handler.
     */
    private List<FriendCircleEntity> friendCircleEntity=new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.activity_zhuan_jia_zu;
    }

    @Override
    public void initData() {
        zhuanjiazu_lsv=(ListView)mRootView.findViewById(R.id.zhuanjiazu_lsv);

        getImageDownload();


        // The adapter receives the field itself, not a new list, so later clear and add calls
        // reach it.
        zhuanJiaZuAdapter=new ZhuanJiaZuAdapter(getActivity(),friendCircleEntity);
        zhuanjiazu_lsv.setAdapter(zhuanJiaZuAdapter);

        refreshLayout=(SmartRefreshLayout)mRootView.findViewById(R.id.refreshLayout);

        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting before the reload makes the reply replace the rows rather than add to
                // them.
                pageIndex=0;
                getImageDownload();
            }
        });


        //点击事件
        zhuanjiazu_lsv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent(getActivity(), VideoActivity.class);

                    // position indexes the shared list directly, so row 2 opens with the third
                    // post's msg as title1 and an empty info.
                    intent.putExtra("title1",friendCircleEntity.get(position).getMsg());
                    intent.putExtra("info","");

                startActivity(intent);
            }
        });

    }

    /**
     * 获取好友圈
     */
    private void getImageDownload() {
        String url = "http://203.0.113.10:9000/phone/obtainfriendcircle";
        // Form body: a fixed user id, a page size of 100 and page number 0.
        RequestParams requestParams = new RequestParams();
        requestParams.addBodyParameter("userid", "5013");
        requestParams.addBodyParameter("size", "100");
        requestParams.addBodyParameter("page", String.valueOf(0));
        HttpRequestUtil.sendPost(url, requestParams, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException e, String s) {
                // Stops the refresh spinner; the list and pageIndex stay as they were.
                refreshLayout.finishRefresh();
                Toast.makeText(getActivity(),"加载失败",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(ResponseInfo<String> req) {
                refreshLayout.finishRefresh();
                // The clear runs before the code check. On page 0 a reply whose code is not 10000
                // therefore ends with an empty list once notified.
                if (pageIndex==0){
                    friendCircleEntity.clear();
                }
                Log.i("222", req.result);
                try {
                    JSONObject obj = new JSONObject(req.result);
                    // Only code "10000" is parsed. Any other code skips parsing but still reaches
                    // the notify below.
                    if (obj.getString("code").equals("10000")) {
                        Log.i("222", "11111111111");
                        JSONObject obj0 = obj.getJSONObject("data");
                        JSONArray ary = obj0.getJSONArray("List");
                        // An empty List shows the no-more-data toast and leaves pageIndex alone.
                        // Three posts raise it from 0 to 1.
                        if (ary.length()==0){
                            Toast.makeText(getActivity(),"没有更多数据",Toast.LENGTH_SHORT).show();
                        }else {
                            pageIndex++;
                        }
                        for (int i = 0; i < ary.length(); i++) {
                            FriendCircleEntity friendCircleEntity1 = new FriendCircleEntity();
                            List<imageUrl> imageUrlList = new ArrayList<>();
                            List<Url> urlList = new ArrayList<>();
                            // A non-object entry fails on the cast or on first use. The general
                            // Exception handler catches it.
                            JSONObject obj2 = (JSONObject) ary.opt(i);
                            // getInt and getString throw when a key is missing or has the wrong
                            // type. The catch then skips this post and the rest of the page, but
                            // posts already added stay.
                            friendCircleEntity1.setIsAction(obj2.getInt("isAction"));
                            friendCircleEntity1.setMsg(obj2.getString("msg"));
                            friendCircleEntity1.setUserName(obj2.getString("userName"));
                            friendCircleEntity1.setImgUrl(obj2.getString("imgUrl"));
                            friendCircleEntity1.setType(obj2.getInt("type"));
                            friendCircleEntity1.setTopCount(obj2.getInt("topCount"));
                            friendCircleEntity1.setFriendId(obj2.getInt("friendId"));
                            friendCircleEntity1.setDiscussCount(obj2.getInt("discussCount"));
                            friendCircleEntity1.setCreateDate(obj2.getString("createDate"));
                            friendCircleEntity1.setUserId(obj2.getInt("userId"));
                            friendCircleEntity1.setPhone(obj2.getString("phone"));

                            // "jay" is required. Each entry becomes one DianZanInfo from its image
                            // url, user id and user name.
                            JSONArray jayarry = obj2.getJSONArray("jay");
                            List<DianZanInfo> dianZanInfos = new ArrayList<>();
                            for (int k = 0; k < jayarry.length(); k++) {
                                JSONObject obj3 = (JSONObject) jayarry.opt(k);
                                DianZanInfo dianZanInfo = new DianZanInfo(obj3.getString("topimgurl"),
                                        obj3.getInt("topuserid"),
                                        obj3.getString("topusername"));
                                dianZanInfos.add(dianZanInfo);
                            }

                            friendCircleEntity1.setDianZanInfos(dianZanInfos);

                            //type为2或3时解析photoList,type为2时另取title和jumpUrl
                            if (obj2.getInt("type") == 2 || obj2.getInt("type") == 3) {
                                if (obj2.getInt("type") == 2) {
                                    friendCircleEntity1.setHttp_title(obj2.getString("title"));
                                    friendCircleEntity1.setJumpUrl(obj2.getString("jumpUrl"));
                                }
                                // Each photo adds one entry to both lists, so they stay equal in
                                // length and aligned by index. Three photos give two lists of
                                // three. For types other than 2 and 3, setImageUrl and setUrl are
                                // never called.
                                JSONArray ary2 = obj2.getJSONArray("photoList");
                                for (int j = 0; j < ary2.length(); j++) {
                                    imageUrl imageUrl1 = new imageUrl();
                                    Url url = new Url();
                                    JSONObject obj3 = (JSONObject) ary2.opt(j);
                                    imageUrl1.setImageurl(obj3.getString("imgUrl"));
                                    imageUrlList.add(imageUrl1);
                                    url.setUrl(obj3.getString("url"));
                                    urlList.add(url);
                                }
                                Log.i("sss", imageUrlList.size() + "");
                                Log.i("sss", urlList.size() + "");
                                friendCircleEntity1.setImageUrl(imageUrlList);
                                friendCircleEntity1.setUrl(urlList);
                            }
                            // A post is added only after all of its fields parsed. A throw
                            // anywhere above drops it.
                            friendCircleEntity.add(friendCircleEntity1);
                        }

                    }
                } catch (JSONException e) {
                    // Raised for malformed JSON or a missing or mistyped key.
                    e.printStackTrace();
                    Toast.makeText(getActivity(),"加载失败",Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    // Catches anything else from parsing, such as a failed cast, with the same
                    // toast.
                    e.printStackTrace();
                    Toast.makeText(getActivity(),"加载失败",Toast.LENGTH_SHORT).show();
                }
                // One notify per response, after the whole page is parsed or parsing stopped.
                zhuanJiaZuAdapter.notifyDataSetChanged();
            }
        });
    }
}
