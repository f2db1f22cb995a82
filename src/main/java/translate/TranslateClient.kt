package translate

import android.content.Context
import androidx.core.content.ContextCompat
import com.poster.maker.flyer.designer.R
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST

/** The translation service: the texts of a request come back in the target language. */
interface TranslateService {
    @POST("translate")
    fun translate(@Body request: TranslateRequest): Call<TranslateResponse>
}

object TranslateClient {
    /** Where the service is; null means the app's setting, R.string.translate_base_url. */
    var baseUrl: String? = null

    fun service(context: Context): TranslateService = Retrofit.Builder()
        .baseUrl(baseUrl ?: context.getString(R.string.translate_base_url))
        .addConverterFactory(GsonConverterFactory.create())
        .callbackExecutor(ContextCompat.getMainExecutor(context))
        .build()
        .create(TranslateService::class.java)
}
