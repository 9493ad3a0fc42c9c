package com;

/**
 * One house ad: the app's name, its icon (a drawable resource), its package and its promo texts.
 */
public final class AdItem {
    public String name;
    public int icon;
    public String packageName;
    public String description;
    public String buttonText;

    public AdItem(String name, int icon, String packageName, String description, String buttonText) {
        this.name = name;
        this.icon = icon;
        this.packageName = packageName;
        this.description = description;
        this.buttonText = buttonText;
    }
}
