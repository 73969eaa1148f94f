/*
 * Stores a name, value and label triple as a Realm object whose getters and setters read and write
 * the public fields directly.
 */
package app.model;

import io.realm.RealmObject;

public class UserInfo extends RealmObject {

    public String name;
    public String value;
    public String label;

    /**
     * Realm creates instances itself through this no-argument constructor.
     */
    public UserInfo() {
    }

    public UserInfo(String name, String value, String label) {
        this.name = name;
        this.value = value;
        this.label = label;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
