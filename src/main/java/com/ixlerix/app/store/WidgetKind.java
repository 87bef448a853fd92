/*
 * Lists the widget kinds in a fixed order, each carrying its title and icon-name strings.
 * getEntries returns the entries built once from values(), in declaration order: CLOCK, NOTEPAD,
 * SCHEDULED, TRENDING.
 */
package com.ixlerix.app.store;

import kotlin.enums.EnumEntries;
import unnamed.NavigationComponents;

/**
 * Widget kinds, each with a display title and an icon name.
 */
public enum WidgetKind {

    CLOCK("Clock", "schedule"),
    NOTEPAD("Notepad", "edit_note"),
    SCHEDULED("Scheduled Posts", "event"),
    TRENDING("Trending", "trending_up");

    private static final EnumEntries $ENTRIES = NavigationComponents.enumEntries(values());

    private final String title;

    private final String iconName;

    private WidgetKind(String title, String iconName) {
        this.title = title;
        this.iconName = iconName;
    }

    public final String getIconName() {
        return this.iconName;
    }

    public final String getTitle() {
        return this.title;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
