package app.items;

import recycler.GenericItem;

/**
 * Marker interface with no members. It only carries the Item type parameter.
 */
public interface ItemTypeMarker<Item extends GenericItem> {}
