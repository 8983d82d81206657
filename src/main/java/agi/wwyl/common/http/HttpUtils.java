/*
 * Builds network requests for several server hosts and hands the results to callers as RxJava
 * observables or listener callbacks. The get and post overloads fetch a Retrofit service cached
 * per apiType from MyRetrofitManager. They turn Param arrays into a query map or a JSON body,
 * SM4-encoded for the two encode host types, and route the call through applyAsySchedulers so the
 * request runs on the IO scheduler and results arrive on the main thread. Multipart helpers build
 * the upload, QR and plate-recognition requests against the user host. downloadFile and getStream
 * build their own OkHttp clients instead: one writes a file and reports progress, the other reads
 * a server-sent event stream line by line.
 */
package agi.wwyl.common.http;

import agi.wwyl.common.beans.StreamDataBean;
import agi.wwyl.common.constants.CommonUploadTypeConstants;
import agi.wwyl.common.db.manager.UserManager;
import agi.wwyl.common.utils.AppUtils;
import agi.wwyl.common.utils.DeviceUtils;
import agi.wwyl.encryte.SM4;
import agi.wwyl.rx.HostType;
import agi.wwyl.rx.ProgressResponseBody;
import agi.wwyl.rx.RRModule;
import agi.wwyl.rx.RetrofitManager;
import agi.wwyl.rx.beans.BaseResponse;
import agi.wwyl.rx.beans.Param;
import agi.wwyl.rx.fastjson.FastJsonConverterFactory;
import agi.wwyl.rx.interfaces.DownLoadListener;
import agi.wwyl.rx.interfaces.HttpService;
import agi.wwyl.rx.interfaces.ProgressListener;
import agi.wwyl.rx.interfaces.StreamLoadListener;
import agi.wwyl.rx.utils.BLog;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import com.alibaba.android.arouter.utils.TextUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * 网络请求帮助类，因为网络请求需要走多个域名，
 * 所以在这里根据传入的hostType控制会走到的域名，并且处理好Rx2的线程切换等内容
 */
public class HttpUtils {

    private static final String TAG = "HttpUtils";

    /**
     * Preference key under which getStream looks up the base address for the stream request; when
     * nothing is stored, a built-in default address is used instead.
     */
    private static final String SPKEY_CUSTOM_IP = "spkey_custom_ip";
    /**
     * getStream overwrites this with the address read from preferences on every call before
     * building its URL, so a value assigned from outside is replaced at the next stream request.
     */
    public static String CUSTOM_IP;//用于选择自定义请求域名

    /**
     * GET请求
     *
     * @param action       接口地址，如：common/test，不包含域名、泛域名和参数部分
     * @param baseObserver {@link BaseObserver}
     * @param params       参数集合
     * @return DisposableObserver 一个释放订阅，可以在BaseActivity和BaseFragment的onDestroy()结束时调用下订阅，以免造成内存泄漏
     */
    public static BaseObserver get(final String action, BaseObserver<BaseResponse<String>> baseObserver, final Param... params) {
        // Uses the user host; subscribeWith returns the observer it was given, so the caller gets
        // back the same BaseObserver it passed in and can dispose it later.
        return HttpUtils.get(action, baseObserver, HostType.BASE_USER_URL, params);
    }

    /**
     * GET请求
     *
     * @param action       接口地址，如：common/test，不包含域名、泛域名和参数部分
     * @param baseObserver {@link BaseObserver}
     * @param apiType      对应的API域名的ID
     * @param params       参数集合
     * @return DisposableObserver 一个释放订阅，可以在BaseActivity和BaseFragment的onDestroy()结束时调用下订阅，以免造成内存泄漏
     */
    public static BaseObserver get(final String action, BaseObserver<BaseResponse<String>> baseObserver, final int apiType, final Param... params) {

        // Services come from a manager cached per apiType, so repeated calls reuse one Retrofit
        // instance. The params become query entries through createGETParams, where a repeated key
        // keeps only its last value.
        return MyRetrofitManager.getInstance(apiType).createService(HttpService.class, apiType).get(action, createGETParams(params))
                .compose(HttpUtils.<BaseResponse<String>>applyAsySchedulers())
                .subscribeWith(baseObserver);
    }


