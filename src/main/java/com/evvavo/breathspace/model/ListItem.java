/*
 * Pairs a public title with a flag telling whether it marks a section.
 */
package com.evvavo.breathspace.model;

public class ListItem  {
    public String title;
    public boolean isSection;

    public ListItem(String title, boolean isSection) {
        this.title = title;
        this.isSection = isSection;
    }
}
