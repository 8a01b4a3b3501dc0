package jigsaw.puzzle;

import io.realm.J;
import io.realm.da;
import io.realm.internal.u;

/**
 * Stored level row. Every flag is a numeric string: seeding sets "2" on row 0 and "0" elsewhere,
 * and any non-zero value counts as unlocked.
 */
public class LevelItem extends J implements da {
    private String position;
    private String legendsUnlocked;
    private String kidsUnlocked;
    private String ultraLegendsUnlocked;
    private String fansUnlocked;

    public LevelItem() {
        if (this instanceof u) {
            ((u)this).b();
        }
    }

    /**
     * Each named getter and setter forwards to one of these overridden one-letter methods. Keep
     * the pairs matched, e.g. setKidsUnlocked goes through b and getKidsUnlocked through k.
     */
    @Override
    public void a(String str) { this.ultraLegendsUnlocked = str; }

    @Override
    public void b(String str) { this.kidsUnlocked = str; }

    @Override
    public void c(String str) { this.fansUnlocked = str; }

    @Override
    public void d(String str) {
        this.position = str;
    }

    @Override
    public void e(String str) { this.legendsUnlocked = str; }

    public void setFansUnlocked(String str) { c(str); }

    public void setPosition(String str) { d(str); }

    @Override
    public String h() {
        return this.fansUnlocked;
    }

    public void setKidsUnlocked(String str) { b(str); }

    public void setLegendsUnlocked(String str) { e(str); }

    public void setUltraLegendsUnlocked(String str) { a(str); }

    @Override
    public String k() {
        return this.kidsUnlocked;
    }

    @Override
    public String q() {
        return this.position;
    }

    @Override
    public String s() {
        return this.legendsUnlocked;
    }

    @Override
    public String t() {
        return this.ultraLegendsUnlocked;
    }

    public String getFansUnlocked() {
        return h();
    }

    public String getKidsUnlocked() {
        return k();
    }

    public String getLegendsUnlocked() {
        return s();
    }

    public String getUltraLegendsUnlocked() {
        return t();
    }
}
