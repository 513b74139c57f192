package unnamed

/** An item of an [ItemList]. */
interface Item