    /**
     * POST请求
     *
     * @param action       接口地址，如：common/test，不包含域名、泛域名和参数部分
     * @param baseObserver {@link BaseObserver}
     * @param params       参数集合
     * @return DisposableObserver 一个释放订阅，可以在BaseActivity和BaseFragment的onDestroy()结束时调用下订阅，以免造成内存泄漏
     */
    public static BaseObserver post(final String action, BaseObserver<BaseResponse<String>> baseObserver, final Param... params) {
        // Delegates with the user host; the apiType overload then decides from that host type
        // whether the JSON body is SM4-encoded.
        return post(action, baseObserver, HostType.BASE_USER_URL, params);
    }

    /**
     * POST请求，hostType为8或9时请求体使用SM4加密
     *
     * @param action       接口地址，如：common/test，不包含域名、泛域名和参数部分
     * @param baseObserver {@link BaseObserver}
     * @param apiType      对应着接口域名
     * @param params       参数集合
     * @return DisposableObserver 一个释放订阅，可以在BaseActivity和BaseFragment的onDestroy()结束时调用下订阅，以免造成内存泄漏
     */
    public static BaseObserver post(final String action, BaseObserver baseObserver, int apiType, final Param... params) {

        // needSm4 is true only for apiType 8 and 9. The JSON body is then passed through
        // SM4.encode before it is sent; every other type sends plain JSON.
        boolean needSm4;
        if (apiType == HostType.BASE_ENCODE_URL || apiType == HostType.BASE_JAVA_ENCODE_URL) {
            needSm4 = true;
        } else {
            needSm4 = false;
        }
        // The body is logged and built inside createRequestBody. The raw BaseObserver type lets
        // callers pass an observer of any response type into this overload.
        return MyRetrofitManager.getInstance(apiType).createService(HttpService.class, apiType).post(action, HttpUtils.createRequestBody(needSm4, params))
                .compose(HttpUtils.<BaseResponse<String>>applyAsySchedulers())
                .subscribeWith(baseObserver);
    }

    /**
     * POST请求，直接提交JSON字符串
     *
     * @param action       接口地址，如：common/test，不包含域名、泛域名和参数部分
     * @param jsonStr      参数集合
     * @param baseObserver {@link BaseObserver}
     * @return DisposableObserver 一个释放订阅，可以在BaseActivity和BaseFragment的onDestroy()结束时调用下订阅，以免造成内存泄漏
     */
    public static BaseObserver post(final String action, BaseObserver<BaseResponse<String>> baseObserver, String jsonStr) {
        return HttpUtils.post(action, baseObserver, HostType.BASE_USER_URL, jsonStr);
    }

    /**
     * POST请求，直接提交JSON字符串
     *
     * @param action       接口地址，如：common/test，不包含域名、泛域名和参数部分
     * @param jsonStr      参数集合
     * @param baseObserver {@link BaseObserver}
     * @return DisposableObserver 一个释放订阅，可以在BaseActivity和BaseFragment的onDestroy()结束时调用下订阅，以免造成内存泄漏
     */
    public static BaseObserver post(final String action, BaseObserver<BaseResponse<String>> baseObserver, int apiType, String jsonStr) {
        // The caller's string is logged and sent as it is; this path applies no SM4 encoding for
        // any apiType, unlike the Param overload.
        BLog.i("请求参数：" + jsonStr);
        // The JSON media type is declared without parsing or checking jsonStr, so malformed text
        // is only rejected by the server.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        return MyRetrofitManager.getInstance(apiType).createService(HttpService.class, apiType).post(action, requestBody)
                .compose(HttpUtils.<BaseResponse<String>>applyAsySchedulers())
                .subscribeWith(baseObserver);
    }

    /**
     * 通用文件上传
     *
     * @param baseObserver {@link BaseObserver}
     * @param file         上传的文件对象
     * @return
     */
    public static BaseObserver uploadFileCommon(int fileType,
                                                int businessCode,
                                                BaseObserver<BaseResponse<String>> baseObserver,
                                                File file) {
        // The multipart request built below always targets the user host, whatever the file type
        // or business code.
        return createUploadFileCommonObservable(fileType, businessCode, file)
                .compose(HttpUtils.<BaseResponse<String>>applyAsySchedulers())
                .subscribeWith(baseObserver);
    }

