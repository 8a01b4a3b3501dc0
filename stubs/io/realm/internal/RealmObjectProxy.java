// Stand-in for RealmObjectProxy. Nothing here makes proxies, so no model is one.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
