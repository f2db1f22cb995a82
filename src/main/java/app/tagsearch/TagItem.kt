package app.tagsearch

/** One search of a selected tag: its value in that category, a page size, a start and a cursor. */
data class TagItem(
    val tagName: String,
    val category: String,
    val limit: Int,
    val value: String,
    val offset: Int,
    val cursor: String?
)
