/*
 * Empty interface over an IItem subtype; it declares no methods.
 */
package app.items;

import com.mikepenz.fastadapter.IItem;

public interface ItemExtension<Item extends IItem> {}