    /**
     * 识别图片中的二维码
     *
     * @param file         上传的文件对象
     * @param baseObserver {@link BaseObserver}
     * @return
     */
    public static BaseObserver detectQrFromImage(BaseObserver<BaseResponse<String>> baseObserver, File file) {
        // Uploads the image as a single file part; the recognition result comes back in the
        // response body on the main thread.
        return createDetectQrFromImageObservable(file)
                .compose(HttpUtils.<BaseResponse<String>>applyAsySchedulers())
                .subscribeWith(baseObserver);
    }

    /**
     * 车牌识别
     *
     * @param file         上传的文件对象
     * @param baseObserver {@link BaseObserver}
     * @return
     */
    public static BaseObserver detectPlateNumberFromImage(BaseObserver<BaseResponse<String>> baseObserver, File file) {
        // Same flow as QR detection but through the plate-number endpoint of the user host's
        // service.
        return createDetectPlateNumberFromImageObservable(file)
                .compose(HttpUtils.<BaseResponse<String>>applyAsySchedulers())
                .subscribeWith(baseObserver);
    }


    /**
     * 构建通用文件上传请求，参数有 fileType，businessCode，fileType 类型为 1->图片 2->视频 3->音频
     *
     * @return
     */
    private static Observable<BaseResponse<String>> createUploadFileCommonObservable(int fileType,
                                                                                     int businessCode,
                                                                                     File file) {
        // Form parts are added in the order fileType, businessCode, then file, all as
        // multipart/form-data fields.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        //        多个参数
        builder.addFormDataPart("fileType", String.valueOf(fileType));
        builder.addFormDataPart("businessCode", String.valueOf(businessCode));

        //        处理文件
        RequestBody body = null;
        // Picks the part's content type from fileType. A value other than IMAGE, VIDEO or AUDIO
        // matches no case and leaves body null when the file part is added.
        switch (fileType) {
            case CommonUploadTypeConstants.IMAGE:
                body =
                        RequestBody.create(MediaType.parse("image/*"), file);
                break;
            case CommonUploadTypeConstants.VIDEO:
                body =
                        RequestBody.create(MediaType.parse("video/*"), file);
                break;
            case CommonUploadTypeConstants.AUDIO:
                body =
                        RequestBody.create(MediaType.parse("audio/*"), file);
                break;
        }
        //转化为MultipartBody.Part  file为服务器对应的key  file.getName() 是我们上传的文件的名字
        builder.addFormDataPart("file", file.getName(), body);
        // Only the request is built here; nothing is sent until the caller subscribes through
        // uploadFileCommon.
        return MyRetrofitManager.getInstance(HostType.BASE_USER_URL).createService(HttpService.class, HostType.BASE_USER_URL).uploadFileCommon(builder.build());

    }

    /**
     * 构建二维码识别请求
     */
    private static Observable<BaseResponse<String>> createDetectQrFromImageObservable(File file) {
        // The image is sent under the form key file, with its on-disk name as the part's file
        // name.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        //        处理文件
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
        //转化为MultipartBody.Part  file为服务器对应的key  file.getName() 是我们上传的图片的名字
        builder.addFormDataPart("file", file.getName(), body);
        // The observable is cold, so the request starts only when detectQrFromImage subscribes to
        // it.
        return MyRetrofitManager.getInstance(HostType.BASE_USER_URL)
                .createService(HttpService.class, HostType.BASE_USER_URL)
                .detectQrFromImage(builder.build());

    }


    /**
     * 构建车牌识别请求
     */
    private static Observable<BaseResponse<String>> createDetectPlateNumberFromImageObservable(File file) {
        // Same single image part as QR detection, sent to the plate-recognition service method.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        //        处理文件
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
        //转化为MultipartBody.Part  file为服务器对应的key  file.getName() 是我们上传的图片的名字
        builder.addFormDataPart("file", file.getName(), body);
        // Uses the user host's cached service, like the other multipart helpers.
        return MyRetrofitManager.getInstance(HostType.BASE_USER_URL)
                .createService(HttpService.class, HostType.BASE_USER_URL)
                .detectPlateNumberFromImage(builder.build());

    }


