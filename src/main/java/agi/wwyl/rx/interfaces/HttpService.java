/*
 * Retrofit interface declaring the app's HTTP calls, each returning an RxJava Observable. The
 * generic get and post take any ApiPath string as the path. download fetches an absolute URL, and
 * getStream posts JSON and asks for text/event-stream; both are @Streaming, so the body is read
 * incrementally rather than buffered. Three fixed POST endpoints handle image recognition and file
 * upload.
 */
package agi.wwyl.rx.interfaces;

import agi.wwyl.rx.beans.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface HttpService {

    /**
     * encoded = true keeps slashes in the path from being percent-escaped; params become query
     * string entries.
     */
    @GET("{path}")
    Observable<BaseResponse<String>> get(@Path(value = "path", encoded = true) String path, @QueryMap Map<String, Object> params);

    /**
     * The RequestBody is sent as given, so the caller builds the JSON and sets its media type.
     */
    @POST("{path}")
    Observable<BaseResponse<String>> post(@Path(value = "path", encoded = true) String path, @Body RequestBody jsonBody);

    //文件下载
    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String url);

    //流式返回
    @Headers("Accept: text/event-stream")
    @POST("{path}")
    @Streaming
    Observable<ResponseBody> getStream(@Path(value = "path", encoded = true) String path, @Body RequestBody jsonBody);



    //车牌号识别
    @POST(ApiPath.DETECT_PLATE_NUMBER_FROM_IMAGE)
    Observable<BaseResponse<String>> detectPlateNumberFromImage(@Body RequestBody requestBody);

    //二维码识别
    @POST(ApiPath.DETECT_QR_FROM_IMAGE)
    Observable<BaseResponse<String>> detectQrFromImage(@Body RequestBody requestBody);

    //文件上传的接口
    @POST(ApiPath.FILE_COMMON_UPLOAD)
    Observable<BaseResponse<String>> uploadFileCommon(@Body RequestBody requestBody);
}
