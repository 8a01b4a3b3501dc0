// Stand-in for LevelItem's Realm proxy interface (shrunk name da): its field accessors.
package io.realm;

public interface da {
    void a(String ultraLegendsUnlocked);
    void b(String kidsUnlocked);
    void c(String fansUnlocked);
    void d(String position);
    void e(String legendsUnlocked);
    String h();
    String k();
    String q();
    String s();
    String t();
}
