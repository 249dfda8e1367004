/*
 * Retrofit builds this interface's implementation in NetWork. Each path is relative and is
 * appended to the base URL, and the Gson converter turns each response body into a NetWorkResult.
 */
package com.miriria.base_self_innovate.base_network.request;

import com.miriria.base_self_innovate.base_network.NetWorkResult;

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
    /**
     * The POST methods take no body parameter, so everything they send travels in the headers.
     */
    @POST("behavior/add")
    Observable<NetWorkResult> addBehavior(@HeaderMap Map<String, String> header);

    /**
     * There are two getUser overloads: this one reads user/info with headers, and the next reads
     * user/random with the request string as a query.
     */
    @GET("user/info")
    Observable<NetWorkResult> getUser(@HeaderMap Map<String, String> header);

    @GET("user/random")
    Observable<NetWorkResult> getUser(@Query("req") String req);

    @GET("user/list")
    Observable<NetWorkResult> getUserList(@HeaderMap Map<String, String> header);

    @POST("user/cancellation")
    Observable<NetWorkResult> cancellation(@HeaderMap Map<String, String> header);

    @POST("feedback")
    Observable<NetWorkResult> feedBack(@HeaderMap Map<String, String> header);

    @GET("config")
    Observable<NetWorkResult> loadConfigData(@HeaderMap Map<String, String> header);

    @POST("hello")
    Observable<NetWorkResult> sayHello(@HeaderMap Map<String, String> header);

    @GET("protocol")
    Observable<NetWorkResult> getProtocol(@HeaderMap Map<String, String> header);

    @GET("video/list")
    Observable<NetWorkResult> getVideo(@HeaderMap Map<String, String> header);

    @GET("circle/list")
    Observable<NetWorkResult> getCircle(@Query("req") String req);

    @GET("comment/list")
    Observable<NetWorkResult> getComment(@Query("req") String req);

    @GET("video/sport")
    Observable<NetWorkResult> getSportVideoList(@Query("req") String req);

    @GET("circle/users")
    Observable<NetWorkResult> getCircleList(@HeaderMap Map<String, String> header);

    @POST("user/update")
    Observable<NetWorkResult> UpdateUser(@HeaderMap Map<String, String> header);
}
