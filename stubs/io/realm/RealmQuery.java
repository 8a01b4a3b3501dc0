// Stand-in for the query that z.c(Class) returns.
package io.realm;

import java.util.List;

public class RealmQuery<E extends J> {
    private final List<J> rows;

    RealmQuery(List<J> rows) {
        this.rows = rows;
    }

    /** findAll: the class's rows in insertion order, live. */
    public N<E> a() {
        return new N<>(rows);
    }
}
