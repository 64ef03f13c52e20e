/*
 * Fetches feed entries from a server with an HTTP POST, parses the JSON reply into
 * FriendCircleEntity objects, and shows them in a ListView through ZhuanJiaZuAdapter. initData
 * finds the views, starts the first load and registers pull-to-refresh, which resets pageIndex and
 * loads again. The request callback fills the same list the adapter was built on, then notifies
 * the adapter so the rows redraw. Tapping a row opens VideoActivity with that entry's msg text.
 */
package com.valsatec.bingsqgq.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.valsatec.bingsqgq.R;
import com.renrenix.zjzq.fragment.BaseFragment;
import com.valsatec.bingsqgq.activity.VideoActivity;
import com.valsatec.bingsqgq.adapter.ZhuanJiaZuAdapter;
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

public class GuankongFragment extends BaseFragment
{
    private ListView zhuanjiazu_lsv;
    private ZhuanJiaZuAdapter zhuanJiaZuAdapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * Decides whether a successful response replaces the list: at 0 the list is cleared before
     * parsing. It rises by one for each non-empty response and returns to 0 on refresh.
     */
    private  int pageIndex=0;
    /**
     * The adapter keeps this exact instance, and the callback mutates it in place; assigning a new
     * list here would leave the adapter showing stale data.
     */
    private List<FriendCircleEntity> friendCircleEntity=new ArrayList<>();

    @Override
    public int getContentViewId()
    {
        return R.layout.activity_zhuan_jia_zu;
    }


