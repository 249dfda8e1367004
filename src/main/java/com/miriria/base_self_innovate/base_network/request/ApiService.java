package com.miriria.base_self_innovate.base_network.request;

import com.miriria.base_self_innovate.base_network.NetWordResult;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The server's endpoints. Each takes the encoded request string "req", in a header map (with the
 * user's id and token where NetWorkRequest adds them) or as a query value.
 */
public interface ApiService {
    @POST("behavior/add")
    Observable<NetWordResult> addBehavior(@HeaderMap Map<String, String> header);

    @GET("user/info")
    Observable<NetWordResult> getUser(@HeaderMap Map<String, String> header);

    @GET("user/random")
    Observable<NetWordResult> getUser(@Query("req") String req);

    @GET("user/list")
    Observable<NetWordResult> getUserList(@HeaderMap Map<String, String> header);

    @POST("user/cancellation")
    Observable<NetWordResult> cancellation(@HeaderMap Map<String, String> header);

    @POST("feedback")
    Observable<NetWordResult> feedBack(@HeaderMap Map<String, String> header);

    @GET("config")
    Observable<NetWordResult> loadConfigData(@HeaderMap Map<String, String> header);

    @POST("hello")
    Observable<NetWordResult> sayHello(@HeaderMap Map<String, String> header);

    @GET("protocol")
    Observable<NetWordResult> getProtocol(@HeaderMap Map<String, String> header);

    @GET("video/list")
    Observable<NetWordResult> getVideo(@HeaderMap Map<String, String> header);

    @GET("circle/list")
    Observable<NetWordResult> getCircle(@Query("req") String req);

    @GET("comment/list")
    Observable<NetWordResult> getComment(@Query("req") String req);

    @GET("video/sport")
    Observable<NetWordResult> getSportVideoList(@Query("req") String req);

    @GET("circle/users")
    Observable<NetWordResult> getCircleList(@HeaderMap Map<String, String> header);

    @POST("user/update")
    Observable<NetWordResult> UpdateUser(@HeaderMap Map<String, String> header);
}
