/*
 * Lazily builds one Retrofit instance per remote host and caches it in a static field, then
 * returns a fresh service proxy from it on every call. Two getters share the PhotoService
 * interface but give it different base URLs, so its relative paths resolve against whichever host
 * the caller picked. Only the background-removal client gets its own OkHttp client, with longer
 * timeouts and body logging.
 */
package api;

import com.ca.postermaker.BgRemover.BgRemoverService;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    public static Retrofit apiRetrofit;
    public static Retrofit imageRetrofit;
    public static Retrofit bgRemoverRetrofit;

    public static PhotoService getApiService() {
        if (apiRetrofit == null) {
            apiRetrofit = new Retrofit.Builder()
                    .baseUrl("https://api.unsplash.com")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        // Retrofit.create builds a new proxy on each call; only the Retrofit instance is reused.
        return apiRetrofit.create(PhotoService.class);
    }

    public static PhotoService getImageService() {
        if (imageRetrofit == null) {
            imageRetrofit = new Retrofit.Builder()
                    .baseUrl("https://images.unsplash.com")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return imageRetrofit.create(PhotoService.class);
    }

    public static BgRemoverService getBgRemoverService() {
        if (bgRemoverRetrofit == null) {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            // BODY level logs the headers and the full request and response bodies of every call
            // made through this client.
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .addInterceptor(interceptor)
                    .build();

            bgRemoverRetrofit = new Retrofit.Builder()
                    .baseUrl("https://segmentation.example")
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return bgRemoverRetrofit.create(BgRemoverService.class);
    }
}
