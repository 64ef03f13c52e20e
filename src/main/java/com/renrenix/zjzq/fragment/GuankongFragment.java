/*
 * Shows a list of friend-circle posts fetched from the server, with pull-to-refresh. initData
 * looks up the views, fires the first request, binds ZhuanJiaZuAdapter to the friendCircleEntity
 * list, and wires refresh and item clicks. getImageDownload posts the request, and its callback
 * rebuilds that list from the JSON reply and notifies the adapter. A refresh resets pageIndex to
 * 0, so the next successful reply clears old entries first. Tapping a row opens VideoActivity with
 * that post's message.
 */
package com.renrenix.zjzq.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.renrenix.zjzq.R;
import com.renrenix.zjzq.activity.VideoActivity;
import com.renrenix.zjzq.adapter.ZhuanJiaZuAdapter;
import com.renrenix.hzjl.bean.DianZanInfo;
import com.renrenix.hzjl.bean.FriendCircleEntity;
import com.renrenix.hzjl.bean.Url;
import com.renrenix.hzjl.bean.imageUrl;
import com.renrenix.zjzq.utils.HttpRequestUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GuankongFragment extends BaseFragment {
    private ListView zhuanjiazu_lsv;
    private ZhuanJiaZuAdapter zhuanJiaZuAdapter;
    /**
     * Set to 0 on refresh and increased after each non-empty reply. It only decides whether
     * onSuccess clears the list, since the request always sends page 0.
     */
    private int pageIndex = 0;
    private SmartRefreshLayout refreshLayout;
    /**
     * Holds the data shown by the adapter and read by item clicks; filled only in onSuccess, which
     * then calls notifyDataSetChanged.
     */
    private List<FriendCircleEntity> friendCircleEntity = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.activity_zhuan_jia_zu;
    }

    @Override
    public void initData() {
        zhuanjiazu_lsv = (ListView) mRootView.findViewById(R.id.zhuanjiazu_lsv);
        // The request starts before the adapter and refreshLayout are assigned, but its callback
        // uses both, so the reply must arrive after the rest of initData has run.
        getImageDownload();
        zhuanJiaZuAdapter = new ZhuanJiaZuAdapter(getActivity(), friendCircleEntity);
        zhuanjiazu_lsv.setAdapter(zhuanJiaZuAdapter);
        refreshLayout = (SmartRefreshLayout) mRootView.findViewById(R.id.refreshLayout);
        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 0 makes the coming reply clear the list, so a refresh replaces
                // entries rather than appending duplicates.
                pageIndex = 0;
                getImageDownload();
            }

        });
        zhuanjiazu_lsv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent_resource = new Intent(getActivity(), VideoActivity.class);
                // position indexes straight into friendCircleEntity, so the list must match what
                // the adapter shows; title1 carries the post message and info is sent empty.
                intent_resource.putExtra("title1", friendCircleEntity.get(position).getMsg());
                intent_resource.putExtra("info", "");
                startActivity(intent_resource);
            }
        });

    }


    private void getImageDownload() {
        String url = "http://203.0.113.10:9000/phone/obtainfriendcircle";
        // 通过post请求传递参数
        RequestParams params = new RequestParams();
        // The body fields are constant, so every call asks for the same first 100 posts.
        params.addBodyParameter("userid", "5013");
        params.addBodyParameter("size", "100");
        params.addBodyParameter("page", String.valueOf(0));
        HttpRequestUtil.sendPost(url, params, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException e, String s) {
                // finishRefresh stops the refresh spinner on both outcomes; on failure the list is
                // left untouched.
                refreshLayout.finishRefresh();
                Toast.makeText(getActivity(), "加载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(ResponseInfo<String> response) {
                refreshLayout.finishRefresh();
                //清空所有数据
                if (pageIndex == 0) {
                    friendCircleEntity.clear();
                }
                //解析json数据
                Log.i("222", response.result);
                try {
                    JSONObject obj = new JSONObject(response.result);
                    // Entries are read only when code equals this value; any other code adds
                    // nothing and shows no message.
                    if (obj.getString("code").equals("10000")) {
                        Log.i("222", "11111111111");
                        JSONObject obj0 = obj.getJSONObject("data");
                        JSONArray ary = obj0.getJSONArray("List");
                        // An empty List shows a notice and keeps pageIndex as it is; a batch of 3
                        // posts moves pageIndex from 0 to 1.
                        if (ary.length() == 0) {
                            Toast.makeText(getActivity(), "没有更多数据", Toast.LENGTH_SHORT).show();
                        } else {
                            pageIndex++;
                        }
                        for (int index = 0; index < ary.length(); index++) {
                            FriendCircleEntity friendCircleEntity1 = new FriendCircleEntity();
                            List<imageUrl> imageUrlList = new ArrayList<imageUrl>();
                            List<Url> urlList = new ArrayList<Url>();
                            // A non-object element would make this cast throw ClassCastException,
                            // which the generic catch below handles.
                            JSONObject obj2 = (JSONObject) ary.opt(index);
                            // Each getInt or getString throws JSONException on a missing key,
                            // which abandons the rest of the batch; posts already added stay in
                            // the list.
                            friendCircleEntity1.setIsAction(obj2.getInt("isAction"));
                            friendCircleEntity1.setMsg(obj2.getString("msg"));
                            //无论什么类型都有的东西
                            friendCircleEntity1.setUserName(obj2.getString("userName"));
                            friendCircleEntity1.setImgUrl(obj2.getString("imgUrl"));
                            friendCircleEntity1.setType(obj2.getInt("type"));
                            friendCircleEntity1.setTopCount(obj2.getInt("topCount"));
                            friendCircleEntity1.setFriendId(obj2.getInt("friendId"));
                            friendCircleEntity1.setDiscussCount(obj2.getInt("discussCount"));
                            friendCircleEntity1.setCreateDate(obj2.getString("createDate"));
                            friendCircleEntity1.setUserId(obj2.getInt("userId"));
                            friendCircleEntity1.setPhone(obj2.getString("phone"));
                            JSONArray jayarry = obj2.getJSONArray("jay");
                            List<DianZanInfo> dianZanInfos = new ArrayList<DianZanInfo>();
                            // Each element of jay becomes a DianZanInfo built from its topimgurl,
                            // topuserid and topusername fields, kept in reply order.
                            for (int k = 0; k < jayarry.length(); k++) {
                                JSONObject obj3 = (JSONObject) jayarry.opt(k);
                                DianZanInfo dianZanInfo = new DianZanInfo(obj3.getString("topimgurl"), obj3.getInt("topuserid"), obj3.getString("topusername"));
                                dianZanInfos.add(dianZanInfo);
                            }
                            friendCircleEntity1.setDianZanInfos(dianZanInfos);
                            // type 2 和 3 带有图片列表, type 2 另有标题和跳转地址
                            if (obj2.getInt("type") == 2 || obj2.getInt("type") == 3) {
                                if (obj2.getInt("type") == 2) {
                                    friendCircleEntity1.setHttp_title(obj2.getString("title"));
                                    friendCircleEntity1.setJumpUrl(obj2.getString("jumpUrl"));
                                }
                                JSONArray ary2 = obj2.getJSONArray("photoList");
                                // The imgUrl and url of one photo go to the same index of the two
                                // lists, so the lists stay parallel; 3 photos give two lists of
                                // size 3.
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

                            // A post is added only after all its fields have parsed, so a
                            // half-built entity is never listed.
                            friendCircleEntity.add(friendCircleEntity1);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(getActivity(), "加载失败", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getActivity(), "加载失败", Toast.LENGTH_SHORT).show();
                }
                // One notify after the whole batch, not per entry, also when parsing stopped.
                zhuanJiaZuAdapter.notifyDataSetChanged();


            }

        });

    }
}
