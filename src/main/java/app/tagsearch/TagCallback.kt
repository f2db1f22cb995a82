package app.tagsearch

/** Told the search items that the remaining selected tags stand for. */
interface TagCallback {
    fun onTagsUpdated(tags: ArrayList<TagItem>)
}
