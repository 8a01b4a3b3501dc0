/*
 * A Realm model for one grid cell's unlock state, keyed by a position string, with one string
 * column per category. Readers parse each column with Integer.valueOf and treat anything other
 * than 0 as unlocked. Every named accessor goes through its realmGet$ or realmSet$ method, so a
 * subclass that overrides those changes where all named reads and writes land.
 */
package jigsaw.puzzle;

import io.realm.RealmObject;
import io.realm.jigsaw_puzzle_LevelItemRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class LevelItem extends RealmObject implements jigsaw_puzzle_LevelItemRealmProxyInterface {
    /**
     * Stored as a decimal string; seeding writes "0" up to the number of img assets.
     */
    private String position;
    /**
     * Like the other unlock columns, seeding writes "2" for row 0 and "0" for the rest.
     */
    private String legendsUnlocked;
    private String kidsUnlocked;
    private String ultraLegendsUnlocked;
    private String fansUnlocked;

    public LevelItem() {
        // Only a RealmObjectProxy instance gets the object context injected; a plain new
        // LevelItem() keeps its values in these fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
    }

    /**
     * Each named getter and setter forwards to its field's Realm proxy accessor.
     */
    @Override
    public void realmSet$ultraLegendsUnlocked(String str) { this.ultraLegendsUnlocked = str; }

    @Override
    public void realmSet$kidsUnlocked(String str) { this.kidsUnlocked = str; }

    @Override
    public void realmSet$fansUnlocked(String str) { this.fansUnlocked = str; }

    @Override
    public void realmSet$position(String str) {
        this.position = str;
    }

    @Override
    public void realmSet$legendsUnlocked(String str) { this.legendsUnlocked = str; }

    public void setFansUnlocked(String str) { realmSet$fansUnlocked(str); }

    public void setPosition(String str) { realmSet$position(str); }

    @Override
    public String realmGet$fansUnlocked() {
        return this.fansUnlocked;
    }

    public void setKidsUnlocked(String str) { realmSet$kidsUnlocked(str); }

    public void setLegendsUnlocked(String str) { realmSet$legendsUnlocked(str); }

    public void setUltraLegendsUnlocked(String str) { realmSet$ultraLegendsUnlocked(str); }

    @Override
    public String realmGet$kidsUnlocked() {
        return this.kidsUnlocked;
    }

    @Override
    public String realmGet$position() {
        return this.position;
    }

    @Override
    public String realmGet$legendsUnlocked() {
        return this.legendsUnlocked;
    }

    @Override
    public String realmGet$ultraLegendsUnlocked() {
        return this.ultraLegendsUnlocked;
    }

    public String getFansUnlocked() {
        return realmGet$fansUnlocked();
    }

    public String getKidsUnlocked() {
        return realmGet$kidsUnlocked();
    }

    public String getLegendsUnlocked() {
        return realmGet$legendsUnlocked();
    }

    public String getUltraLegendsUnlocked() {
        return realmGet$ultraLegendsUnlocked();
    }
}
