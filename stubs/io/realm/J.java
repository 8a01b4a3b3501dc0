// Stand-in for RealmObject (shrunk name J): model rows are serialized into z's database file.
package io.realm;

import java.io.Serializable;

public abstract class J implements Serializable {
}
