/*
 * Loads friend-circle posts from a server by HTTP POST and shows them in a ListView with
 * pull-to-refresh. initData binds the views, sends the first request and wires refresh and item
 * clicks. getImageDownload posts the request and, in its success callback, parses the JSON reply
 * into FriendCircleEntity objects with their like lists, photos and links. Parsed posts go into
 * the one list the adapter shares, and the adapter is notified once parsing ends. Tapping a row
 * opens VideoActivity with that post's text.
 */
package com.weldadex.yhuj.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.weldadex.yhuj.R;
import com.renrenix.zjzq.fragment.BaseFragment;
import com.renrenix.zjzq.activity.VideoActivity;
import com.weldadex.yhuj.adapter.ZhuanJiaZuAdapter;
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

    private ListView zhuanjiazu_lsv;
    private SmartRefreshLayout refreshLayout;
    /**
     * Only decides whether onSuccess clears the list first: it is 0 at start and after a
     * pull-to-refresh, and goes up by one for each reply whose List array is non-empty.
     */
    private int pageIndex = 0;
    /**
     * The same list object is handed to the adapter, so posts added or cleared here reach the
     * ListView once notifyDataSetChanged is called; item clicks also index into it by position.
     */
    private List<FriendCircleEntity> friendCircleEntity = new ArrayList<>();
    private ZhuanJiaZuAdapter zhuanJiaZuAdapter;

    @Override
    public int getContentViewId() {
        return R.layout.activity_zhuan_jia_zu;
    }

    @Override
    public void initData() {
        zhuanjiazu_lsv= (ListView) mRootView.findViewById(R.id.zhuanjiazu_lsv);
        // Starts the first load; its results land in friendCircleEntity, which the adapter created
        // next reads.
        getImageDownload();
        zhuanJiaZuAdapter = new ZhuanJiaZuAdapter(getActivity(), friendCircleEntity);
        zhuanjiazu_lsv.setAdapter(zhuanJiaZuAdapter);
        refreshLayout = (SmartRefreshLayout) mRootView.findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 0 makes the next successful reply replace the list instead of
                // adding to it.
                pageIndex=0;
                getImageDownload();
            }
        });
        zhuanjiazu_lsv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent(getActivity(), VideoActivity.class);
                // The post text travels as the title1 extra, with info left empty.
                intent.putExtra("title1",friendCircleEntity.get(position).getMsg());
                intent.putExtra("info","");
                startActivity(intent);
            }
        });
    }

    private void getImageDownload() {
        String url="http://203.0.113.10:9000/phone/obtainfriendcircle";
        RequestParams params=new RequestParams();
        // Body values are fixed: this user id, a page size of 100 and page 0.
        params.addBodyParameter("userid","5013");
        params.addBodyParameter("size","100");
        params.addBodyParameter("page",String.valueOf(0));
        HttpRequestUtil.sendPost(url, params, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException error, String msg) {
                // On failure the refresh spinner stops and the list keeps what it already shows.
                refreshLayout.finishRefresh();
                Toast.makeText(getActivity(),"加载失败",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(ResponseInfo<String> req) {
                refreshLayout.finishRefresh();
                // Clearing happens before the code check, so with pageIndex 0 a reply whose code
                // is not 10000 leaves the list empty after the final notify.
                if(pageIndex==0){
                    friendCircleEntity.clear();
                }
                Log.i("222",req.result);
                try {
                    JSONObject obj=new JSONObject(req.result);
                    // Only code 10000 is parsed; any other code goes straight to the adapter
                    // notify.
                    if(obj.getString("code").equals("10000")){
                        Log.i("222","11111111111");
                        JSONObject obj0=obj.getJSONObject("data");
                        JSONArray ary=obj0.getJSONArray("List");
                        // An empty List shows a toast and leaves pageIndex unchanged; for example,
                        // pageIndex 1 followed by an empty reply stays 1, so the next reply still
                        // appends.
                        if(ary.length()==0){
                            Toast.makeText(getActivity(),"没有更多数据",Toast.LENGTH_SHORT).show();
                        }else {
                            pageIndex++;
                        }
                        for(int i=0;i<ary.length();i++){

                            FriendCircleEntity friendCircleEntity1=new FriendCircleEntity();
                            List<imageUrl> imageUrlList=new ArrayList<imageUrl>();
                            List<Url> urlList=new ArrayList<Url>();
                            JSONObject obj2=(JSONObject) ary.opt(i);
                            // getInt and getString throw JSONException on a missing key, which
                            // ends the loop. Entries added before that stay in the list.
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
                            JSONArray jayarry=obj2.getJSONArray("jay");
                            // Each entry of the jay array becomes one DianZanInfo built from its
                            // topimgurl, topuserid and topusername fields.
                            List<DianZanInfo> dianZanInfos=new ArrayList<>();
                            for(int k=0;k<jayarry.length();k++){
                                JSONObject obj3=(JSONObject)jayarry.opt(k);
                                DianZanInfo dianZanInfo=new DianZanInfo(obj3.getString("topimgurl"),obj3.getInt("topuserid"),obj3.getString("topusername"));
                                dianZanInfos.add(dianZanInfo);
                            }
                            friendCircleEntity1.setDianZanInfos(dianZanInfos);
                            // Only types 2 and 3 read photoList, and only type 2 also reads title
                            // and jumpUrl; other types leave the image and link lists unset on the
                            // entity.
                            if(obj2.getInt("type")==2 || obj2.getInt("type")==3){
                                if(obj2.getInt("type")==2){
                                    friendCircleEntity1.setHttp_title(obj2.getString("title"));
                                    friendCircleEntity1.setJumpUrl(obj2.getString("jumpUrl"));
                                }
                                JSONArray ary2=obj2.getJSONArray("photoList");
                                // Each photo adds one imageUrl and one Url, so both lists have the
                                // same length and index i in one matches index i in the other; for
                                // example, three photos give two lists of three.
                                for(int j=0;j<ary2.length();j++){
                                    imageUrl imageUrl=new imageUrl();
                                    Url url = new Url();
                                    JSONObject obj3=(JSONObject) ary2.opt(j);
                                    imageUrl.setImageurl(obj3.getString("imgUrl"));
                                    imageUrlList.add(imageUrl);
                                    url.setUrl(obj3.getString("url"));
                                    urlList.add(url);
                                }
                                Log.i("sss",""+imageUrlList.size());
                                Log.i("sss",""+urlList.size());
                                friendCircleEntity1.setImageUrl(imageUrlList);
                                friendCircleEntity1.setUrl(urlList);
                            }
                            friendCircleEntity.add(friendCircleEntity1);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(getActivity(),"加载失败",Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getActivity(),"加载失败",Toast.LENGTH_SHORT).show();
                }
                // The ListView is notified once, after every entry of the page has been
                // added or parsing stopped.
                zhuanJiaZuAdapter.notifyDataSetChanged();
            }
        });
    }
}
