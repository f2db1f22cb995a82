package app.tagsearch

/** A tag the user chose, with its category and the values it searches for. */
class SelectedTag(val tagName: String, val category: String, val values: ArrayList<String>)
