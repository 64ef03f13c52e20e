/*
 * Shows a list of posts fetched from a server, each parsed into a FriendCircleEntity with its
 * likers and, for types 2 and 3, photo and link lists. initData binds the list view, adapter,
 * pull-to-refresh and item clicks, then starts the first request. A pull-to-refresh resets
 * pageIndex and repeats that request. The request callback rebuilds the shared friendCircleEntity
 * list that the adapter displays and then notifies the adapter. Tapping a row opens VideoActivity
 * with that post's message.
 */
package com.valsatec.tguopdjq.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.valsatec.tguopdjq.R;
import com.renrenix.zjzq.fragment.BaseFragment;
import com.valsatec.tguopdjq.activity.VideoActivity;
import com.valsatec.tguopdjq.adapter.ZhuanJiaZuAdapter;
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

/**   监 控
 */

public class GuankongFragment extends BaseFragment {

    //设置contentView
    @Override
    public int getContentViewId() {
        // BaseFragment inflates this layout, which must contain the zhuanjiazu_lsv and
        // refreshLayout views that initData looks up.
        return R.layout.activity_zhuan_jia_zu;
    }

    /**
     * Decides whether the next successful response replaces the list. At 0 the list is cleared
     * first; after a non-empty page it is 1 or more, and new entries are appended.
     */
    private int pageIndex = 0;
    private ListView zhuanjiazu_lsv;
    private SmartRefreshLayout refreshLayout;
    /**
     * The adapter and the response callback share this list. onSuccess clears and refills the same
     * object and never reassigns it.
     */
    private List<FriendCircleEntity> friendCircleEntity = new ArrayList<>();
    private ZhuanJiaZuAdapter zhuanJiaZuAdapter;

