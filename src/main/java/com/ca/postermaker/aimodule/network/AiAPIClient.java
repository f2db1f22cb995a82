/*
 * Builds a Retrofit client for the image service and returns an AiApiService made from it. The
 * client is cached in aiRetrofit. It is rebuilt only when the address taken from baseUrl, or else
 * from the string resource, differs from the cached one, so a change to baseUrl takes effect on
 * the next call.
 */
package com.ca.postermaker.aimodule.network;

import com.ca.postermaker.App;
import com.poster.maker.flyer.designer.R;

import java.util.concurrent.TimeUnit;

import apiresponse.AiResponse;
import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public class AiAPIClient {
    /** The image service's address; null means the ai_api_base_url setting. */
    public static String baseUrl;
    public static Retrofit aiRetrofit;

    public interface AiApiService {
        /**
         * The fields are sent as a form-encoded body, with width and height given as strings.
         */
        @FormUrlEncoded
        @POST("generate")
        Call<AiResponse> generateImage(@Header("x-api-key") String apiKey, @Field("prompt") String prompt,
                                       @Field("width") String width, @Field("height") String height);
    }

    /** Built once for each address; generating an image can take a while, so the timeouts are long. */
    public static AiApiService getApiService() {
        String url = baseUrl != null ? baseUrl : App.context.getString(R.string.ai_api_base_url);
        // Retrofit.Builder rejects a base URL that does not end in "/", so both addresses need
        // that slash for this comparison and the build to work.
        if (aiRetrofit == null || !aiRetrofit.baseUrl().toString().equals(url)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .build();
            aiRetrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return aiRetrofit.create(AiApiService.class);
    }
}
