// Stand-in for RealmResults (shrunk name N): a live view of a class's rows.
package io.realm;

import java.util.List;

public class N<E extends J> {
    private final List<J> rows;

    N(List<J> rows) {
        this.rows = rows;
    }

    @SuppressWarnings("unchecked")
    public E get(int index) {
        return (E) rows.get(index);
    }

    public int size() {
        return rows.size();
    }
}