    @Override
    public void initData() {

       zhuanjiazu_lsv =(ListView) mRootView.findViewById(R.id.zhuanjiazu_lsv);

        //网络请求-得到服务器图片URL
        getImageDownload();


        // The response handlers use zhuanJiaZuAdapter and refreshLayout, which are assigned here
        // and below, so both must be set by the time a callback runs.
        zhuanJiaZuAdapter = new ZhuanJiaZuAdapter(getActivity(),friendCircleEntity);
        zhuanjiazu_lsv.setAdapter(zhuanJiaZuAdapter);

        refreshLayout =(SmartRefreshLayout) mRootView.findViewById(R.id.refreshLayout);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 0 makes the next successful response clear the list before adding
                // to it, so a refresh replaces the entries instead of appending; on failure the
                // list is left as it was.
                pageIndex=0;
                getImageDownload();
            }
        });

        zhuanjiazu_lsv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes straight into friendCircleEntity, which is the list the adapter
                // was built on. The post's msg goes as title1 and info is empty.
                Intent intent = new Intent(getActivity(),VideoActivity.class);
                intent.putExtra("title1",friendCircleEntity.get(position).getMsg());
                intent.putExtra("info","");
                startActivity(intent);
            }
        });
    }

    //网络请求
    private void getImageDownload() {

        String url_onLoad = "http://203.0.113.10:9000/phone/obtainfriendcircle";

        RequestParams requestParams = new RequestParams();
        // The body parameters are constants: the same userid, a size of 100 and page 0 on every
        // call. pageIndex only controls clearing and does not change what is requested.
        requestParams.addBodyParameter("userid", "5013");
        requestParams.addBodyParameter("size","100");
        requestParams.addBodyParameter("page", String.valueOf(0));

        HttpRequestUtil.sendPost(url_onLoad, requestParams, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException arg0, String arg1) {
                // Stops the refresh spinner so a failed pull does not hang; friendCircleEntity is
                // not touched.
                refreshLayout.finishRefresh();
                Toast.makeText(getActivity(), "加载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(ResponseInfo<String> req) {

                // Called first so the spinner stops even when parsing throws below.
                refreshLayout.finishRefresh();
                // The list is cleared before parsing. After a refresh, a non-10000 code or a
                // malformed first entry therefore leaves the list empty.
                if (pageIndex==0){
                    friendCircleEntity.clear();
                }

                Log.i("222",req.result);

                try {
                    JSONObject json = new JSONObject(req.result);
                    // getString throws JSONException when code is missing; the first catch handles
                    // it and shows the failure toast.
                    String code = json.getString("code");
                    // Entries are parsed only when code is "10000".
                    if (code.equals("10000")) {
                        Log.i("222","11111111111");
                        //图片地址
                        JSONObject jso = json.getJSONObject("data");
                        JSONArray ary = jso.getJSONArray("List");

                        // Example: 3 entries move pageIndex from 0 to 1, while an empty array
                        // leaves it unchanged and only shows the no-more-data toast.
                        if (ary.length()==0){
                            Toast.makeText(getActivity(), "没有更多数据", Toast.LENGTH_SHORT).show();
                        }else{
                            pageIndex++;
                        }

                        for (int i = 0; i <ary.length(); i++){
                            FriendCircleEntity friendCircleInfo = new FriendCircleEntity();
                            List<imageUrl> imageUrlList = new ArrayList<>();
                            List<Url> urlList = new ArrayList<>();
                            // The loop bound keeps opt in range, but a non-object element makes
                            // the cast throw ClassCastException, which the second catch handles.
                            JSONObject obj = (JSONObject) ary.opt(i);

                            // getInt and getString throw on a missing key. One malformed entry
                            // stops the rest of the page, but entries already added stay in the
                            // list.
                            friendCircleInfo.setIsAction(obj.getInt("isAction"));
                            friendCircleInfo.setMsg(obj.getString("msg"));
                            friendCircleInfo.setUserName(obj.getString("userName"));
                            friendCircleInfo.setImgUrl(obj.getString("imgUrl"));
                            friendCircleInfo.setType(obj.getInt("type"));
                            friendCircleInfo.setTopCount(obj.getInt("topCount"));
                            friendCircleInfo.setFriendId(obj.getInt("friendId"));
                            friendCircleInfo.setDiscussCount(obj.getInt("discussCount"));
                            friendCircleInfo.setCreateDate(obj.getString("createDate"));
                            friendCircleInfo.setUserId(obj.getInt("userId"));
                            friendCircleInfo.setPhone(obj.getString("phone"));
                            //得到点赞者的信息
                            JSONArray jayarry = obj.getJSONArray("jay");
                            List<DianZanInfo> dianZanInfos = new ArrayList<>();
                            for (int i1 =0;i1<jayarry.length();i1++){
                                // Each liker entry needs topimgurl, topuserid and topusername. A
                                // missing key throws and stops the page just as a malformed post
                                // does.
                                JSONObject jsonObject = (JSONObject) jayarry.opt(i1);
                                DianZanInfo  dianZanInfo = new DianZanInfo(jsonObject.getString("topimgurl"),jsonObject.getInt("topuserid"),jsonObject.getString("topusername") );
                                dianZanInfos.add(dianZanInfo);
                            }

                            friendCircleInfo.setDianZanInfos(dianZanInfos);


                            // Only types 2 and 3 read photoList, and only type 2 also reads title
                            // and jumpUrl. For other types setImageUrl and setUrl are not called.
                            if (obj.getInt("type") == 2 || obj.getInt("type") == 3){//如果是网页或者图片得到地址
                                if (obj.getInt("type") == 2){
                                    friendCircleInfo.setHttp_title(obj.getString("title"));
                                    friendCircleInfo.setJumpUrl(obj.getString("jumpUrl"));
                                }
                                JSONArray ary1 = obj.getJSONArray("photoList");
                                for (int j = 0; j < ary1.length(); j++) {
                                    imageUrl imageUrl1 = new imageUrl();
                                    Url url = new Url();
                                    // Each photo entry yields one imageUrl and one Url at the same
                                    // index, so the two lists end with equal length.
                                    JSONObject jso1 = (JSONObject) ary1.opt(j);
                                    imageUrl1.setImageurl(jso1.getString("imgUrl"));
                                    imageUrlList.add(imageUrl1);

                                    url.setUrl(jso1.getString("url"));
                                    urlList.add(url);
                                }
                                Log.i("sss",""+imageUrlList.size());
                                Log.i("sss",""+urlList.size());
                                friendCircleInfo.setImageUrl(imageUrlList);
                                friendCircleInfo.setUrl(urlList);
                            }


                            // A post is added only after all its fields and nested arrays have
                            // parsed.
                            friendCircleEntity.add(friendCircleInfo);
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(getActivity(), "加载失败", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getActivity(), "加载失败", Toast.LENGTH_SHORT).show();
                }
                // The adapter is notified once, after the whole page has been added or parsing
                // stopped.
                zhuanJiaZuAdapter.notifyDataSetChanged();
            }
        });

    }

}
