/*
 * Getters only, so the values come from deserialization. Version number and flag are text:
 * comparing versions needs appVersionNumber parsed first, and isMandatory must be compared to "1"
 * to get the boolean that UpdateApp takes.
 */
package com.albelio.shamschool.Models;

/**
 * The server's "new version" message: the latest app version number, whether updating is
 * mandatory ("1"), the dialog texts and the store link.
 */
public class ModelMainMessage {
    private String appVersionNumber;
    private String isMandatory;
    private String title;
    private String body;
    private String titleBottom;
    private String link;

    public String getAppVersionNumber() {
        return appVersionNumber;
    }

    public String getIsMandatory() {
        return isMandatory;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getTitleBottom() {
        return titleBottom;
    }

    public String getLink() {
        return link;
    }
}
