package com;

import android.view.SubMenu;

import androidx.core.internal.view.SupportSubMenu;

/**
 * Joins the platform SubMenu with SupportSubMenu and declares no members of its own.
 */
public interface ExtendedSubMenu extends SubMenu, SupportSubMenu {
}
