package app.items;

import recycler.GenericItem;

/**
 * Interface with no members. It only carries the Item type parameter.
 */
public interface ItemExtension<Item extends GenericItem> {}
