// Stand-in for FlowLayoutManager's Alignment (com.xiaofeng.flowlayoutmanager, not served by any registry
// here): the side each row of items starts from.
package com.xiaofeng.flowlayoutmanager;

public enum Alignment {
    LEFT
}
