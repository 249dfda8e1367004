/*
 * Builds and sends the app's API requests. Each public method starts from the map
 * CommonParams.commonParam() returns, except loadConfigData, which uses the caller's map. It adds
 * its own fields as strings, turns the map into JSON with GsonUtil and passes that through
 * NetWorkStringUtil.requestString. The result goes to the API either in a header map under "req"
 * or as a bare string argument. Some calls also add a userId and the stored login token from
 * AppUtil, or the entries of CommonParams.userInfo(). Every method ends in addObservable, so the
 * call itself starts the request, and the caller's NetWorkCallBack subscriber gets the outcome on
 * the main thread.
 */
package com.miriria.base_self_innovate.base_network.request;

import com.miriria.base_self_innovate.base_network.CommonParams;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.NetWorkStringUtil;
import com.miriria.base_self_innovate.base_network.RxUtils;
import com.miriria.base_self_innovate.util.AppUtil;
import com.miriria.base_self_innovate.util.GsonUtil;
import com.miriria.base_self_innovate.util.LogUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NetWorkRequest {

    public static final int TYPE_ALL = -1;
    public static final int TYPE_TEXT = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VOICE = 2;
    public static final int TYPE_VIDEO = 3;
    /**
     * 添加网络请求的事件
     */
    private static <M> void addObservable(Observable<M> netObservable, Subscriber<M> subscriber) {
        // Nothing is sent until subscribe below. Because that call is made here, each public
        // method fires its request at once rather than handing back an Observable for the caller
        // to start.
        Observable<M> observable = netObservable.subscribeOn(Schedulers.io())//子线程执行网络请求
                .observeOn(AndroidSchedulers.mainThread());//结果给回主线程处理
        //需要将订阅者加入管理者,在onDestroy的时候解绑
        RxUtils.getInstance().addSubscription(observable.subscribe(subscriber));
    }

    /**
     * 用户事件统计
     * @param userId
     * @param type
     * @param callBack
     */
    public static void addBehavior (long userId, int type,  NetWorkCallBack callBack){
        Map<String, String> params = CommonParams.commonParam();
        params.put("userId", userId + "");
        params.put("behaviorType", type+ "");
        String paramString = GsonUtil.GsonToString(params);
        Map<String, String> header = CommonParams.userInfo();
        header.put("req", paramString);
        //发送请求，并对结果进行处理
        String req = NetWorkStringUtil.requestString(paramString);
        // This put replaces the raw JSON stored under "req" just above, so the API receives only
        // the requestString form. Here the header map starts from CommonParams.userInfo() rather
        // than an empty HashMap.
        header.put("req", req);
        Observable request = NetWork.getApi().addBehavior(header);
        addObservable(request, callBack.getNetWorkSubscriber());
    }

    /**
     * The Long values are joined with "", so a null userId or toUserId becomes the text "null"
     * instead of throwing. userId is sent both in the encoded body and as a plain header, next to
     * the stored login token.
     */
    public static void getUserInfo(Long userId, Long toUserId, NetWorkCallBack callBack){
        Map<String, String> params = CommonParams.commonParam();
        params.put("userId", userId + "");
        params.put("toUserId", toUserId + "");
        String paramString = GsonUtil.GsonToString(params);
        String req = NetWorkStringUtil.requestString(paramString);
        Map<String, String> header = new HashMap<>();
        header.put("req", req);
        header.put("userId", userId + "");
        String token = AppUtil.getLoginResponse().getUserTokenVo().getToken();
        header.put("token", token);
        Observable request = NetWork.getApi().getUser(header);
        addObservable(request, callBack.getNetWorkSubscriber());
    }

    public static void getUserList(Long userId, int sex, int size, int page,  NetWorkCallBack callBack){
        Map<String, String> params = CommonParams.commonParam();
        // The caller's userId is sent under relationId in the body but under userId in the header.
        params.put("relationId", userId + "");
        params.put("size", size + "");
        params.put("sex", sex+ "");
        params.put("page", page + "");
        String paramString = GsonUtil.GsonToString(params);
        String req = NetWorkStringUtil.requestString(paramString);
        Map<String, String> header = new HashMap<>();
        header.put("req", req);
        header.put("userId", userId + "");
        String token = AppUtil.getLoginResponse().getUserTokenVo().getToken();
        header.put("token", token);
        Observable request = NetWork.getApi().getUserList(header);
        addObservable(request, callBack.getNetWorkSubscriber());
    }

    /**
     * 注销用户
     * @param callBack
     */
    public static void cancellation(NetWorkCallBack callBack){
        Map<String, String> params = CommonParams.commonParam();
        String paramString = GsonUtil.GsonToString(params);
        String req = NetWorkStringUtil.requestString(paramString);
        Map<String, String> header = new HashMap<>();
        header.put("req", req);
        // Unlike getUserInfo, the user id here comes from the stored login rather than from an
        // argument, so the call relies on a saved LoginResponse.
        header.put("userId", AppUtil.getLoginResponse().getUserVo().getUserId() + "");
        String token = AppUtil.getLoginResponse().getUserTokenVo().getToken();
        header.put("token", token);
        Observable request = NetWork.getApi().cancellation(header);
        addObservable(request, callBack.getNetWorkSubscriber());
    }

    public static void feedback(String contact, String content, NetWorkCallBack callBack){
        Map<String, String> params = CommonParams.commonParam();
        params.put("content", content);
        params.put("contact", contact);
        String paramString = GsonUtil.GsonToString(params);
        String req = NetWorkStringUtil.requestString(paramString);
        Map<String, String> header = new HashMap<>();
        header.put("req", req);
        header.put("userId", AppUtil.getLoginResponse().getUserVo().getUserId() + "");
        String token = AppUtil.getLoginResponse().getUserTokenVo().getToken();
        header.put("token", token);
        Observable request = NetWork.getApi().feedBack(header);
        addObservable(request, callBack.getNetWorkSubscriber());
    }

    /**
     * 初始化接口调用
     */
    public static void loadConfigData(Map<String, String> configParam, NetWorkCallBack callBack){
        // configParam is used as given, with no common parameters added. A null map throws here on
        // toString before any request is built.
        LogUtil.d("configParam:" + configParam.toString());
        String paramString = GsonUtil.GsonToString(configParam);
        String req = NetWorkStringUtil.requestString(paramString);
        Map<String, String> header = new HashMap<>();
        header.put("req", req);
        Observable request = NetWork.getApi().loadConfigData(header);
        addObservable(request, callBack.getNetWorkSubscriber());
    }

    public static void sayHello(NetWorkCallBack callBack){
        Map<String, String> params = CommonParams.commonParam();
        String paramString = GsonUtil.GsonToString(params);
        String req = NetWorkStringUtil.requestString(paramString);
        //发送请求，并对结果进行处理
        Map<String, String> header = new HashMap<>();
        header.put("req", req);
        // putAll runs after req is set, so any key that userInfo() also returns overwrites the
        // value already in the header.
        header.putAll(CommonParams.userInfo());
        Observable request = NetWork.getApi().sayHello(header);
        addObservable(request, callBack.getNetWorkSubscriber());
    }

    public static void getProtocol(NetWorkCallBack callBack){
        Map<String, String> params = CommonParams.commonParam();
        String paramString = GsonUtil.GsonToString(params);
        String req = NetWorkStringUtil.requestString(paramString);
        //发送请求，并对结果进行处理
        Map<String, String> header = new HashMap<>();
        header.put("req", req);
        header.putAll(CommonParams.userInfo());
        Observable request = NetWork.getApi().getProtocol(header);
        addObservable(request, callBack.getNetWorkSubscriber());
    }

    public static void getVideo(int size, int page, NetWorkCallBack callBack){
        Map<String, String> params = CommonParams.commonParam();
        params.put("size", size + "");
        params.put("page", page + "");
        String paramString = GsonUtil.GsonToString(params);
        //发送请求，并对结果进行处理
        String req = NetWorkStringUtil.requestString(paramString);
        // Only the encoded body is sent, with no user id or token header.
        Map<String, String> header = new HashMap<>();
        header.put("req", req);
        Observable request = NetWork.getApi().getVideo(header);
        addObservable(request, callBack.getNetWorkSubscriber());

    }

    /**
     * 获取圈子信息
     * @param sex
     * @param size
     * @param type
     * @param page
     * @param callBack
     */
    public static void getCircle(int sex, int size, int type, int page, NetWorkCallBack callBack){
        Map<String, String> params = CommonParams.commonParam();
        params.put("sex", sex + "");
        params.put("size", size + "");
        params.put("page", page + "");
        // The type argument is sent as resourceType. Unlike getCircleList, this overload passes
        // req to the API as a bare string instead of inside a header map.
        params.put("resourceType", type + "");
        String paramString = GsonUtil.GsonToString(params);
        //发送请求，并对结果进行处理
        String req = NetWorkStringUtil.requestString(paramString);
        Observable request = NetWork.getApi().getCircle(req);
        addObservable(request, callBack.getNetWorkSubscriber());
    }

    public static void getUser(int size, int sex, int page,NetWorkCallBack callBack){
        Map<String, String> params = CommonParams.commonParam();
        params.put("size", size + "");
        params.put("sex", sex+ "");
        params.put("page", page + "");
        String paramString = GsonUtil.GsonToString(params);
        //发送请求，并对结果进行处理
        String req = NetWorkStringUtil.requestString(paramString);
        // This calls the string-argument getUser on the API, not the header-map form that
        // getUserInfo uses.
        Observable request = NetWork.getApi().getUser(req);
        addObservable(request, callBack.getNetWorkSubscriber());
    }

    public static void getComment(int page, Long userId, NetWorkCallBack callBack){
        Map<String, String> params = CommonParams.commonParam();
        params.put("page", page + "");
        // The userId argument goes under relationId, and no user header is attached.
        params.put("relationId", userId + "");
        String paramString = GsonUtil.GsonToString(params);
        //发送请求，并对结果进行处理
        String req = NetWorkStringUtil.requestString(paramString);
        Observable request = NetWork.getApi().getComment(req);
        addObservable(request, callBack.getNetWorkSubscriber());
    }

    /**
     * 获取运动列表
     */
    public static void getSportVideoList(Long relationId,int minvariable, int page, NetWorkCallBack callBack){
        Map<String, String> params = CommonParams.commonParam();
        // type is fixed at "1" on every call; relationId and page come from the arguments.
        params.put("type", "1");
        params.put("relationId", relationId+"");
        params.put("page", page + "");
        String paramString = GsonUtil.GsonToString(params);
        //发送请求，并对结果进行处理
        String req = NetWorkStringUtil.requestString(paramString);
        Observable request = NetWork.getApi().getSportVideoList(req);
        addObservable(request, callBack.getNetWorkSubscriber());
    }

    public static void getCircleList(int page, int size,int sex,int resourceType, NetWorkCallBack callBack){
        Map<String, String> params = CommonParams.commonParam();
        params.put("page", page + "");
        params.put("size", size+ "");
        params.put("resourceType", resourceType + "");
        // A sex of 0 leaves the key out, so the body carries no sex field; any other value,
        // negatives included, is sent. For example, sex 0 sends only page, size and resourceType
        // on top of the common parameters.
        if (sex != 0) {
            params.put("sex", sex + "");
        }
        String paramString = GsonUtil.GsonToString(params);
        //发送请求，并对结果进行处理
        Map<String, String> header = new HashMap<>();
        String req = NetWorkStringUtil.requestString(paramString);
        header.put("req", req);
        Observable request = NetWork.getApi().getCircleList(header);
        addObservable(request, callBack.getNetWorkSubscriber());
    }

    /**
     * 以公共参数加随机填充参数请求更新用户
     * @param callBack
     */
    public static void UpdateUser(NetWorkCallBack callBack){
        Map<String, String> params = CommonParams.commonParam();
        // The random keys are merged after the common ones. Since they are named str0 to str8,
        // they overwrite a common parameter only if it has one of those names.
        params.putAll(randomParams());
        String paramString = GsonUtil.GsonToString(params);
        //发送请求，并对结果进行处理
        Map<String, String> header = new HashMap<>();
        String req = NetWorkStringUtil.requestString(paramString);
        header.put("req", req);
        Observable request = NetWork.getApi().UpdateUser(header);
        addObservable(request, callBack.getNetWorkSubscriber());
    }

    /**
     * Returns keys "str" + i with value i, for i counting up from 0. The loop test draws a new
     * bound from nextInt(10) on every pass and stops at the first i that is not below its draw.
     * For example, draws 5, 3, 1 give str0 and str1, then 2 < 1 ends the loop. A first draw of 0
     * gives an empty map, and since no draw exceeds 9, the map holds at most 9 entries.
     */
    public static HashMap<String, String> randomParams() {
        Random rand = new Random();
        HashMap<String, String> map = new HashMap<>();
        // the bound is drawn anew on every iteration
        for (int i = 0; i < rand.nextInt(10); i++) {
            map.put("str" + i, i + "");
        }
        return map;
    }

    /**
     * 加载主页圈子信息
     */
    public static void getCircle(int page, NetWorkCallBack callBack){
        // Only the page is added to the common parameters. This uses the same API method as the
        // four-argument getCircle, which also adds sex, size and resourceType.
        Map<String, String> params = CommonParams.commonParam();
        params.put("page", page + "");
        String paramString = GsonUtil.GsonToString(params);
        String req = NetWorkStringUtil.requestString(paramString);
        Observable request = NetWork.getApi().getCircle(req);
        addObservable(request, callBack.getNetWorkSubscriber());
    }

}
