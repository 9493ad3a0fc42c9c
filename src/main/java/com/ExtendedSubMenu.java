package com;

import android.view.SubMenu;

/**
 * Joins the platform SubMenu with fm and declares no members of its own.
 */
public interface ExtendedSubMenu extends SubMenu, fm {
}
