/*
 * Retrofit calls to search, list and download photos; each sends a fixed Client-ID Authorization
 * header and returns a Call that still has to be executed or enqueued.
 */
package api;

import com.ca.postermaker.Unsplash.Model.ImageModel;
import com.ca.postermaker.Unsplash.Model.SearchModel;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface PhotoService {
    @Headers("Authorization: Client-ID YOUR_UNSPLASH_ACCESS_KEY")
    @GET("/search/photos")
    retrofit2.Call<SearchModel> searchPhotos(@Query("query") String query, @Query("page") int page, @Query("per_page") int perPage);

    @Headers("Authorization: Client-ID YOUR_UNSPLASH_ACCESS_KEY")
    @GET("/photos")
    retrofit2.Call<List<ImageModel>> listPhotos(@Query("page") int page, @Query("per_page") int perPage);

    @Headers({"Authorization: Client-ID YOUR_UNSPLASH_ACCESS_KEY"})
    @Streaming
    @GET
    retrofit2.Call<ResponseBody> downloadImage(@Url String url);
}
