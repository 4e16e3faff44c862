/*
 * Empty generic class over an IItem subtype; it declares no members.
 */
package app.items;

import com.mikepenz.fastadapter.IItem;

public final class ItemContainer<Item extends IItem> {}
