package app.collect;

import java.util.ArrayList;

/** An ordered list of items. */
public class ItemList extends ArrayList<Object> {
}
