// Stand-in for RealmObjectProxy (shrunk name u). Nothing here makes proxies, so no model is one.
package io.realm.internal;

public interface u {
    void b();
}
