package apiresponse

/** The AI image service's answer: a message, and the image in base64 (null when it made none). */
data class AiResponse(val message: String?, val image: String?)
