/*
 * Shows a list of friend-circle posts fetched from a server. initData binds the list view to an
 * adapter built on the friendCircleEntity field, starts a load, and registers pull-to-refresh and
 * item-click handlers. getImageDownload posts the request. Its success callback parses the JSON
 * reply into FriendCircleEntity objects, appends them to that same list and then notifies the
 * adapter. pageIndex is shared between the refresh handler and the callback: zero means the next
 * successful reply replaces the list instead of appending to it.
 */
package com.renrenix.hzjl.fragment;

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
import com.renrenix.hzjl.R;
import com.renrenix.zjzq.fragment.BaseFragment;
import com.renrenix.hzjl.activity.VideoActivity;
import com.renrenix.hzjl.adapter.ZhuanJiaZuAdapter;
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

public class GuankongFragment extends BaseFragment{
    private ListView zhuanjiazu_lsv;
    private ZhuanJiaZuAdapter zhuanJiaZuAdapter;
    /**
     * Zero when the next successful reply should clear the list first; incremented after each
     * reply that carries at least one post.
     */
    private int pageIndex = 0;
    /**
     * The adapter is built on this list; the request callback fills it in place, and the item
     * click handler indexes it by position.
     */
    private List<FriendCircleEntity> friendCircleEntity = new ArrayList<>();
    private SmartRefreshLayout refreshLayout;

    @Override
    public int getContentViewId() {
        return R.layout.activity_zhuan_jia_zu;
    }

