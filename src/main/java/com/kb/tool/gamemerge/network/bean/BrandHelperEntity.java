/*
 * Plain holder for a help entry's title and link, which BrandHelpDialog shows as heading and loads
 * as a page.
 */
package com.kb.tool.gamemerge.network.bean;

public class BrandHelperEntity {
    private String title;
    private String link;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
