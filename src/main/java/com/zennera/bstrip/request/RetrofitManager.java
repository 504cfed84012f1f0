/*
 * Builds one shared Retrofit instance on an OkHttp client with 10-second connect, read and write
 * timeouts. Two interceptors sit in that client. The application interceptor fails a request at
 * once when no network is active and reports this on the main thread. The network interceptor adds
 * the bearer token and device-type headers to each outgoing request. getApi then turns the Api
 * interface into a callable object backed by that client, with Gson parsing responses.
 */
package com.zennera.bstrip.request;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.zennera.bstrip.MainApplication;
import com.zennera.bstrip.storage.TokenSPManager;
import com.zennera.bstrip.utils.AppUtil;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitManager {
    private final String deviceType = "2";
    private static RetrofitManager mInstance;
    private final Retrofit retrofit;

    /**
     * Synchronized, so concurrent first calls still create only one shared instance. The
     * constructor stays public, though, so code calling it directly gets a separate client.
     */
    public static synchronized RetrofitManager getInstance() {
        if (mInstance == null) {
            mInstance = new RetrofitManager();
        }
        return mInstance;
    }

    public RetrofitManager() {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    // Runs before any connection is attempted. The thrown IOException ends the
                    // call and reaches the caller's failure path. The toast and loading dismissal
                    // are posted to the main looper because interceptors run on OkHttp's worker
                    // threads, where UI calls are not allowed.
                    if (!isNetworkAvailable()) {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                AppUtil.NETWORK_FLAG = false;
                                Toast.makeText(
                                   MainApplication.getContext(),
                                    "网络不佳，请检查网络后重试",
                                    Toast.LENGTH_SHORT)
                                      .show();
                                AppUtil.closeLoading();
                            }
                        });
                        throw new IOException("网络不佳，请稍后再试");
                    }
                    // Set on every request that passes the check. The false value above is written
                    // later by the posted runnable, not at the moment of the throw.
                    AppUtil.NETWORK_FLAG = true;
                    Request request = chain.request();
                    return chain.proceed(request);
                }
            })
            .addNetworkInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    // Read fresh for each network request, so a newly saved token applies to the
                    // next call without rebuilding the client. Java string concatenation turns a
                    // null token into the text "Bearer null".
                    String token = "Bearer " + TokenSPManager.getToken();
                    request =
                        request.newBuilder().header("Authorization", token).header("DeviceType", deviceType).build();
                    return chain.proceed(request);
                }
            })
            .build();
        retrofit = new Retrofit.Builder()
            .baseUrl(System.getProperty("bstrip.baseUrl", Api.baseUrl))
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build();

    }

    public Api getApi() {
        // Each call returns a new proxy object, but all of them share this one retrofit and its
        // OkHttp client.
        return retrofit.create(Api.class);  //retrofit.create 通过动态代理创建Api接口的实现对象
    }

    public static boolean isNetworkAvailable() {
        ConnectivityManager manager
            = (ConnectivityManager) MainApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns null when there is no default network, and the null check turns that case into
        // false.
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}
