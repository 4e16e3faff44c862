/*
 * Empty interface over an IItem subtype; it declares nothing.
 */
package app.items;

import com.mikepenz.fastadapter.IItem;

public interface ItemTypeMarker<Item extends IItem> {}