    @Override
    public void initData()
    {
        zhuanjiazu_lsv = (ListView) mRootView.findViewById(R.id.zhuanjiazu_lsv);
        // First load runs with pageIndex at 0, so its result replaces whatever the list holds.
        getImageDownload();
        zhuanJiaZuAdapter = new ZhuanJiaZuAdapter(getActivity(), friendCircleEntity);
        zhuanjiazu_lsv.setAdapter(zhuanJiaZuAdapter);
        refreshLayout = (SmartRefreshLayout)mRootView.findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {

                // Resetting to 0 makes the next successful response clear the list before adding,
                // so a refresh replaces entries instead of appending a second copy of them.
                pageIndex=0;
                getImageDownload();
            }


        });
        zhuanjiazu_lsv.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                Intent intent=new Intent(getActivity(), VideoActivity.class);
                // The row position indexes friendCircleEntity directly, so it relies on the
                // adapter showing entries in list order; "info" is always sent empty.
                intent.putExtra("title1",friendCircleEntity.get(position).getMsg());
                intent.putExtra("info","");
                startActivity(intent);
            }
        });
    }

    /**
     * Posts fixed userid, size and page parameters and parses the reply inside the callback. On
     * failure it ends the refresh spinner and toasts a load error; on success it rebuilds or
     * extends the shared list and notifies the adapter.
     */
    private void getImageDownload()
    {
        String url="http://203.0.113.10:9000/phone/obtainfriendcircle";
        RequestParams params=new RequestParams();
        params.addBodyParameter("userid","5013");
        params.addBodyParameter("size","100");
        params.addBodyParameter("page",String.valueOf(0));
        HttpRequestUtil.sendPost(url, params, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException e, String s) {
                // Both callback paths call finishRefresh, so the pull-to-refresh spinner stops
                // whether or not data arrived.
                refreshLayout.finishRefresh();
                Toast.makeText(getActivity(),"加载失败",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                //得到请求结果
                refreshLayout.finishRefresh();
                // Clearing happens before the response code is checked, so a reply with a code
                // other than "10000" leaves the list empty after a refresh.
                if(pageIndex==0)
                {
                    friendCircleEntity.clear();
                }
                Log.i("222", responseInfo.result);
                    try {
                        JSONObject obj = new JSONObject(responseInfo.result);
                        // Only code "10000" is parsed; any other code adds nothing, though the
                        // adapter is still notified afterwards.
                        if((obj.getString("code")).equals("10000"))
                        {
                            Log.i("222", "11111111111");
                            JSONObject obj0 = obj.getJSONObject("data");
                            JSONArray ary=obj0.getJSONArray("List");
                            // An empty List toasts "no more data" and leaves pageIndex alone; a
                            // non-empty one raises it. Example: first load returns 5 entries,
                            // pageIndex goes 0 to 1 and the list holds 5.
                            if(ary.length()==0)
                            {
                                Toast.makeText(getActivity(),"没有更多数据",Toast.LENGTH_SHORT).show();
                            }
                            else
                            {
                                pageIndex++;
                            }
                            for (int i = 0;i<ary.length();i++)
                            {
                                FriendCircleEntity   friendCircleEntity1=new FriendCircleEntity();
                                List<imageUrl> imageUrlList=new ArrayList<>();
                                List<Url> urlList=new ArrayList<>();
                                // opt returns a plain Object; an element that is not a JSONObject
                                // throws ClassCastException, caught by the general Exception
                                // handler below.
                                JSONObject  obj1=(JSONObject) ary.opt(i);
                                // getInt and getString throw JSONException when a key is missing
                                // or has the wrong type, which ends the loop; entries added before
                                // that stay in the list.
                                friendCircleEntity1.setIsAction(obj1.getInt("isAction"));
                                friendCircleEntity1.setMsg(obj1.getString("msg"));
                                friendCircleEntity1.setUserName(obj1.getString("userName"));
                                friendCircleEntity1.setImgUrl(obj1.getString("imgUrl"));
                                friendCircleEntity1.setType(obj1.getInt("type"));
                                friendCircleEntity1.setTopCount(obj1.getInt("topCount"));
                                friendCircleEntity1.setFriendId(obj1.getInt("friendId"));
                                friendCircleEntity1.setDiscussCount(obj1.getInt("discussCount"));
                                friendCircleEntity1.setCreateDate(obj1.getString("createDate"));
                                friendCircleEntity1.setUserId(obj1.getInt("userId"));
                                friendCircleEntity1.setPhone(obj1.getString("phone"));
                                // Every entry must carry a "jay" array; each element becomes a
                                // DianZanInfo built from topimgurl, topuserid and topusername.
                                JSONArray jayarry=obj1.getJSONArray("jay");
                                List<DianZanInfo> dianZanInfos=new ArrayList<>();
                                for(int k=0;k<jayarry.length();k++){
                                    JSONObject onej = (JSONObject) jayarry.opt(k);
                                    DianZanInfo dianZanInfo = new DianZanInfo(onej.getString("topimgurl"), onej.getInt("topuserid"),onej.getString("topusername"));
                                    dianZanInfos.add(dianZanInfo);
                                }
                                friendCircleEntity1.setDianZanInfos(dianZanInfos);
                                // Only types 2 and 3 read photoList, and only type 2 also reads
                                // title and jumpUrl; other types never get image or url lists set.
                                if((obj1.getInt("type")==2)||(obj1.getInt("type")==3))
                                {
                                    if (obj1.getInt("type")==2)
                                    {
                                        friendCircleEntity1.setHttp_title(obj1.getString("title"));
                                        friendCircleEntity1.setJumpUrl(obj1.getString("jumpUrl"));
                                    }
                                    JSONArray ary2=obj1.getJSONArray("photoList");
                                    // Each photo adds one item to imageUrlList and one to urlList,
                                    // so both lists end with equal length and matching index
                                    // order.
                                    for(int j=0;j<ary2.length();j++)
                                    {
                                        imageUrl imageUrl1=new imageUrl();
                                        Url  url=new Url();
                                        JSONObject  obj2=(JSONObject) ary2.opt(j);
                                        imageUrl1.setImageurl(obj2.getString("imgUrl"));
                                        imageUrlList.add(imageUrl1);
                                        url.setUrl(obj2.getString("url"));
                                        urlList.add(url);
                                    }
                                    Log.i("sss",imageUrlList.size()+"");
                                    Log.i("sss",urlList.size()+"");
                                    friendCircleEntity1.setImageUrl(imageUrlList);
                                    friendCircleEntity1.setUrl(urlList);
                                }
                                friendCircleEntity.add(friendCircleEntity1);
                            }
                        }
                    } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(getActivity(),"加载失败",Toast.LENGTH_SHORT).show();
                        }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                        Toast.makeText(getActivity(),"加载失败",Toast.LENGTH_SHORT).show();
                    }
                    //更新数据源
                    zhuanJiaZuAdapter.notifyDataSetChanged();
            }
        });

    }



}
