/*
 * Builds a Retrofit client whose base address comes from a host-type code, and sends every request
 * through one interceptor. The interceptor adds JSON and device headers and times the call. It
 * passes the server's Timestamp header from the fastest response seen so far to TimeManager, and
 * when logging is on it prints the decoded body. CUSTOM_IP and CUSTOM_H5_IP are read from shared
 * preferences once, when the class initializes, falling back to BuildConfig values; saveCustomIP
 * only writes the preferences. Subclasses can add headers by overriding getCustomHeaders.
 */
package agi.wwyl.rx;

import agi.wwyl.encryte.SM4;
import agi.wwyl.rx.fastjson.FastJsonConverterFactory;
import agi.wwyl.rx.interfaces.HttpHeaderKey;
import agi.wwyl.rx.utils.BLog;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSource;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RetrofitManager implements HttpHeaderKey {
    static public String CUSTOM_IP;
    static public String CUSTOM_H5_IP;
    static public int appVersionCode;
    static public String appVersionName;
    public final static String SHARED_PREFERENCES_NAME = "lord_preferences_name";// SharedPreferences文件名称
    private static final int CONNECT_TIME_OUT = 30;
    private static final int READ_TIME_OUT = 60;
    private static final int WRITE_TIME_OUT = 60;
    private static final String TAG = "RetrofitManager";
    private static final String JAVA_PORT = "java/";
    private static final String SPKEY_CUSTOM_IP = "spkey_custom_ip";// 自定义IP
    private static final String SPKEY_CUSTOM_H5IP = "spkey_custom_h5ip";// 自定义H5IP
    static {
        // Runs on class load, so RRModule.init must already have stored the Application; a stored
        // custom address takes precedence over the BuildConfig default.
        SharedPreferences preferences = RRModule.getApplicationContext().getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);// 初始化域名
        CUSTOM_IP = preferences.getString(SPKEY_CUSTOM_IP, BuildConfig.BASE_URL);
        CUSTOM_H5_IP = preferences.getString(SPKEY_CUSTOM_H5IP, BuildConfig.BASE_H5_URL);
    }

    /**
     * 数据包最小时间 用于 更新时间同步
     */
    long minResponseTime = Long.MAX_VALUE;

    private Retrofit mRetrofit;

    /**
     * Filled lazily by getDeviceName and kept per instance.
     */
    private String deviceName;
    protected RetrofitManager(int type, boolean needCertification, String clientSerial) {
        // The base URL is fixed here from getHost(type); bodies go through FastJson and calls are
        // adapted to RxJava 2 types.
        mRetrofit = new Retrofit.Builder().client(getHttpsOkHttpClient(type, clientSerial)).baseUrl(getHost(type))
                .addConverterFactory(FastJsonConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
    }

    private OkHttpClient getHttpsOkHttpClient(int type, String clientSerial) {
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        client.addInterceptor(getLogInterceptor());
        // Values are in seconds: 30 to connect, 60 for reads and writes.
        client.connectTimeout(CONNECT_TIME_OUT, TimeUnit.SECONDS).writeTimeout(WRITE_TIME_OUT, TimeUnit.SECONDS).readTimeout(READ_TIME_OUT, TimeUnit.SECONDS);
        client.retryOnConnectionFailure(true);
        return client.build();
    }

    private Interceptor getLogInterceptor() {
        return chain -> {
            Request request = chain.request();
            Request.Builder builder = request.newBuilder();
            // Headers go onto a copy of the request, so the headers logged below are the ones
            // actually sent.
            buildRequestHeader(builder);
            Request requestWithHeaders = builder.build();
            long timeStart = System.nanoTime();// 记录本次请求开始时间
            Response response = chain.proceed(requestWithHeaders);// 加载本次请求
            // Elapsed time is in nanoseconds and covers the whole downstream chain; calibration
            // compares it with the fastest call so far.
            calibration(System.nanoTime() - timeStart, response.headers());
            Headers requestHeader = requestWithHeaders.headers();
            if (BLog.rootLogOn) {
                BufferedSource source = response.body().source();
                // Buffers the whole body and reads a clone, so the body the caller reads later is
                // still unconsumed.
                source.request(Long.MAX_VALUE);
                Buffer buffer = source.buffer().clone();
                String returnStr = buffer.readString(Charset.forName("UTF-8"));
                // Only the log line uses the SM4-decoded text; the returned response is left as
                // received.
                String decodeStr = SM4.decode(returnStr);
                BLog.i("请求url:" + request.url() + "\n请求头信息：" + requestHeader + "\n服务器返回：" + decodeStr);
            }
            return response;
        };
    }

    /**
     * 添加自定义的Request Headers
     *
     * @return Request Headers Key Value
     */
    protected HashMap<String, Object> getCustomHeaders() {
        // Adds nothing by default; buildRequestHeader also accepts a null map from an override.
        return new HashMap<>();
    }

    private Request.Builder buildRequestHeader(Request.Builder builder) {
        // addHeader appends rather than replaces, so a custom header with one of these names is
        // sent twice.
        builder.addHeader("Content-Type", "application/json");
        builder.addHeader("Accept", "application/json");
        HashMap<String, Object> customHeaders = getCustomHeaders();
        if (customHeaders != null) {
            for (String key : customHeaders.keySet()) {
                builder.addHeader(key, String.valueOf(customHeaders.get(key)));
            }
        }
        builder.addHeader("versionCode", String.valueOf(appVersionCode));
        // OkHttp rejects a null header value, so the app must set appVersionName before the first
        // request; appVersionCode is sent as 0 if never set.
        builder.addHeader("versionname", appVersionName);
        builder.addHeader("platform", BuildConfig.PLATFORM);
        builder.addHeader("osVersion", Build.VERSION.RELEASE);

        builder.addHeader("deviceName", getDeviceName());
        builder.addHeader("phonebrand", Build.BRAND);
        builder.addHeader("timestamp", String.valueOf(System.currentTimeMillis()));
        builder.addHeader("lang", "zh");
        builder.addHeader("appItem", "30");
        return builder;
    }

    public String getDeviceName() {
        // Computed once per instance: with BRAND "Acme", a MODEL of "Acme M2" is used as is, and a
        // MODEL of "M2" gives "Acme M2".
        if (TextUtils.isEmpty(deviceName)) {
            if(Build.MODEL.contains(Build.BRAND)){
                deviceName =Build.MODEL;
            }else{
                deviceName = Build.BRAND + " " + Build.MODEL;
            }
        }
        return deviceName;
    }

    private void calibration(long useTime, Headers headers) {
        if(headers == null){
            return;
        }
        // Only a response faster than every earlier one sets the server time, as its reading
        // carries the least transit delay; the initial Long.MAX_VALUE lets the first one through.
        if (useTime >= minResponseTime) {
            return;
        }
        String serverTime = headers.get("Timestamp");
        if (!TextUtils.isEmpty(serverTime)) {
            // The header is read as seconds and turned into milliseconds by appending three zeros,
            // e.g. "12" becomes 12000; a non-numeric value makes parseLong throw out of the
            // interceptor.
            String finalTime = serverTime + "000";
            TimeManager.getInstance().initServerTime(Long.parseLong(finalTime));
            // Set only when a timestamp was applied, so responses without the header never lower
            // the threshold.
            minResponseTime = useTime;
        }
    }

    protected void onRequestFinish(String requestLog) {
    }

    public static String getHost(int hostType) {
        String host = "";
        // Any code without a case here, e.g. BASE_STREAM_URL, returns the empty string.
        switch (hostType) {
            case HostType.TEMP_URL:
                host = "http://192.168.1.45:8080/";
                break;
            case HostType.BASE_USER_URL:
                host = CUSTOM_IP;
                break;
            case HostType.BASE_ENCODE_URL:
                host = CUSTOM_IP;
                break;
            case HostType.BASE_JAVA_URL:
            case HostType.NO_SSL_URL:
                // CUSTOM_IP needs a trailing slash for this join, e.g. "host/" becomes
                // "host/java/"; Retrofit also requires base URLs to end in one.
                host = CUSTOM_IP + JAVA_PORT;
                break;
            case HostType.UPLOAD_FILE_URL:
                host = CUSTOM_IP;
                break;
            case HostType.UPLOAD_FILE_JAVA_URL:
                host = CUSTOM_IP + JAVA_PORT;
                break;
        }
        return host;
    }

    public static void saveCustomIP(String newIp, String h5IP, int flavor) {
        SharedPreferences.Editor editor = RRModule.getApplicationContext().getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE).edit();
        // Empty addresses and a negative flavor leave the stored values unchanged. CUSTOM_IP and
        // CUSTOM_H5_IP are not updated here: they are read only in the static block, so saved
        // addresses apply only after the class is loaded again.
        if (!TextUtils.isEmpty(newIp)) {
            editor.putString(SPKEY_CUSTOM_IP, newIp);
        }
        if (!TextUtils.isEmpty(h5IP)) {
            editor.putString(SPKEY_CUSTOM_H5IP, h5IP);
        }
        if (flavor >= 0) {
            editor.putInt("environment", flavor);
        }
        // commit writes synchronously on the calling thread.
        editor.commit();
    }

    public <T> T createService(final Class<T> service, int hostType) {
        // Every service shares the Retrofit built in the constructor, so its base URL is the one
        // from the constructor's type.
        return mRetrofit.create(service);
    }
}
