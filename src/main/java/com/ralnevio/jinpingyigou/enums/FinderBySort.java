/*
 * Each constant carries three independent values: a display name, a server order type and a popup
 * row. Neither lookup depends on the order in which the constants are declared.
 */
package com.ralnevio.jinpingyigou.enums;

/**
 * 发现排序方式: the name shown in the sort popup, the order type sent to the server and the
 * popup row.
 */
public enum FinderBySort {

    PRICE_LOW("价格最低", 2, 0),
    DEFAULT("默认排序", 1, 1),
    SALES("销量最高", 3, 2),
    PRICE_HIGH("价格最高", 4, 3),
    NEAREST("离我最近", 0, 4);

    private final String name;
    private final int type;
    private final int position;

    FinderBySort(String name, int type, int position) {
        this.name = name;
        this.type = type;
        this.position = position;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public int getPosition() {
        return position;
    }

    /**
     * The popup's rows, in row order.
     */
    public static String[] getList() {
        String[] names = new String[values().length];
        for (FinderBySort sort : values()) {
            // Rows follow position, not declaration order: PRICE_LOW lands in row 0 and NEAREST in
            // row 4. Positions must cover 0 to 4 once each, or a row stays null.
            names[sort.position] = sort.name;
        }
        return names;
    }

    public static FinderBySort fromIndex(int position) {
        for (FinderBySort sort : values()) {
            if (sort.position == position) {
                return sort;
            }
        }
        // A row outside 0 to 4 gives null.
        return null;
    }
}
