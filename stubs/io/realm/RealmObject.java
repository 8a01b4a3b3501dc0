// Stand-in for RealmObject: model rows are serialized into Realm's database file.
package io.realm;

import java.io.Serializable;

public abstract class RealmObject implements Serializable {
}
