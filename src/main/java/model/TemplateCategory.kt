package model

/**
 * A template category of the bundled list (res/raw/template_categories): its name, its id, the
 * aspect ratio of its templates ("W:H") and the numbers of its templates (keywords, 0-based: n is
 * the store's file n+1.png). A trending category lists, for item i, a template of category i+1.
 */
class TemplateCategory(
    var name: String? = null,
    var categoryId: Int? = null,
    var ratio: String? = null,
    var keywords: List<Int>? = null,
    var isTrending: Boolean = false
)
