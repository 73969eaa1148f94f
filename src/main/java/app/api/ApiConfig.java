/*
 * The Retrofit client on NetworkState.baseUrl, built when client is null; MyApplication clears it
 * when the base URL changes. Replies are handed to the main thread, as on a phone.
 */
package app.api;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiConfig {
    public static Retrofit client;

    public static Retrofit getClient() {
        if (client == null) {
            Handler mainThread = new Handler(Looper.getMainLooper());
            client = new Retrofit.Builder()
                    .baseUrl(NetworkState.baseUrl)
                    .callbackExecutor(mainThread::post)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return client;
    }
}
