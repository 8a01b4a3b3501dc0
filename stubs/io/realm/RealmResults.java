// Stand-in for RealmResults: a live view of a class's rows.
package io.realm;

import java.util.List;

public class RealmResults<E extends RealmObject> {
    private final List<RealmObject> rows;

    RealmResults(List<RealmObject> rows) {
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
