// Stand-in for the query that Realm.where(Class) returns.
package io.realm;

import java.util.List;

public class RealmQuery<E extends RealmObject> {
    private final List<RealmObject> rows;

    RealmQuery(List<RealmObject> rows) {
        this.rows = rows;
    }

    /** The class's rows in insertion order, live. */
    public RealmResults<E> findAll() {
        return new RealmResults<>(rows);
    }
}