    /**
     * 给我们的发起的网络请求安排上 IO调度线程，并且结束时回到主线程
     *
     * @param <T>
     * @return
     */
    public static <T> ObservableTransformer<T, T> applyAsySchedulers() {
        // A new transformer is made on each call. subscribeOn runs the request on the IO pool and
        // observeOn delivers onNext, onError and onComplete on the Android main thread, so
        // observers may update views directly.
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> observable) {
                return observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };

    }


    /**
     * 为GET请求的URL封装上参数
     *
     * @param params 参数集合
     * @return 返回封装好的Map
     */
    private static Map<String, Object> createGETParams(final Param... params) {
        // With no params the map is empty and the URL carries no query parameters.
        Map<String, Object> map = new HashMap<>();
        for (Param param : params) {
            map.put(param.key, param.value);
        }
        return map;
    }


    /**
     * 创建RequestBody
     *
     * @param params 参数集合
     * @return
     */
    public static RequestBody createRequestBody(boolean needSm4, final Param... params) {
        // JSONObject keeps the last value for a repeated key. With no params the body is the text
        // {} before any encoding.
        JSONObject query = new JSONObject();
        for (Param param : params) {
            query.put(param.key, param.value);
        }
        // The plain JSON is logged before encoding, so logs show readable parameters even for
        // encode hosts.
        BLog.i("请求参数：" + query.toJSONString());

        // The media type stays application/json even when the content is the SM4.encode output
        // rather than JSON text.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), needSm4 ? SM4.encode(query.toJSONString()) : query.toJSONString());
    }


    /**
     * 创建RequestBody
     *
     * @param params 参数集合
     * @return
     */
    public static RequestBody createRequestBodyStream(boolean needSm4, final Param... params) {
        // Builds the same body as createRequestBody step for step: a JSON object of the params,
        // logged, then optionally SM4-encoded.
        JSONObject query = new JSONObject();
        for (Param param : params) {
            query.put(param.key, param.value);
        }
        BLog.i("请求参数：" + query.toJSONString());

        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), needSm4 ? SM4.encode(query.toJSONString()) : query.toJSONString());
    }


    /**
     * 下载文件到公共图片目录下的ofWord文件夹，并回调下载进度
     *
     * @param action 文件名
     */
    public static void downloadFile(final Context context, final String action, String baseUrl, final DownLoadListener downloadListener) {
        // Builds a fresh client for each download, so the custom headers that MyRetrofitManager
        // adds are not sent with this request.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Replaces each response's body with a ProgressResponseBody that wraps the original body
        // and a listener. That listener forwards to downloadListener.onProgress only when a
        // listener was given.
        builder.addNetworkInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Response originalResponse = chain.proceed(chain.request());
                return originalResponse.newBuilder()
                        .body(new ProgressResponseBody(originalResponse.body(), new ProgressListener() {

                            @Override
                            public void onProgress(long currentBytes, long contentLength, boolean done) {
                                if (downloadListener != null) {
                                    downloadListener.onProgress(currentBytes, contentLength, done);
                                }
                            }

                        }))
                        .build();
            }
        });

        // Retrofit requires baseUrl to end with a slash when it has path segments, and the action
        // is resolved against it as a relative path.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(builder.build())
                .addConverterFactory(FastJsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        if (downloadListener != null) {
            // onStart runs synchronously on the caller's thread, before the request is subscribed.
            downloadListener.onStart();
        }

        // The request runs on the IO scheduler, and the map step writes the file on that same
        // thread before results switch to the main thread.
        retrofit.create(HttpService.class).download(action)
                .subscribeOn(Schedulers.io())
                .map(new Function<ResponseBody, File>() {
                    @Override
                    public File apply(ResponseBody responseBody) {
                        try {
                            // Files go into an ofWord folder under the shared Pictures directory;
                            // mkdir creates only that one folder level.
                            File parent = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "ofWord");
                            if (!parent.exists()) {
                                parent.mkdir();
                            }
                            File file = new File(parent, action);
                            // Canonical paths resolve .. segments, so an action such as ../x.jpg
                            // resolves outside ofWord and is rejected with an IOException. The
                            // trailing separator keeps a sibling folder such as ofWordX from
                            // matching the prefix.
                            String parentPath = parent.getCanonicalPath() + File.separator;
                            if (!file.getCanonicalPath().startsWith(parentPath)) {
                                throw new IOException("Invalid file name: " + action);
                            }
                            // try-with-resources closes all three streams even if a read or write
                            // fails; the explicit close calls below only repeat that on success.
                            try (InputStream is = responseBody.byteStream();
                                 FileOutputStream fos = new FileOutputStream(file);
                                 BufferedInputStream bis = new BufferedInputStream(is)) {
                            // Copies in 1 KB chunks and flushes after each write until read
                            // returns -1 at the end of the body.
                            byte[] buf = new byte[1024];
                            int len;
                            while ((len = bis.read(buf)) != -1) {
                                fos.write(buf, 0, len);
                                fos.flush();
                            }
                            //下载结束，清空资源
                            fos.close();
                            bis.close();
                            is.close();
                            return file;
                            }
                        } catch (IOException e) {
                            // Any IOException, including a rejected file name, is printed here and
                            // then turned into a null result.
                            e.printStackTrace();
                        }
                        // A null from an RxJava 2 map becomes a NullPointerException, so a failed
                        // write reaches onError rather than onSuccess.
                        return null;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<File>() {
                    @Override
                    public void onNext(File o) {
                        // onSuccess fires only for a non-null file that exists on disk after the
                        // copy.
                        if (o != null && o.exists() && downloadListener != null) {
                            downloadListener.onSuccess(o);

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onError and onComplete are mutually exclusive: a failed download reports
                        // onError and never onComplete.
                        if (downloadListener != null) {
                            downloadListener.onError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (downloadListener != null) {
                            downloadListener.onComplete();
                        }
                    }
                });
    }


    /**
     * Posts params as JSON to CUSTOM_IP plus action with a plain OkHttp call and reads the reply
     * as a server-sent event stream. Listener methods run on OkHttp's callback thread, not the
     * main thread.
     */
    public static void getStream(Context context, String action, StreamLoadListener streamLoadListener, int apiType, final Param... params) {

        boolean needSm4;
        // Same encode decision as post: only the two encode host types get an SM4-encoded body.
        if (apiType == HostType.BASE_ENCODE_URL || apiType == HostType.BASE_JAVA_ENCODE_URL) {
            needSm4 = true;
        } else {
            needSm4 = false;
        }
        // The body is built before the client. The client's read timeout of 0 disables the read
        // timeout, so a stream that pauses between events is not cut off.
        RequestBody body = HttpUtils.createRequestBody(needSm4, params);
        //创建okHttpClient 对象
        OkHttpClient mOkHttpClient = new OkHttpClient.Builder()
                .readTimeout(0, TimeUnit.MILLISECONDS)
                .build();
        //创建一个Request
        SharedPreferences spStatus = RRModule.getApplicationContext().getSharedPreferences(RetrofitManager.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        // Read from preferences on each call, with a built-in default. It is joined to action by
        // plain concatenation, so the address must end with a slash and action must not start with
        // one.
        CUSTOM_IP = spStatus.getString(SPKEY_CUSTOM_IP, "https://prod.server.example/");
        Log.e(TAG, "getStream: ===" + CUSTOM_IP);
        // Version code and name are read per call; the headers below are set by hand here rather
        // than coming from MyRetrofitManager.
        int versionCode = AppUtils.getVersionCode(context);
        String versionName = AppUtils.getVersionName(context);
        // Accept: text/event-stream asks for an event stream, and timestamp is taken in
        // milliseconds at the moment the request is built.
        Request request = new Request.Builder()
                .url(CUSTOM_IP + action)
                .header("Accept", "text/event-stream")
                .header("appItem", "30")
                .header("Authorization", "Bearer " + UserManager.selectToken())
                .header("uid", UserManager.selectUid())
                .header("imei", DeviceUtils.getUniquePsuedoID())
                .header("deviceId", DeviceUtils.getUniquePsuedoID())
                .header("mac", DeviceUtils.getMac(RRModule.getApplicationContext()))
                .header("versionCode", String.valueOf(versionCode))
                .header("versionname", versionName)
                .header("platform", "1")
                .header("osVersion", Build.VERSION.RELEASE)
                .header("deviceName", HttpUtils.getDeviceName())
                .header("phonebrand", Build.BRAND)
                .header("timestamp", String.valueOf(System.currentTimeMillis()))
                .header("lang", "zh")
                .post(body)
                .build();

        //创建CALL对象
        Call call = mOkHttpClient.newCall(request);

        //请求接口 异步请求
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Connection-level failures reach getStreamError with no detail of the cause; the
                // exception is only logged.
                Log.e(TAG, "onFailure: ====" + e.toString());
                if (streamLoadListener != null) {
                    streamLoadListener.getStreamError();
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Non-2xx responses are closed before the error is reported, which releases the
                // connection.
                if (!response.isSuccessful()) {
                    //返回不成功，没有数据
                    response.close();
                    if (streamLoadListener != null) {
                        streamLoadListener.getStreamError();
                    }
                    return;
                }
                InputStream inputStream = response.body().byteStream();
                // InputStreamReader without a charset uses the platform default, which is UTF-8 on
                // Android; closing the reader also closes the body stream.
                try (BufferedReader in = new BufferedReader(new InputStreamReader(inputStream))) {
                    String line;
                    boolean isFirst = true; // 标记是否是第一条消息
                    // Reads until the server closes the stream. Lines that do not start with
                    // data:, such as blank separators or event: lines, are skipped.
                    while ((line = in.readLine()) != null) {
                        // A line whose JSON fails to parse is dropped and reading continues with
                        // the next line.
                        try {
                            if (line != null && line.startsWith("data:")) {


                                Log.e(TAG, "appendStream:流消息====" + line);

                                // Splitting data:{"content":"a"} on data: gives an empty first
                                // element and the JSON as the second, which is why index 1 is
                                // taken.
                                String[] splitData = line.split("data:");
                                if (splitData.length > 0) {
                                    String msg = splitData[1];
                                    StreamDataBean streamDataBean = JSON.parseObject(msg, StreamDataBean.class);
                                    // The first parsed event goes to onCreateMessage with 0 as its
                                    // first argument; each later event with non-empty text goes to
                                    // appendStream with that event's content and reply message id.
                                    if (isFirst) {
                                        if (streamLoadListener != null) {
                                            streamLoadListener.onCreateMessage(0, streamDataBean.getContent(), streamDataBean.getReplyMessageId());
                                            isFirst = false; // 修改标记
                                        }
                                    } else {
                                        if (!TextUtils.isEmpty(msg)) {
                                            streamLoadListener.appendStream(streamDataBean.getContent(), streamDataBean.getReplyMessageId());
                                        }
                                    }

                                }
                            }
                        } catch (Exception e) {
                            // 忽略无法解析的行
                        }
                    }
                } catch (IOException e) {
                    e.toString();
                }
            }
        });

    }


    /**
     * Cached after the first getDeviceName call, since the Build values it reads do not change
     * while the process runs.
     */
    private static String deviceName;

    //获取到拼接后了的使用格式
    public static String getDeviceName() {
        // For brand ab and model ab10 the result is ab10; for model m10 it is ab m10. contains is
        // case-sensitive, so model AB10 gives ab AB10.
        if (android.text.TextUtils.isEmpty(deviceName)) {
            if (Build.MODEL.contains(Build.BRAND)) {
                deviceName = Build.MODEL;
            } else {
                deviceName = Build.BRAND + " " + Build.MODEL;
            }
        }
        return deviceName;
    }


    /**
     * 打印请求URL、请求头信息和解密后的服务器返回内容，方便调试。
     */
    private static Interceptor getLogInterceptor() {
        // Only when BLog.rootLogOn is set does this read and log the response, and the response is
        // returned to the caller unchanged.
        return chain -> {
            Request request = chain.request();
            Request newRequest = request.newBuilder()
                    .build();

            System.nanoTime();

            okhttp3.Response response = chain.proceed(newRequest);

            System.nanoTime();

            //获取请求头部信息
            Headers headerInfo = newRequest.headers();
            if (BLog.rootLogOn) {
                BufferedSource source = response.body().source();
                // request(Long.MAX_VALUE) buffers the whole body in memory. Reading from a clone
                // leaves the source's buffer intact, so downstream converters still see every
                // byte.
                source.request(Long.MAX_VALUE); // Buffer the entire body.
                // Clone the existing buffer,
                // otherwise we can only "peek" inside the buffer response body.

                Buffer bufferClone = source.buffer().clone();

                String json = bufferClone.readString(Charset.forName("UTF-8"));
                // The logged text is run through SM4.decode, so the log shows the decoded form of
                // an encoded reply.
                json = SM4.decode(json);
                BLog.i("请求url:" + request.url() + "\n请求头信息：" + headerInfo + "\n服务器返回：" + json);
            }

            return response;
        };
    }

}
