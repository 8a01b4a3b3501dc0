// Stand-in for LevelItem's Realm proxy interface: its field accessors.
package io.realm;

/**
 * Declares a getter and setter for each of five string fields.
 */
public interface jigsaw_puzzle_LevelItemRealmProxyInterface {
    void realmSet$ultraLegendsUnlocked(String ultraLegendsUnlocked);
    void realmSet$kidsUnlocked(String kidsUnlocked);
    void realmSet$fansUnlocked(String fansUnlocked);
    void realmSet$position(String position);
    void realmSet$legendsUnlocked(String legendsUnlocked);
    String realmGet$fansUnlocked();
    String realmGet$kidsUnlocked();
    String realmGet$position();
    String realmGet$legendsUnlocked();
    String realmGet$ultraLegendsUnlocked();
}
