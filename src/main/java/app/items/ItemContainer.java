package app.items;

import recycler.GenericItem;

/**
 * Final class with no members. It only carries the Item type parameter.
 */
public final class ItemContainer<Item extends GenericItem> {}
