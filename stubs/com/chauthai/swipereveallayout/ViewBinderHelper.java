// Stand-in for SwipeRevealLayout's ViewBinderHelper (com.chauthai.swipereveallayout): keeps each
// row's open state by its id across recycling, and can keep only one row open.
package com.chauthai.swipereveallayout;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ViewBinderHelper {
    private final Set<String> openIds = Collections.synchronizedSet(new HashSet<>());
    private final Map<String, SwipeRevealLayout> layouts = Collections.synchronizedMap(new HashMap<>());
    private boolean openOnlyOne;

    /** Ties the layout to the row id and restores that row's state. */
    public void bind(SwipeRevealLayout swipeLayout, String id) {
        layouts.values().remove(swipeLayout);
        layouts.put(id, swipeLayout);
        swipeLayout.setDragStateChangeListener((layout, opened) -> {
            if (opened) {
                if (openOnlyOne) closeOthers(id);
                openIds.add(id);
            } else {
                openIds.remove(id);
            }
        });
        if (openIds.contains(id)) swipeLayout.open(false);
        else swipeLayout.close(false);
    }

    private void closeOthers(String id) {
        synchronized (layouts) {
            for (Map.Entry<String, SwipeRevealLayout> e : layouts.entrySet()) {
                if (!e.getKey().equals(id)) e.getValue().close(true);
            }
        }
        openIds.clear();
    }

    public void setOpenOnlyOne(boolean openOnlyOne) {
        this.openOnlyOne = openOnlyOne;
    }

    public void closeLayout(String id) {
        openIds.remove(id);
        SwipeRevealLayout layout = layouts.get(id);
        if (layout != null) layout.close(true);
    }
}
