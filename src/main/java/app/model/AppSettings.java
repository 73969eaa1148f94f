/*
 * Stores the id, name, url, type and code of an app as strings in a Realm object. SyncCallback
 * passes this class to the Realm inside the transaction it runs when the page size changes.
 */
package app.model;

import io.realm.RealmObject;

public class AppSettings extends RealmObject {

    /**
     * The identifier is a plain string, and no annotation here marks it as a primary key, so
     * nothing here stops two rows from sharing an appId.
     */
    public String appId;

    public String appName;
    public String appUrl;
    public String appType;
    public String appCode;


    /**
     * Realm needs this no-argument constructor to build objects it reads back.
     */
    public AppSettings() {
    }

    /**
     * The arguments are assigned in the same order as they are declared.
     */
    public AppSettings(String appId, String appName, String appUrl, String appType, String appCode) {
        this.appId = appId;
        this.appName = appName;
        this.appUrl = appUrl;
        this.appType = appType;
        this.appCode = appCode;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }
}
