package viewmode

import me.khrystal.library.widget.ItemViewMode

/** The item mode that CircleRecyclerView applies to its children, under the app's name. */
typealias ViewMode = ItemViewMode
