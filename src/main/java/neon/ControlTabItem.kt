package neon

import android.graphics.drawable.Drawable

/** One tab of the neon panel: its title, its icon, the key of the panel it opens and a "new" mark. */
class ControlTabItem(val title: String, val icon: Drawable, val key: String, val isNew: Boolean)