    @Override
    public void initData() {
        zhuanjiazu_lsv = (ListView)mRootView.findViewById(R.id.zhuanjiazu_lsv);
        getImageDownload();
        zhuanJiaZuAdapter = new ZhuanJiaZuAdapter(getActivity(), friendCircleEntity);
        zhuanjiazu_lsv.setAdapter(zhuanJiaZuAdapter);
        refreshLayout = (SmartRefreshLayout)mRootView.findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to zero makes the success callback clear the old posts before adding
                // the reloaded ones. For example, after a first load of 5 posts pageIndex is 1; a
                // refresh sets it back to 0, so the list ends with 5 new posts rather than 10.
                pageIndex = 0;
                getImageDownload();
            }
        });
        zhuanjiazu_lsv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity() , VideoActivity.class);
                // position indexes friendCircleEntity directly because the adapter is built on
                // that list; the post's msg goes out as the title1 extra and info is sent empty.
                intent.putExtra("title1" , friendCircleEntity.get(position).getMsg());
                intent.putExtra("info", "");
                startActivity(intent);
            }
        });

    }

    private void getImageDownload(){
        String url="http://203.0.113.10:9000/phone/obtainfriendcircle";
        RequestParams params = new RequestParams();
        params.addBodyParameter("userid", "5013");
        params.addBodyParameter("size", "100");
        params.addBodyParameter("page", String.valueOf(0));
        HttpRequestUtil.sendPost(url, params, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException error, String msg) {
                // Both callbacks end the refresh animation first, so pull-to-refresh stops
                // spinning on either outcome.
                refreshLayout.finishRefresh();
                Toast.makeText(getActivity(), "加载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(ResponseInfo<String> req) {
                refreshLayout.finishRefresh();
                // The first load also arrives with pageIndex 0, so both the initial load and a
                // refreshed load replace the list.
                if(pageIndex == 0){
                    friendCircleEntity.clear();
                }
                Log.i("222" , req.result);
                try {
                    JSONObject obj = new JSONObject(req.result);
                    String code = obj.getString("code");
                    // Only a reply whose code is "10000" is parsed. Any other code leaves the list
                    // as cleared above.
                    if(code.equals("10000")){
                        Log.i("222" , "11111111111");
                        JSONObject obj0 = obj.getJSONObject("data");
                        JSONArray ary = obj0.getJSONArray("List");
                        // An empty List only shows the no-more-data toast. pageIndex moves past
                        // zero only when posts arrive, so after an empty reply the next reply
                        // clears the list again.
                        if(ary.length() == 0){
                            Toast.makeText(getActivity() , "没有更多数据" , Toast.LENGTH_SHORT).show();
                        }else {
                            pageIndex++;
                        }
                        for(int i=0 ;i<ary.length();i++){
                            // This local shadows the field of the same name, which is why the
                            // finished post is added through GuankongFragment.this.
                            FriendCircleEntity friendCircleEntity = new FriendCircleEntity();
                            List<imageUrl> imageUrlList = new ArrayList<>();
                            List<Url> urlList = new ArrayList<>();
                            JSONObject obj2 = (JSONObject)ary.opt(i);
                            // getInt and getString throw JSONException when a key is missing,
                            // which ends the loop while posts added before the bad entry stay in
                            // the list. For example, if the third post lacks phone, two posts
                            // remain and the failure toast shows.
                            friendCircleEntity.setIsAction(obj2.getInt("isAction"));
                            friendCircleEntity.setMsg(obj2.getString("msg"));
                            friendCircleEntity.setUserName(obj2.getString("userName"));
                            friendCircleEntity.setImgUrl(obj2.getString("imgUrl"));
                            friendCircleEntity.setType(obj2.getInt("type"));
                            friendCircleEntity.setTopCount(obj2.getInt("topCount"));
                            friendCircleEntity.setFriendId(obj2.getInt("friendId"));
                            friendCircleEntity.setDiscussCount(obj2.getInt("discussCount"));
                            friendCircleEntity.setCreateDate(obj2.getString("createDate"));
                            friendCircleEntity.setUserId(obj2.getInt("userId"));
                            friendCircleEntity.setPhone(obj2.getString("phone"));
                            // Each jay entry becomes a DianZanInfo built from its topimgurl,
                            // topuserid and topusername, kept in the order of the reply.
                            JSONArray jayarry = obj2.getJSONArray("jay");
                            List<DianZanInfo> dianZanInfos = new ArrayList<>();
                            for(int k=0 ;k<jayarry.length();k++){
                                JSONObject obj3 = (JSONObject) jayarry.opt(k);
                                DianZanInfo dianZanInfo = new DianZanInfo(
                                        obj3.getString("topimgurl"),
                                        obj3.getInt("topuserid"),
                                        obj3.getString("topusername")
                                );
                                dianZanInfos.add(dianZanInfo);
                            }
                            friendCircleEntity.setDianZanInfos(dianZanInfos);
                            // Only types 2 and 3 read a photoList, and type 2 also reads title and
                            // jumpUrl; posts of other types leave the image and url lists unset.
                            if(obj2.getInt("type")==2 ||obj2.getInt("type")==3){
                                if(obj2.getInt("type")==2 ){
                                    friendCircleEntity.setHttp_title(obj2.getString("title"));
                                    friendCircleEntity.setJumpUrl(obj2.getString("jumpUrl"));
                                }
                                JSONArray ary2 = obj2.getJSONArray("photoList");
                                // Each photoList entry adds to both lists at index j, so
                                // imageUrlList and urlList stay the same length and pair up by
                                // position.
                                for(int j=0 ;j<ary2.length();j++){
                                    imageUrl imageUrl = new imageUrl();
                                    Url url = new Url();
                                    JSONObject obj3 = (JSONObject) ary2.opt(j);
                                    imageUrl.setImageurl(obj3.getString("imgUrl"));
                                    imageUrlList.add(imageUrl);

                                    url.setUrl(obj3.getString("url"));
                                    urlList.add(url);
                                }
                                Log.i("sss" , "" + imageUrlList.size());
                                Log.i("sss" , "" + urlList.size());
                                friendCircleEntity.setImageUrl(imageUrlList);
                                friendCircleEntity.setUrl(urlList);
                            }
                            GuankongFragment.this.friendCircleEntity.add(friendCircleEntity);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(getActivity(), "加载失败", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getActivity(), "加载失败", Toast.LENGTH_SHORT).show();
                }
                // Placed outside the try, so the adapter redraws after a success, after an
                // unexpected code, and after a parse failure that left the list partly filled.
                zhuanJiaZuAdapter.notifyDataSetChanged();
            }
        });
    }

}
