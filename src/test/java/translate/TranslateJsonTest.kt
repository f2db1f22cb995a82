/*
 * Checks that Gson writes TranslateRequest with the service's exact JSON keys and order, and reads
 * a TranslateResponse body back into its data and code.
 */
package translate

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TranslateJsonTest {
    @Test
    fun requestAndResponseHaveTheTranslationServicesShape() {
        // The string match is exact, so key order counts: "fr" must land in to_lang and "en" in
        // from_lang.
        assertEquals("""{"content":["Hello"],"to_lang":"fr","from_lang":"en"}""",
            Gson().toJson(TranslateRequest(listOf("Hello"), "fr", "en")))
        val response = Gson().fromJson("""{"code":"200","status":"ok","data":["Bonjour"]}""", TranslateResponse::class.java)
        assertEquals(listOf("Bonjour"), response.data)
        assertEquals("200", response.code)
    }
}
